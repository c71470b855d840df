package o

/**
 * Callback that receives a value of type [T].
 */
public interface sendNextSdkClick<T> {
    public fun write(value: T)
}
