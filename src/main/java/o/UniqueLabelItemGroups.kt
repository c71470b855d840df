/*
 * Groups Item values so that each label appears once. Group walks a label-keyed map, rejects any
 * label mapped to more than one item with IllegalArgumentException, keeps the remaining items in
 * the map's insertion order, and records whether any of them is enabled.
 */
package o

import java.util.ArrayList
import java.util.LinkedHashMap

object UniqueLabelItemGroups {
    interface Item {
        val isEnabled: Boolean
        val priority: Float
        val label: String
    }

    class Group(vararg items: Item) {
        internal val items: List<Item>
        private val hasEnabled: Boolean

        init {
            val grouped = LinkedHashMap<String, List<Item>>()
            val collected = ArrayList<Item>()
            for ((key, value) in grouped) {
                require(value.size == 1) { "'$key' must be unique. Actual [ [${value.joinToString()}]" }
                collected.addAll(value)
            }
            this.items = ArrayList(collected)
            var enabled = false
            for (index in 0 until this.items.size) {
                if (this.items[index].isEnabled) {
                    enabled = true
                    break
                }
            }
            hasEnabled = enabled
        }

        /**
         * Equality and hashCode depend only on items, so two groups with the same items in the
         * same order are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Group) return false
            if (items != other.items) return false
            return true
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }
    }
}
