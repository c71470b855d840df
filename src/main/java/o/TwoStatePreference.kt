/*
 * Keys objects by a string and, in the nested state, keeps a position table for a list of entries:
 * each entry key maps to its index, running start and length. Moves and offset changes rewrite
 * that table in place, so indexOf, start and offset read current values, while lookup searches a
 * multimap built lazily from the same entries.
 */
package o

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

class TwoStatePreference(private val key: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TwoStatePreference) {
            return false
        }
        return key == other.key
    }

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = "OpaqueKey(key=$key)"

    internal class SavedState(internal val entries: List<EditTextPreference.SavedState>, internal val startIndex: Int) {

        init {
            if (startIndex < 0) throw IllegalArgumentException("Invalid start index")
        }

        internal val items: MutableList<EditTextPreference.SavedState> = ArrayList()

        // entry key -> (index, running start, length)
        internal val positions: HashMap<Int, DialogPreference> = HashMap<Int, DialogPreference>().also {
            // Starts accumulate lengths: lengths 3, 5, 2 give starts 0, 3, 8, and a repeated key
            // keeps only its last entry.
            var start = 0
            for (i in 0 until entries.size) {
                val entry = entries[i]
                it[entry.key] = DialogPreference(i, start, entry.length)
                start += entry.length
            }
        }

        /**
         * Built on the first lookup, not at construction; each entry is filed under
         * StateHelper.keyOf(entry).
         */
        private val tree: HashMap<Any, LinkedHashSet<EditTextPreference.SavedState>> by lazy {
            StateHelper.newMultiMap<Any, EditTextPreference.SavedState>().also {
                var i = 0
                while (i < entries.size) {
                    val entry = entries[i]
                    StateHelper.put(it, StateHelper.keyOf(entry), entry)
                    i++
                }
            }
        }

        internal var position: Int = 0

        fun lookup(selector: Int, triple: Any?): EditTextPreference.SavedState? {
            // A non-null triple pairs with the selector into a composite key; otherwise the
            // selector alone is the key.
            val key = triple ?.let { ListPreference.SavedState(selector, it) } ?: selector
            return StateHelper.find(tree, key)
        }

        fun moveIndex(from: Int, to: Int) {
            // Moving 3 to 1 sets the moved index to 1 and shifts indexes 1 and 2 up to 2 and 3;
            // equal indexes change nothing.
            if (from > to) {
                positions.forEach {
                    if (it.value.index == from) it.value.index = to
                    else if (it.value.index in to..from) it.value.index ++
                }
            } else if (to > from) {
                // Moving 1 to 3 shifts indexes 2 and 3 down to 1 and 2.
                positions.forEach {
                    if (it.value.index == from) it.value.index = to
                    else if (it.value.index in from + 1..to) it.value.index --
                }
            }
        }

        fun insert(item: EditTextPreference.SavedState, start: Int) {
            // A new item has no index yet (-1) and a zero offset until setOffset gives it one.
            positions[item.key] = DialogPreference(-1, start, 0)
        }

        fun setOffset(key: Int, offset: Int): Boolean {
            val item = positions[key]
            if (item != null) {
                val start = item.start
                val diff = offset - item.offset
                item.offset = offset
                // Offset 3 set to 5 gives diff 2, so other records starting at or after this one
                // move 2 later; a shift that would go below zero is skipped.
                if (diff != 0) {
                    positions.forEach {
                        if (it.value.start >= start && it.value != item) {
                            val newOffset = it.value.start + diff
                            if (newOffset >= 0) it.value.start = newOffset
                        }
                    }
                }
                return true
            }
            return false
        }

        fun indexOf(item: EditTextPreference.SavedState): Int = positions[item.key] ?.index ?: -1
        
        fun start(item: EditTextPreference.SavedState): Int = positions[item.key] ?.start ?: -1
        
        /**
         * An unknown item falls back to its own length.
         */
        fun offset(item: EditTextPreference.SavedState): Int = positions[item.key] ?.offset ?: item.length
    }
}
