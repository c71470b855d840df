/*
 * Wraps a config source's icon setting in a no-argument function that reads the field on each
 * call.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class IconProvider(private val worker: ConfigSource) : Lambda<IconSetting?>(0), Function0<IconSetting?> {
    fun iconValue(): IconSetting? {
        return worker.icon
    }

    override fun invoke(): IconSetting? {
        return iconValue()
    }
}
