/*
 * Holds an organisation's overall OperatorSalesInfo together with a list of OperatorReport entries
 * and carries both through an Android Parcel. writeToParcel writes the sales info, then the list
 * size, then each report, and ReportCreator reads them back in that same order, so the two sides
 * must change together. equals and hashCode both use the same two fields. toString takes two text
 * pieces from the companion's getEncyptInfo, which runs a 16-round block transform over pairs of
 * ints and looks up its helper methods by reflection, caching them in ReflectionCache.
 */
package com.dortatra.mpesa.commons.model.cashiermode

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Model that represents organisation reports including overall and breakdown per operator
 * @param operatorReports Breakdown of reports per operator
 * @param salesInfo The overall sale information
 */
class OrganizationReports(
    @JvmField var salesInfo: OperatorSalesInfo,
    @JvmField var operatorReports: List<OperatorReport>): Parcelable {

    /**
     * Exposed as CREATOR and hands parsing to read, so the parcel layout is defined in one place
     * on the reading side.
     */
    class ReportCreator : Parcelable.Creator<OrganizationReports> {
        override fun createFromParcel(parcel: Parcel): OrganizationReports {
            return read(parcel)
        }

        /**
         * Reads in exactly the order writeToParcel wrote: sales info, then an int count, then that
         * many reports. With a count of 2, the list is presized to 2 and two reports are read in
         * turn. A changed order or count would shift every later read.
         */
        private fun read(parcel: Parcel): OrganizationReports {
            return OrganizationReports(
                OperatorSalesInfo.CREATOR.createFromParcel(parcel),
                parcel.let { operatorParcel ->
                    val size = parcel.readInt()
                    // The count read just before sets the capacity, so the list never regrows; a
                    // negative count makes the ArrayList constructor throw.
                    ArrayList<OperatorReport>(size).also { arrayList ->
                        repeat(size) {
                            arrayList.add(OperatorReport.CREATOR.createFromParcel(operatorParcel))
                        }
                    }
                }
            )
        }

        /**
         * The framework calls this to size typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<OrganizationReports?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Returns 0 because no contents are flagged as holding file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The size goes in before the items so the reader knows how many reports follow; an empty list
     * writes only the 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            salesInfo.writeToParcel(parcel, flags)
            writeInt(operatorReports.size)
            operatorReports.forEach { operatorParcel ->
                operatorParcel.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * List equality compares elements in order, so the same reports in a different order are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is OrganizationReports) {
            return salesInfo == other.salesInfo &&
                    operatorReports == other.operatorReports
        }

        return false
    }

    /**
     * Example: a sales-info hash of 2 and a list hash of 5 give 31*2+5 = 67; both fields feed the
     * hash, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return 31 * salesInfo.hashCode() + operatorReports.hashCode()
    }

    override fun toString(): String {
        return buildString {
            // getEncyptInfo gives its result through this one-slot array instead of a return
            // value.
            val prefix = arrayOfNulls<Any>(1)
            getEncyptInfo(((Process.getThreadPriority(0) + 20) shr 6) + 30, intArrayOf(), prefix)
            // The cast requires getEncyptInfo to have stored a String in slot 0; intern returns
            // the shared instance of that text.
            append((prefix[0] as String).intern())
            append(salesInfo)
            val separator = arrayOfNulls<Any>(1)
            getEncyptInfo(18 - TextUtils.getCapsMode("", 0, 0), intArrayOf(), separator)
            append((separator[0] as String).intern())
            // Appends the list's own toString, which puts the reports in square brackets.
            append(operatorReports)
            append(')')
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationReports> =
            ReportCreator()
        /**
         * Only the low three bits of seedValue are used, when getEncyptInfo builds a method name.
         */
        @JvmField
        val seedValue: Int = 186
        /**
         * unpackString reads this table one byte at a time to build method names.
         */
        @JvmField
        val decodeTable: ByteArray = byteArrayOf()

        /**
         * Both key arrays in getEncyptInfo are mapped from this array; if it were null, the
         * mapping would be skipped and keys!! would throw.
         */
        @JvmStatic
        private var decodedValues: IntArray? = null


        /**
         * Runs when the companion is initialised, so decodedValues is set before getEncyptInfo
         * reads it.
         */
        init {
            initDecodedValues()
        }

        private fun initDecodedValues() {
            decodedValues = intArrayOf()
        }

        // Decodes packed string data with a 16-round block cipher whose key and round steps are resolved reflectively
        private fun getEncyptInfo(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Each input int becomes two chars, so every pair of ints fills one four-char block.
            val output = CharArray(data.size * 2)
            var keys = decodedValues
            // Each key goes through a static int-to-int method found by reflection. The Method is
            // stored in ReflectionCache.methodCache under a fixed key, so the lookup happens once.
            if (keys != null) {
                val decoded = IntArray(keys.size)
                for (index in keys.indices) {
                    decoded[index] = try {
                        var method = ReflectionCache.methodCache[-499357890]
                        // On a cache miss, the class comes from ReflectionCache.loadClass with
                        // three computed arguments, and the method name comes from unpackString.
                        if (method == null) {
                            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 3,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                865 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val code = 1.toByte()
                            val offset = (code - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(code, offset.toInt(), offset, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-499357890] = method
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps any exception thrown by the invoked method in
                        // InvocationTargetException; rethrowing the cause brings back the
                        // original, and any other error is rethrown as is.
                        throw e.cause ?: e
                    }
                }
                keys = decoded
            }
            // subkeys takes its size from keys but is filled from a separately mapped source. Both
            // passes share a cache key, so they use one Method.
            val subkeys = IntArray(keys!!.size)
            var source = decodedValues
            if (source != null) {
                val decoded = IntArray(source.size)
                for (index in source.indices) {
                    decoded[index] = try {
                        var method = ReflectionCache.methodCache[-499357890]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                -16777213 - Color.rgb(0, 0, 0),
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                865 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            val code = 1.toByte()
                            val offset = (code - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(code, offset.toInt(), offset, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-499357890] = method
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            // Copies keys.size entries, so source must be at least that long; the rounds below
            // read subkeys up to index 17, which needs 18 or more entries.
            System.arraycopy(source, 0, subkeys, 0, keys.size)
            state.index = 0
            // Works through data two ints at a time. Nothing in this body changes state.index
            // except calls that receive state.
            while (state.index < data.size) {
                // Each int is split into high and low 16-bit chars, which are joined back into the
                // 32-bit left and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // transformKeys runs on subkeys before and after each block, so each block sees
                // the key state left by the one before.
                CipherState.transformKeys(subkeys)
                // In each round, left is XORed with the round key and passed through
                // roundFunction, and the reflective call combines the result. The old right then
                // becomes left, and the result becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        var method = ReflectionCache.methodCache[222621426]
                        if (method == null) {
                            val doubleTap = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 41
                            val slop = ((ViewConfiguration.getTouchSlop() shr 8) + 806).toChar()
                            val uptime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(
                                doubleTap,
                                slop,
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 670
                            ) as Class<*>
                            val code = (seedValue and 7).toByte()
                            val offset = (code - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(code, offset.toInt(), offset, name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[222621426] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the swap from the last round, then XORs the halves with subkeys 16 and
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(subkeys)
                // Writes four chars starting at index*2: index 0 fills output[0..3], and index 2
                // fills output[4..7].
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // A two-argument static method receives state after each block is written.
                try {
                    var method = ReflectionCache.methodCache[-735829337]
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            42 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            871 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val code = 0.toByte()
                        val offset = code
                        val name = arrayOfNulls<Any>(1)
                        unpackString(code, offset.toInt(), offset, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-735829337] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; length must not exceed output.size, or the
            // String constructor throws.
            out[0] = String(output, 0, length)
        }

        /**
         * Builds a byte string of 1 - length*2 bytes. The first byte comes from nameCode, and each
         * later byte subtracts the next decodeTable entry from the running value, starting at
         * index 4 - offset*3. With length 0 the result is a single byte and the table is never
         * read.
         */
        private fun unpackString(nameCode: Byte, length: Int, offset: Byte, o: Array<Any?>) {
            val decode: ByteArray? = decodeTable
            var s3 = 3 - offset * 3
            val len = 1 - length * 2
            var d = 105 - nameCode
            val c = ByteArray(len)
            if (decode == null) {
                d = -d + len
            }
            var f = 0
            while (true) {
                c[f] = d.toByte()
                f++
                s3++
                if (f == len) break
                d = -decode!![s3] + d
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as
            // there are bytes.
            o[0] = String(c, 0, c.size, Charsets.ISO_8859_1)
        }

    }
}
