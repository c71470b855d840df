package o

/**
 * Reads the icon from the source on every call, so it never caches.
 */
internal class IconProvider(private val worker: ConfigSource) : isKotlin<IconSetting?>(0), FieldInfo<IconSetting?> {
    fun iconValue(): IconSetting? {
        return worker.icon
    }

    override fun invoke(): IconSetting? {
        return iconValue()
    }
}
