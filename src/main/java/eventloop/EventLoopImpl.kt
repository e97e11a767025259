/*
 * Abstract coroutine dispatcher base that counts its users and runs queued tasks from a ring
 * buffer. useCount packs two counts into one Long, with unconfined users weighted 1 shl 32 and
 * others 1. enqueue writes at tail and doubles the buffer when full, and processNextTask pops the
 * head and runs it.
 */
package eventloop

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoopImpl : CoroutineDispatcher() {
    var useCount = 0L
    var shutdownRequested = false
    var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    open fun shutdown() {}

    /**
     * One unconfined user adds 4294967296, so isUnconfinedLoopActive is true exactly while at
     * least one is counted.
     */
    fun delta(unconfined: Boolean): Long = if (unconfined) (1L shl 32) else 1L
    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        // Only a non-unconfined user sets the flag, so reaching zero calls shutdown only if one
        // was ever counted.
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    fun isUnconfinedLoopActive(): Boolean = useCount >= delta(true)

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: DispatchedTask<*>? = null
        if (head != queue.tail) {
            // Take the element at the head of the ring buffer and advance the head.
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            // Masking wraps correctly only for a power-of-two length: with 16 slots, head 15
            // becomes 0.
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchedTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    fun enqueue(task: DispatchedTask<*>) {
        val queue =
            taskQueue
                ?: ArrayQueue<DispatchedTask<*>>().also {
                    taskQueue = it
                }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        // Equal head and tail otherwise mean empty, so the buffer is grown at once when the write
        // makes them meet.
        if (queue.tail == head) {
            // The buffer is full: double it and lay the elements out from index 0.
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head, elements.size)
            val current = queue.elements
            val currentHead = queue.head
            // With 4 slots and head 2, slots 2 and 3 move to 0 and 1, slots 0 and 1 to 2 and 3,
            // and tail becomes 4.
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }
}
