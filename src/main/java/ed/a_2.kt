package ed

/**
 * Ring buffer of queued tasks: elements [a] (size a power of two), head [b], tail [c];
 * head == tail means empty. Its users read and move the indices themselves.
 */
class a_2<T> {
    @JvmField var a: Array<Any?> = arrayOfNulls(16)
    @JvmField var b = 0
    @JvmField var c = 0
}
