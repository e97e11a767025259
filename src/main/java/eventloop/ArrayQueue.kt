package eventloop

/**
 * Ring buffer of queued tasks: [elements] (size a power of two), [head], [tail];
 * head == tail means empty. Its users read and move the indices themselves.
 */
class ArrayQueue<T> {
    @JvmField var elements: Array<Any?> = arrayOfNulls(16)
    @JvmField var head = 0
    @JvmField var tail = 0
}
