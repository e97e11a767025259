package eventloop

import eventloop.d0_2
import ed.a_2
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoopImpl : CoroutineDispatcher() {
    var useCount = 0L
    var shutdownRequested = false
    var taskQueue: a_2<d0_2<*>>? = null

    open fun shutdown() {}

    /**
     * An unconfined use counts 1 shl 32 and any other use counts 1, so one Long holds both
     * tallies. For example, two unconfined uses and one other give 2 * 2^32 + 1.
     */
    fun delta(unconfined: Boolean): Long = if (unconfined) (1L shl 32) else 1L
    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        // Only a confined use sets the flag that lets decrementUseCount call shutdown once the
        // count falls to zero or below.
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    /**
     * True while at least one unconfined use (2^32) is still counted.
     */
    fun isUnconfinedLoopActive(): Boolean = useCount >= delta(true)

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.b
        var task: d0_2<*>? = null
        if (head != queue.c) {
            // Take the element at the head of the ring buffer and advance the head.
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            // The mask wraps the index only while the array size is a power of two, which doubling
            // keeps. With size 8, head 7 becomes 0.
            queue.b = (head + 1) and (elements.size - 1)
            task = element as d0_2<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    fun enqueue(task: d0_2<*>) {
        val queue =
            taskQueue
                ?: a_2<d0_2<*>>().also {
                    taskQueue = it
                }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        // Tail reaching head right after a store means every slot is filled. Growing at once keeps
        // head == tail meaning empty for processNextTask.
        if (queue.c == head) {
            // The buffer is full: double it and lay the elements out from index 0.
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head, elements.size)
            val current = queue.a
            val currentHead = queue.b
            // Copies the wrapped front part behind the tail run. With size 8 and head 3, slots
            // 3..7 go to 0..4 and slots 0..2 go to 5..7, and the tail becomes 8.
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }
}
