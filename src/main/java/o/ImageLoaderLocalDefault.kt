/*
 * Every invocation returns a null DetachedValue, and INSTANCE is the one shared instance.
 */
package o

internal class ImageLoaderLocalDefault : Function0<DetachedValue?> {
    public fun value(): DetachedValue? {
        return null
    }

    override fun invoke(): DetachedValue? {
        return value()
    }

    companion object {
        @JvmField
        val INSTANCE: ImageLoaderLocalDefault = ImageLoaderLocalDefault()
    }
}
