/*
 * Groups list entries into lettered sections and flattens them into one list where each section
 * starts with a header entry, with an optional pinned section placed first. buildSectionedList
 * drives the flow: groupByKey buckets entries by the uppercased first character of their name,
 * groupToList sorts those buckets by key, and the result is flattened with one header per section.
 * Entries with a blank name get a key produced at run time by decodeChars, which transforms a
 * two-character array in 16 rounds per pair through methods looked up by reflection.
 * decodeMethodName builds those method names, and ReflectionCache.methods keeps each resolved
 * Method under an integer key so the lookup runs once.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.Locale
import java.util.TreeMap

/**
 * All shown behaviour sits in the companion object, so callers use
 * IndexedListBuilder.buildSectionedList without creating an instance.
 */
class IndexedListBuilder {
    companion object : CompanionBase() {

        // 定义一个空的ByteArray变量（方法名解码表）
        val EMPTY_BYTES = byteArrayOf()

        // 定义常量KEY_SALT
        const val KEY_SALT =

            7 * 28 + 3

        // 定义解码用的私有字符键keyA、keyB、keyC、keyD
        private var keyA: Char = '\uee4f'

        /**
         * keyB is mixed into the second half-step of each decodeChars round, where block[0] is
         * replaced.
         */
        private var keyB: Char = '\u728c'

        /**
         * keyC goes as the fourth argument to the reflected call that produces the new block[0].
         */
        private var keyC: Char = '\uec3f'

        /**
         * keyD goes as the fourth argument to the reflected call that produces the new block[1].
         */
        private var keyD: Char = '\uf467'

        init {
            ViewConfiguration.getScrollBarSize()
            ViewConfiguration.getGlobalActionKeyTimeout()
            View.MeasureSpec.getMode(0)
        }

        /**
         * For names "banana", "apple", "Avocado" and no pinned list, the result is [header "A",
         * apple, Avocado, header "B", banana]. Entries are never copied or filtered, so each input
         * entry appears exactly once after its header.
         */
        fun buildSectionedList(
            list: List<ListEntry>,
            list2: List<ListEntry>? = null,
            sortOrder: String = SortOrders.defaultOrder(),
        ): List<ListEntry> {
            // 分组列表
            val group = groupToList(groupByKey(list))

            // A mutable copy lets the pinned section be inserted at index 0 without changing the
            // grouped result.
            val sections: MutableList<Pair<String, List<ListEntry>>> = ArrayList(group)

            // 非空的置顶列表放在最前面
            if (!list2.isNullOrEmpty()) {
                // The pinned section takes sortOrder as its header text and skips grouping and
                // sorting, so its entries keep their given order. A null or empty list2 adds no
                // section.
                sections.add(0, Pair(sortOrder, list2))
            }
            val resultList = ArrayList<ListEntry>()
            // Each section adds one header entry built from its key, followed by its entries, so
            // the output size is the input size plus the number of sections.
            for (section in sections) {
                // 每个分组先放一个标题项，再放分组内容
                val value = mutableListOf(ListEntry(section.first))
                value.addAll(section.second)
                resultList += value
            }
            onUpdate()
            AndroidCharacter.getMirror('0')
            return resultList
        }

        /**
         * LinkedHashMap keeps keys in first-seen order and entries in input order within each
         * bucket; ordering between buckets is left to groupToList.
         */
        private fun groupByKey(list: List<ListEntry>): Map<String, List<ListEntry>> {
            val groupedList = LinkedHashMap<String, MutableList<ListEntry>>()

            for (ext in list) {

                val key = ext.name

                // Null and blank names all share one key taken from decodeChars, so they form a
                // single section.
                val firstChar = if (key.isNullOrBlank()) {
                    // 空白名称归入单独的分组
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1,
                        charArrayOf('\uabcf', '\ub930'),
                        result
                    )
                    (result[0] as String).intern()
                } else {
                    // 取首字符并转为大写
                    key.trim().toString().substring(0, 1)
                        .uppercase(Locale.getDefault())
                }

                // 获取对应分组，没有则创建并添加
                val group = groupedList.getOrPut(firstChar) { ArrayList() }
                // Because the name is trimmed first, "  pear" lands in the "P" bucket. trim() of a
                // non-blank name leaves at least one character, so substring(0, 1) cannot go out
                // of range.
                group.add(ext)
            }
            onUpdate()
            Gravity.getAbsoluteGravity(0, 0)
            return groupedList
        }

        /**
         * TreeMap orders keys with String.compareTo, which compares UTF-16 code units, not locale
         * collation, so non-ASCII letters sort by code value. Keys that are equal collapse into
         * one entry, and the same holds in groupByKey.
         */
        private fun groupToList(group: Map<String, List<ListEntry>>):
                List<Pair<String, List<ListEntry>>> {
            // 排序分组
            val sorted = TreeMap<String, List<ListEntry>>(group)
            // 转换为列表
            val list = sorted.toList()
            onUpdate()
            Process.getGidForName("")
            return list
        }

        // 解码加密字符：每两个字符为一组，进行16轮运算
        private fun decodeChars(length: Int, chars: CharArray, out: Array<Any?>) {
            // chars must have an even size, since every pass reads the pair at state.index and
            // state.index + 1.
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // Nothing in this loop changes state.index itself; the loop relies on the reflected
            // call made after the 16th round to advance it.
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, using Int arithmetic,
                // so it can go negative during the 16 rounds.
                var sum = 58224
                var round = 0
                while (true) {
                    // After 16 rounds the transformed pair is written to the same positions in
                    // decoded.
                    if (round >= 16) {
                        decoded[state.index] = block[0]
                        decoded[state.index + 1] = block[1]
                        // 使用反射调用方法，推进解码位置
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // The Method is resolved on first use and stored under its key, so
                            // later pairs and later calls skip loadClass and decodeMethodName.
                            var method: Any? = ReflectionCache.methods.get(-935861298)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val classIndex = 22 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                                val classKey = View.resolveSize(0, 0).toChar()
                                val uptime = SystemClock.uptimeMillis()
                                val cls = ReflectionCache.loadClass(
                                    classIndex,
                                    classKey,
                                    (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1602
                                ) as Class<*>
                                val offset: Byte = 0
                                val base = (offset + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // The count argument here is base - 1, which is zero, so
                                // decodeMethodName returns a one-character name.
                                decodeMethodName(offset.toInt(), base, (base - 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-935861298, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        break
                    }
                    // First half-step: block[1] is replaced by a reflected call given the old
                    // right char, a value mixing block[0] with sum and keyA, block[0] shifted
                    // right by 5, and keyD.
                    val right = block[1]
                    val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (keyA.code.toLong() xor 0xB3FCEE75591C3E98uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val keyValue = keyD
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyValue.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(
                                3 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                (View.resolveSizeAndState(0, 0, 0) + 40748).toChar(),
                                1565 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val offset: Byte = 0
                            val base = offset
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(offset.toInt(), base, base.toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Second half-step: block[0] is replaced in the same way, but the mixing uses
                    // the new block[1], keyB and keyC.
                    block[1] = newRight
                    val left = block[0]
                    val mixed2 = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (keyB.code.toLong() xor 0xB3FCEE75591C3E98uL.toLong()).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    val keyValue2 = keyC
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyValue2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = left.code
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 40749).toChar(),
                                1565 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>
                            val offset: Byte = 0
                            val base = offset
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(offset.toInt(), base, base.toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
            }
            // Only the first length characters of decoded go into the result, so length must not
            // exceed chars.size.
            out[0] = String(decoded, 0, length)
        }

        // 根据偏移和基数生成反射用的方法名
        private fun decodeMethodName(offset: Int, base: Byte, count: Int, out: Array<Any?>) {
            // count 0 gives size 1, so only the starting value is written.
            val size = count * 3 + 1
            var value = 115 - base
            val table = EMPTY_BYTES
            var position = 3 - offset * 2
            val bytes = ByteArray(size)
            var written: Int
            if (table == null) {
                position++
                value += -size
                written = 0
            } else {
                written = 0
            }
            // When size is 1, the loop returns after writing the first byte and before reading
            // table, so the empty table is never indexed.
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // This String constructor takes a high byte, and with 0 each byte becomes the
                    // char with the same low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table[position]
                position++
                value += -delta
                written = next
            }
        }
    }
}
