/*
 * Pairs a ConfigItem's key and label. The private constructor makes fromConfigItem the only way to
 * build one, and extra stays null.
 */
package o

import com.calmetra.configurationmanager.entities.ConfigItem

class KeyLabelPair private constructor(
        val key: String?,
        val label: String?,
        val extra: String? = null
) {

    companion object {
        @JvmStatic
        fun fromConfigItem(item: ConfigItem?): KeyLabelPair? {
            if (item == null) {
                return null
            }
            return KeyLabelPair(item.key, item.label)
        }
    }
}
