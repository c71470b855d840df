/*
 * Maps keys to values by reference identity, using two parallel arrays kept sorted by
 * System.identityHashCode. findIndex binary-searches those hashes and, on a tie, scans the
 * neighbouring slots for the exact reference. It returns either the slot or an encoded insertion
 * point. set uses that result to overwrite a value, or to shift entries right and insert, doubling
 * both arrays when they are full. Only the first size slots of either array hold entries.
 */
package o

class IdentityKeyMap<Key : Any, Value> private constructor(
    capacity: Int
) {
    @JvmField
    var keys: Array<Any?> =
            arrayOfNulls(capacity)
    @JvmField
    var values: Array<Any?> =
            arrayOfNulls(capacity)
    @JvmField
    var size: Int = 0

    constructor() : this(16)

    /**
     * An existing key only has its value replaced. A new key and its value are written at the same
     * index, so the two arrays stay aligned.
     */
    fun set(key: Key, value: Value)
    {
        val possibleIndex: Int = findIndex(key)
        if (possibleIndex >= 0) {
            values[possibleIndex] = value
        } else {
            // Decodes findIndex's negative result: for example, -3 becomes insertion index 2.
            val index: Int = -(possibleIndex + 1)
            val oldSize: Int = this.size
            // Growth happens only when every slot is used: a capacity of 16 becomes 32 on the 17th
            // insertion.
            val grow = oldSize == keys.size
            val newKeys: Array<Any?> =
                if (grow)
                    arrayOfNulls(oldSize shl 1)  // Double the size of the array
                else
                    keys
            // Moves the tail from index onward one slot right, into the new array when growing or
            // in place otherwise. arraycopy handles the overlapping in-place move correctly.
            System.arraycopy(
                        keys,
                        index,
                        newKeys,
                        index + 1,
                        oldSize - index
                    )
            if (grow) {
                // A new array starts empty, so the entries before index must also be copied when
                // growing.
                keys.copyInto(
                    newKeys,
                    0,
                    0,
                    index,
                )
            }
            newKeys[index] = key
            keys = newKeys
            val newValues: Array<Any?> = if (grow)
                // size still holds the old count here, so the doubled length matches the new key
                // array.
                arrayOfNulls(size shl 1) // Double the size of the array
            else
                values
            System.arraycopy(
                values,
                index,
                newValues,
                index + 1,
                size - index
            )
            if (grow)
                values.copyInto(
                    newValues,
                    0,
                    0,
                    index,
                )
            newValues[index] = value
            values = newValues
            size++
        }
    }

    fun findIndex(key: Any?): Int {
        val identityHashCode: Int = `System`.identityHashCode(key)
        var left = 0
        var right = size - 1

        while (left <= right) {
            // The unsigned shift keeps the midpoint correct even if left + right overflows Int.
            val mid = (left + right).ushr(1) // compute mid point.
            val midVal = keys[mid]
            val curIdentityHashCode = `System`.identityHashCode(midVal)
            if (curIdentityHashCode < identityHashCode) {
                left = mid + 1
            } else if (curIdentityHashCode > identityHashCode) {
                right = mid - 1
            } else {
                if (key === midVal) {
                    return mid
                }

                // Equal identity hashes do not prove the same object, so the neighbouring slots
                // sharing this hash are searched as well.
                return searchCollisions(mid, key, identityHashCode)
            }
        }

        // left is where the key would go to keep the order. It is encoded as -(left + 1) so that
        // insertion at 0 gives -1 and stays distinct from a found index.
        return - (left + 1)
    }

    private fun searchCollisions(index: Int, key: Any?, hash: Int): Int {
        var iAbove = index - 1
        while (iAbove >= 0) {
            val valueAbove = keys[iAbove]
            if (valueAbove === key) {
                return iAbove
            } else if (`System`.identityHashCode(valueAbove)
                != hash) {
                break
            }
            iAbove--
        }
        var iBelow = index + 1
        val sizeKeys = size
        while (iBelow < sizeKeys) {
            val valueBelow = keys[iBelow]
            if (valueBelow === key) return iBelow
            else if (`System`.identityHashCode(valueBelow)
                != hash) {
                break
            }
            iBelow++
        }
        // The insertion point falls after the run of equal hashes, encoded the same way findIndex
        // encodes it.
        return -(iBelow + /* point above the last element, if can't find */ 1)
    }
}
