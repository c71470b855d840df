/*
 * Holds a step record whose version and data fields Gson maps to the JSON keys "version" and
 * "data". Every getter and setter also rewrites the two shared companion counters. Each takes one
 * counter, adds a constant and stores the sum modulo 128 in the other, then branches on the parity
 * of that sum. Accessor calls on any instance therefore change state that all instances see.
 */
package app

import com.google.gson.annotations.SerializedName

class AppStep {
    @field:SerializedName("version")
    var version: Int? = null
        get() {
            // With the starting checkRemainder of 1, the first read gives sum 40, sets
            // checkCounter to 40 and picks flag 2.
            val sum = checkRemainder + 39
            checkCounter = sum % 128
            val flag = if (sum % 2 != 0) 8 else 2
            val value = field
            if (flag == 8) {
                val quotient = 9 / 0
            }
            return value
        }
        set(value) {
            val sum = checkCounter + 105
            checkRemainder = sum % 128
            val odd = if (sum % 2 == 0) 0 else 1
            field = value
            if (odd != 1) {
                val length = (null as Array<Any>?)!!.size
            }
            val next = checkCounter + 73
            checkRemainder = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

    @field:SerializedName("data")
    var data: String? = null
        get() {
            val sum = checkCounter + 97
            checkRemainder = sum % 128
            val value = field
            val next = checkCounter + 63
            checkRemainder = next % 128
            if (next % 2 != 0) {
                return value
            }
            val length = (null as Array<Any>?)!!.size
            return value
        }
        set(value) {
            val sum = checkRemainder + 39
            checkCounter = sum % 128
            field = value
            val next = checkRemainder + 85
            checkCounter = next % 128
        }

    private companion object {
        // counters updated by every accessor; on an even sum some accessors dereference null
        var checkCounter = 0
        var checkRemainder = 1
    }
}
