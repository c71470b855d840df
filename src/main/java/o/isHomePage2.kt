/*
 * Models a JSON API response whose "data" object carries a version number and a list of
 * categories, each with an id, a name key and an icon. Gson fills the fields from the JSON keys
 * given in @SerializedName. Each of the three classes supplies value-based equals and hashCode.
 * Each toString builds its labels at run time: it passes a seed and a char array to a decoder in
 * its companion object, reads the result from slot 0 of a one-element array, and appends the field
 * values after those labels. The decoders call helper methods through reflection and keep them in
 * ReflectionCache.methodCache under fixed integer keys, so each helper is found only once.
 */
package o

import app.ApiResponse

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Top-level response object. It adds one optional field to what ApiResponse already carries.
 */
class isHomePage2: ApiResponse() {
    /**
     * Gson maps the JSON key "data" to this field. It stays null when the key is missing.
     */
    @SerializedName("data")
    val `data`: Data? = null

    /**
     * Payload of the response. Both fields are nullable, so callers must handle a payload with no
     * version or no category list.
     */
    class Data {
        @SerializedName("version")
        val `version`: Int? = null

        /**
         * Declared as List<Category>, so Data equality and hashing depend on Category.equals and
         * Category.hashCode, element by element and in list order.
         */
        @SerializedName("categories")
        val categories: List<Category>? = null

        /**
         * One category entry. All three string fields are nullable and take part in equality,
         * hashing and toString.
         */
        class Category {
            @SerializedName("id")
            val `id`: String? = null

            @SerializedName("nameKey")
            val nameKey: String? = null

            @SerializedName("icon")
            val `icon`: String? = null

            /**
             * Two categories are equal only when id, nameKey and icon all match. Null equals null
             * under Kotlin's != operator.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Category) return false
            
                var result = true
            
                // The when takes the first branch whose field differs. A mismatch in any field
                // gives false, and result stays true only if no branch fires.
                when {
                    `id` != other.id -> result = false
                    nameKey != other.nameKey -> result = false
                    `icon` != other.icon -> result = false
                }
            
                return result
            }

            /**
             * Uses the usual 31-multiplier hash and treats a null field as 0. Example: id hash 1,
             * nameKey null and icon hash 2 give (1*31 + 0)*31 + 2 = 963. This stays consistent
             * with equals because both use the same three fields.
             */
            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (nameKey?.hashCode() ?: 0)
                result = 31 * result + (icon?.hashCode() ?: 0)
                return result
            }

            /**
             * Builds the text as label + id + label + nameKey + label + icon + ')'. Each label
             * comes from one decodeChars call with its own offset and char array.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                // The offset is a platform call result plus a fixed constant. decodeChars stores
                // it on its state object before decoding.
                val idOffset = TextUtils.indexOf("", '0', 0) + 27582
                val idChars = charArrayOf()
                val idOutput = arrayOfNulls<Any>(1)
                decodeChars(idOffset, idChars, idOutput)
                // The decoded label is interned, so repeated toString calls share one String
                // instance per distinct label.
                val withId = builder.append((idOutput[0] as String).intern()).append(id)
                val nameKeyOffset = 35081 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val nameKeyChars = charArrayOf()
                val nameKeyOutput = arrayOfNulls<Any>(1)
                decodeChars(nameKeyOffset, nameKeyChars, nameKeyOutput)
                val withNameKey = withId.append((nameKeyOutput[0] as String).intern())
                    .append(nameKey)
                val iconOffset = Color.blue(0) + 11777
                val iconChars = charArrayOf()
                val iconOutput = arrayOfNulls<Any>(1)
                decodeChars(iconOffset, iconChars, iconOutput)
                return withNameKey.append((iconOutput[0] as String).intern())
                    .append(icon).append(')').toString()
            }

            /**
             * Decoding helpers private to Category. Only Category.toString calls them.
             */
            private companion object {
                private val NAME_BYTES = byteArrayOf()
                /**
                 * Mixed with a second fixed constant in decodeChars, and the result is xored into
                 * every decoded number.
                 */
                private const val KEY = 3053939631421257459L

                // Writes a decoded string into outputArray[0]; the per-character steps are looked up by reflection and cached
                @JvmStatic
                fun decodeChars(offset: kotlin.Int, codedText: kotlin.CharArray, outputArray: kotlin.Array<kotlin.Any?>) {
                    // Shared state for one decode. The same instance is passed to both reflective
                    // helpers on every step, and the loops read its index field, so the helpers
                    // must agree on how they use it.
                    val monitorInstance1 = removeMonitor()
                    monitorInstance1.offset = offset
                    val length = codedText.size
                    val decodedNumbers = LongArray(length)
                    // Index must start at 0 before the first loop. Nothing in the loop body
                    // assigns it, so the loop ends only if the second reflective call moves it
                    // past codedText.size.
                    monitorInstance1.index = 0

                    while (monitorInstance1.index < codedText.size) {
                        val currentIndex = monitorInstance1.index
                        val codedChar = codedText[monitorInstance1.index]
                        // First pass: maps each coded char to a Long through a helper with
                        // signature (int, Object, Object) that returns a Long.
                        val decodedNumber: Long = try {
                            val arguments = arrayOfNulls<Any>(3)
                            arguments[2] = monitorInstance1
                            arguments[1] = monitorInstance1
                            arguments[0] = codedChar.code
                            // Looks up the cached Method first. The class load and name decode
                            // below run only when key -551805195 has no entry yet.
                            var method: Any? = ReflectionCache.methodCache.get(-551805195)
                            if (method == null) {
                                // The class seed, the char and the last argument to loadClass are
                                // built from platform calls and fixed constants. The sign test
                                // maps the packed position to -1, 0 or 1 before adding.
                                val classSeed = TextUtils.indexOf("", '0') + 4
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val loaded = ReflectionCache.loadClass(classSeed,
                                    ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                            + 39134).toChar(), TextUtils.getOffsetBefore("", 0) + 233) as Class<*>
                                val seed: Byte = 0
                                val nextSeed: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                // With all seeds 0, decodeMethodName gets lengthSeed 0 and so
                                // builds a one-byte name without reading NAME_BYTES.
                                decodeMethodName(seed.toShort(), nextSeed, nextSeed.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                                // Stores the Method so later characters and later toString calls
                                // skip the lookup.
                                ReflectionCache.methodCache.put(-551805195, method)
                            }
                            (method as Method).invoke(null, *arguments) as Long
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the helper in an
                            // InvocationTargetException. Rethrowing the cause lets the caller see
                            // the helper's own exception.
                            throw e.cause ?: e
                        }
                        // Each helper result is xored with KEY xor a second constant, so the same
                        // mask applies at every position.
                        decodedNumbers[currentIndex] = decodedNumber xor (KEY xor 0xf5bf9adbd83219c1uL.toLong())
                        // Second reflective call per step, given the state object twice. Because
                        // of the loop condition, it is the only thing that can advance index.
                        try {
                            val arguments = arrayOfNulls<Any>(2)
                            arguments[1] = monitorInstance1
                            arguments[0] = monitorInstance1
                            // Key 1149731116 is shared with the second loop below. Whichever site
                            // runs first stores the Method, and the other site reuses it
                            // regardless of its own loadClass arguments.
                            var method: Any? = ReflectionCache.methodCache.get(1149731116)
                            if (method == null) {
                                val classSeed = 40 - ImageFormat.getBitsPerPixel(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(classSeed,
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    1706 - MotionEvent.axisFromString("")) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1149731116, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // Second pass: narrows each Long to a char, which keeps only its low 16 bits,
                    // for example 0x1_0041 becomes 0x0041.
                    val finalChars = CharArray(length)
                    monitorInstance1.index = 0

                    while (monitorInstance1.index < codedText.size) {
                        // Index was reset to 0 just before this loop. The same advancing helper as
                        // in the first loop moves it.
                        finalChars[monitorInstance1.index] = decodedNumbers[monitorInstance1.index].toInt().toChar()
                        try {
                            val arguments = arrayOfNulls<Any>(2)
                            arguments[1] = monitorInstance1
                            arguments[0] = monitorInstance1
                            // Same cache key as the first loop, so on a warm cache this lookup
                            // returns the Method stored there.
                            var method: Any? = ReflectionCache.methodCache.get(1149731116)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(41
                                        - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1707) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1149731116, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // The result goes into slot 0 of the caller's array rather than being
                    // returned. The caller casts it to String and interns it.
                    outputArray[0] = String(finalChars)
                }

                // Builds a reflective method name from NAME_BYTES
                @JvmStatic
                fun decodeMethodName(lengthSeed: Short, indexSeed: Byte, valueSeed: Int, outputArray: Array<Any?>) {
                    // Starting read position in NAME_BYTES: 2*indexSeed + 4. With indexSeed 0, the
                    // first delta read is at index 4.
                    var index = indexSeed * 2 + 4
                    val source = NAME_BYTES
                    // Output length is 1 - 2*lengthSeed, so lengthSeed 0 gives one byte and the
                    // loop returns before reading source.
                    val length = 1 - lengthSeed * 2
                    var value = 111 - valueSeed * 4
                    val output = ByteArray(length)
                    val last = length - 1
                    var position: Int
                    if (source == null) {
                        index++
                        position = 0
                        value = last + value
                    } else {
                        position = 0
                    }
                    // Writes the running value as a byte, stops after the last position, and
                    // otherwise adds the next signed delta from source. Every byte is the first
                    // value plus the sum of the deltas read so far.
                    while (true) {
                        output[position] = value.toByte()
                        if (position == last) {
                            // The String(byte[], hibyte) constructor with hibyte 0 turns each byte
                            // b into the char b & 0xff, so each byte yields one char from 0 to
                            // 255.
                            outputArray[0] = java.lang.String(output, 0).toString()
                            return
                        }
                        position++
                        val delta = source[index]
                        index++
                        value = delta + value
                    }
                }
            }
        
        }

        /**
         * Data instances are equal when version and categories match. The list comparison uses
         * List.equals, which compares elements in order with Category.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
        
            var result = true
        
            when {
                `version` != other.version -> result = false
                categories != other.categories -> result = false
            }
        
            return result
        }

        /**
         * The version itself is the starting hash, or 0 when null. Example: version 3 with null
         * categories gives 31*3 + 0 = 93.
         */
        override fun hashCode(): Int {
            var result = version ?: 0
            result = 31 * result + (categories?.hashCode() ?: 0)
            return result
        }

        /**
         * Produces label + version + label + categories + ')'. Each label comes from decodeText
         * with a shift byte, a char array and a length built from platform calls and constants.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val versionShift = (27 - TextUtils.lastIndexOf("", '0')).toByte()
            val versionChars = charArrayOf()
            val versionLength = (android.os.Process.myPid() shr 22) + 30
            val versionOutput = arrayOfNulls<Any>(1)
            // decodeText writes into versionOutput[0]. The length argument sets the size of the
            // decoded buffer, not the size of the array passed.
            decodeText(versionShift, versionChars, versionLength, versionOutput)
            val withVersion = builder.append((versionOutput[0] as String).intern()).append(version)
            val categoriesShift = (ExpandableListView.getPackedPositionGroup(0L) + 15).toByte()
            val categoriesChars = charArrayOf()
            val categoriesLength = (ViewConfiguration.getTapTimeout() shr 16) + 13
            val categoriesOutput = arrayOfNulls<Any>(1)
            decodeText(categoriesShift, categoriesChars, categoriesLength, categoriesOutput)
            // Appending categories uses the list's own toString, which calls Category.toString for
            // each element.
            return withVersion.append((categoriesOutput[0] as String).intern()).append(categories).append(')').toString()
        }

        /**
         * Decoding helpers and data for Data.toString. TABLE is the lookup grid and TABLE_WIDTH is
         * run through a reflective helper to get the grid width.
         */
        private companion object {
            private val NAME_BYTES = byteArrayOf()
            private const val NAME_SEED = 35
            private const val TABLE_WIDTH = '\ub739'
            private val TABLE = charArrayOf()
    
            // Builds a reflective method name from NAME_BYTES
            @JvmStatic
            fun decodeBytes2(valueSeed: Short, indexSeed: Byte, lengthSeed: Byte, outputArray: kotlin.Array<kotlin.Any?>) {
                // Output length is 3*lengthSeed + 1, so the call sites, which pass 0 as
                // lengthSeed, get one-byte names.
                val length = lengthSeed * 3 + 1
                var value = 110 - valueSeed
                val source = NAME_BYTES
                // The index is incremented before each read, so with indexSeed 0 the first delta
                // comes from NAME_BYTES[4].
                var index = 3 - indexSeed * 3
                val output = ByteArray(length)
                val last = length - 1
                var position: Int
                if (source == null) {
                    value += -last
                    position = 0
                } else {
                    position = 0
                }
                // Unlike the other name builders, each step subtracts the byte read from source,
                // so the value falls by each delta.
                while (true) {
                    output[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        outputArray[0] = java.lang.String(output, 0).toString()
                        return
                    }
                    // A delta is read only after the last position check fails, so a one-byte name
                    // never touches source.
                    index++
                    value += -source[index]
                    position = next
                }
            }
    
            // Decodes character pairs against a lookup table, then xors every character with 0x359a
            @JvmStatic
            fun decodeText(expectedLength: Byte, extractedKey: kotlin.CharArray, mixedKeySeed: kotlin.Int, outputArray: kotlin.Array<kotlin.Any?>) {
                // Per-call state holding pos, the two chars of the current pair, and the rows and
                // columns read by the branches below. It is passed to the reflective helpers so
                // they can work on the same pair.
                val establishMonitorInstance = com_alibaba_ariver_engine_api_ExtOpt()
    
                // TABLE is first rewritten char by char through a helper with signature (int)
                // returning char, and the result replaces the table reference for the rest of this
                // call.
                var restoredContent = TABLE
                if (restoredContent != null) {
                    val length = restoredContent.size
                    val recoveryBuffer = kotlin.CharArray(length)
                    for (recoveryPosition in 0 until length) {
                        val tableChar = restoredContent[recoveryPosition]
                        val recoveredChar: Char = try {
                            val arguments = arrayOf<Any?>(tableChar.code)
                            // Key -270175727 serves both the table pass and the width lookup
                            // below, so both sites use whichever Method is stored first.
                            var method: Any? = ReflectionCache.methodCache.get(-270175727)
                            if (method == null) {
                                val classSeed = View.resolveSizeAndState(0, 0, 0) + 3
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val loaded = ReflectionCache.loadClass(classSeed,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                            + 44458).toChar(), 1269 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                                val seed = (NAME_SEED and 5).toByte()
                                val nextSeed = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes2(seed.toShort(), nextSeed, nextSeed, name)
                                // The decoded name is resolved against the loaded class with a
                                // single int parameter. A missing method throws
                                // NoSuchMethodException, which is rethrown as is, because it has
                                // no cause.
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *arguments) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        recoveryBuffer[recoveryPosition] = recoveredChar
                    }
                    // Only the local reference changes, so TABLE itself keeps its original
                    // contents between calls.
                    restoredContent = recoveryBuffer
                }
    
                val widthChar = TABLE_WIDTH
                // The grid width comes from passing TABLE_WIDTH through the same helper. Every
                // position below is row*width + column. Example: width 5, row 2, column 3 gives
                // 13.
                val techKey: Char = try {
                    val arguments = arrayOf<Any?>(widthChar.code)
                    var method: Any? = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                shr 16) + 3, (44459 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            1268 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                        val seed = (NAME_SEED and 5).toByte()
                        val nextSeed = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes2(seed.toShort(), nextSeed, nextSeed, name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The buffer is sized by mixedKeySeed, and the decoding below reads extractedKey
                // at every index below that size.
                val targetBuffer = kotlin.CharArray(mixedKeySeed)
    
                // An odd last character is only shifted
                val resetPoint: Int
                if (mixedKeySeed % 2 != 0) {
                    resetPoint = mixedKeySeed - 1
                    targetBuffer[resetPoint] = (extractedKey[resetPoint].code - expectedLength).toChar()
                } else {
                    resetPoint = mixedKeySeed
                }

                // Pairs are only processed when at least two characters remain before resetPoint.
                // A length of 1 leaves just the shifted last character.
                if (resetPoint > 1) {
                    establishMonitorInstance.pos = 0
                    while (establishMonitorInstance.pos < resetPoint) {
                        establishMonitorInstance.firstChar = extractedKey[establishMonitorInstance.pos]
                        establishMonitorInstance.secondChar = extractedKey[establishMonitorInstance.pos + 1]
                        // A pair of two equal characters is not looked up in the table. Both
                        // characters are simply lowered by expectedLength.
                        if (establishMonitorInstance.firstChar == establishMonitorInstance.secondChar) {
                            targetBuffer[establishMonitorInstance.pos] = (establishMonitorInstance.firstChar.code - expectedLength).toChar()
                            targetBuffer[establishMonitorInstance.pos + 1] = (establishMonitorInstance.secondChar.code - expectedLength).toChar()
                        } else {
                            // For unequal pairs, a 13-argument helper gets the state object and
                            // the width and returns a column. The branches then read rowA, rowB,
                            // colA and colB from the state object.
                            val pairColumn: Int = try {
                                val arguments = arrayOf<Any?>(establishMonitorInstance, establishMonitorInstance,
                                    techKey.code, establishMonitorInstance, establishMonitorInstance, techKey.code,
                                    establishMonitorInstance, establishMonitorInstance, techKey.code,
                                    establishMonitorInstance, establishMonitorInstance, techKey.code,
                                    establishMonitorInstance)
                                var method: Any? = ReflectionCache.methodCache.get(540449222)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass(43
                                            - (android.os.Process.myPid() shr 22),
                                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 50484).toChar(),
                                        320 - Color.red(0)) as Class<*>
                                    val seed: Byte = 0
                                    val nextSeed: Byte = seed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes2(seed.toShort(), nextSeed, nextSeed, name)
                                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(540449222, method)
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            // When the returned column equals colA, a second helper supplies the
                            // first table position, and the second position is rowB*width + colA.
                            if (pairColumn == establishMonitorInstance.colA) {
                                val thisCharPos: Int = try {
                                    val arguments = arrayOf<Any?>(establishMonitorInstance, establishMonitorInstance,
                                        techKey.code, techKey.code, establishMonitorInstance, establishMonitorInstance,
                                        techKey.code, techKey.code, establishMonitorInstance, techKey.code,
                                        establishMonitorInstance)
                                    var method: Any? = ReflectionCache.methodCache.get(-761177570)
                                    if (method == null) {
                                        val classSeed = 3 - ExpandableListView.getPackedPositionType(0L)
                                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                        val loaded = ReflectionCache.loadClass(classSeed,
                                            (12496 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1577) as Class<*>
                                        val seed = (NAME_SEED and 0xf).toByte()
                                        val nextSeed = (seed - 3).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeBytes2(seed.toShort(), nextSeed, nextSeed, name)
                                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methodCache.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, *arguments) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Both positions index restoredContent directly, so every row and
                                // column must keep row*width + col inside the table.
                                val nextCharPos = establishMonitorInstance.rowB * techKey.code + establishMonitorInstance.colA
                                targetBuffer[establishMonitorInstance.pos] = restoredContent[thisCharPos]
                                targetBuffer[establishMonitorInstance.pos + 1] = restoredContent[nextCharPos]
                            } else if (establishMonitorInstance.rowA == establishMonitorInstance.rowB) {
                                // Same-row case: both columns move one step left with wraparound.
                                // Adding width - 1 before the modulo keeps the value non-negative,
                                // so with width 5, column 0 becomes 4 and column 3 becomes 2.
                                establishMonitorInstance.colB = (establishMonitorInstance.colB + techKey.code - 1) % techKey.code
                                establishMonitorInstance.colA = (establishMonitorInstance.colA + techKey.code - 1) % techKey.code
                                val thisCharPos = establishMonitorInstance.rowA * techKey.code + establishMonitorInstance.colB
                                val nextCharPos = establishMonitorInstance.rowB * techKey.code + establishMonitorInstance.colA
                                targetBuffer[establishMonitorInstance.pos] = restoredContent[thisCharPos]
                                targetBuffer[establishMonitorInstance.pos + 1] = restoredContent[nextCharPos]
                            } else {
                                // Remaining case: each character is taken at its own row and
                                // column from the state object.
                                val thisCharPos = establishMonitorInstance.rowA * techKey.code + establishMonitorInstance.colA
                                val nextCharPos = establishMonitorInstance.rowB * techKey.code + establishMonitorInstance.colB
                                targetBuffer[establishMonitorInstance.pos] = restoredContent[thisCharPos]
                                targetBuffer[establishMonitorInstance.pos + 1] = restoredContent[nextCharPos]
                            }
                        }
                        // Steps by two because every iteration fills a pair. resetPoint is even,
                        // so pos lands exactly on it.
                        establishMonitorInstance.pos += 2
                    }
                }

                for (i in 0 until mixedKeySeed) {
                    targetBuffer[i] = (targetBuffer[i].code xor 0x359a).toChar()
                }

                outputArray[0] = String(targetBuffer)
            }
        }

    }

    /**
     * Two responses are equal when their data payloads are equal, which compares version and
     * categories. Fields kept by ApiResponse play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is isHomePage2) return false
    
        var result = true
    
        when {
            `data` != other.data -> result = false
        }
    
        return result
    }

    /**
     * Hashes only data, matching equals, and gives 0 when data is null.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        return result
    }
    /**
     * Helpers used by the top-level toString: decodeValue produces the label, and decodeBytes
     * builds method names for its reflective lookups.
     */
    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val KEY = -3882549781854159716L

        // Builds a reflective method name from NAME_BYTES
        @JvmStatic
        fun decodeBytes(lengthSeed: Int, valueSeed: Short, indexSeed: Byte, outputArray: kotlin.Array<kotlin.Any?>) {
            // Length is 1 - 4*lengthSeed, and the value starts at 106 - 4*valueSeed. Both call
            // sites pass lengthSeed 0, so each builds a one-byte name.
            val length = 1 - lengthSeed * 4
            var value = 106 - valueSeed * 4
            val source = NAME_BYTES
            // The read index starts at 4 - 3*indexSeed and moves forward after each read, so
            // indexSeed 0 reads from position 4 onward.
            var index = 4 - indexSeed * 3
            val output = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                value = last + index
                index++
                position = 0
            } else {
                position = 0
            }
            // Each step stores the running value as a byte, then adds the next delta. As in the
            // other builders, the last-position check comes before any read.
            while (true) {
                output[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    outputArray[0] = java.lang.String(output, 0).toString()
                    return
                }
                val delta = source[index]
                index++
                position = next
                value += delta
            }
        }

        // Writes a decoded string into outputArray[0]; the first four characters only serve as key and are dropped
        @JvmStatic
        fun decodeValue(keySeed: kotlin.Int, codedBlocks: kotlin.CharArray, outputArray: kotlin.Array<kotlin.Any?>) {
            // Separate state for this decode. Its pos drives the loop, and its index tracks the
            // position within the output.
            val establishMonitorInstance = monitorTimeout()
            // readChars receives the coded blocks, the seed and KEY xor a constant. The array it
            // returns is decoded in place below.
            val decodedChars = monitorTimeout.readChars(KEY xor 0xf17ac0b275acd111uL.toLong(), codedBlocks, keySeed)

            // Starts at 4 because positions 0 to 3 act only as a key. Example: a 10-char array
            // decodes positions 4 to 9 into a 6-char result.
            establishMonitorInstance.pos = 4

            while (establishMonitorInstance.pos < decodedChars.size) {
                establishMonitorInstance.index = establishMonitorInstance.pos - 4
                val position = establishMonitorInstance.pos
                // Each char is xored with one of the four key chars, chosen by pos % 4. Position 5
                // uses char 1 and position 8 uses char 0, so the key repeats every four positions.
                val mixed = (decodedChars[establishMonitorInstance.pos].code xor decodedChars[establishMonitorInstance.pos % 4].code).toLong()
                val index = establishMonitorInstance.index.toLong()
                val key = KEY
                // A helper with signature (long, long, long) returning char gets the mixed value,
                // the output index pos - 4, and KEY.
                val decodedChar: Char = try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = key
                    arguments[1] = index
                    arguments[0] = mixed
                    var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                shr 16) + 49, TextUtils.indexOf("", "").toChar(),
                            1510 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        val seed: Byte = 0
                        val nextSeed: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), nextSeed.toShort(), nextSeed, name)
                        method = loaded.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char overwrites its source slot. Key chars are never overwritten,
                // because pos is at least 4 and pos % 4 is at most 3.
                decodedChars[position] = decodedChar
                // Second helper, given the state object twice. Nothing else in the loop changes
                // pos, so this call must advance it for the loop to finish.
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = establishMonitorInstance
                    arguments[0] = establishMonitorInstance
                    var method: Any? = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777219,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), 1418 - Color.blue(0)) as Class<*>
                        val seed: Byte = 0
                        val nextSeed = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), nextSeed.toShort(), (nextSeed - 1).toByte(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Drops the four key chars. The array must hold at least four chars, or the String
            // constructor throws for a negative count.
            outputArray[0] = String(decodedChars, 4, decodedChars.size - 4)
        }
    }

    /**
     * Produces label + data + ')', where data's part comes from Data.toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val keySeed = 1 - Color.alpha(0)
        val codedBlocks = charArrayOf()
        val output = arrayOfNulls<Any>(1)
        decodeValue(keySeed, codedBlocks, output)
        // The label is interned like the others, and a null data value appears as the text "null".
        return builder.append((output[0] as String).intern()).append(data).append(')').toString()
    }
}
