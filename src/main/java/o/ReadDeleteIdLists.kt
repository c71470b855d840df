/*
 * Holds read and delete id lists that Gson serializes under fixed names. The public no-argument
 * constructor starts both lists empty and advances a private companion counter once per list.
 */
package o

import com.google.gson.annotations.SerializedName

class ReadDeleteIdLists private constructor(
        @SerializedName("readIdsList")
        val readIdsList: List<String>,
        @SerializedName("deleteIdsList")
        val deleteIdsList: List<String>
) {
    companion object {
        private var counter: Int = 0
        private var seed: Int = 1

        // Only updates the counter; its value is never read.
        private fun advance(step: Int) {
            counter = (seed + step) % 128
        }
    }

    constructor() : this(
        emptyList<String>().also { advance(7) },
        emptyList<String>().also { advance(41) }
    )
}
