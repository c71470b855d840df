/*
 * Builds the lists of custom action menu items shown for dynamic screens and mini apps, and
 * filters such items out of an existing list. Dynamic screen items get an icon name from
 * resolveResourceName, which looks up a configured value, rewrites part of it using two decoded
 * strings, and keeps the result only if a matching app resource exists. The decoded strings come
 * from two private decoders that pass per-character state objects to helper methods found by
 * reflection. Each helper Method is looked up once, stored in ReflectionCache.methodCache under a
 * fixed integer id, and reused on every later call.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.network.logic.entities.ActionListItem
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import java.lang.reflect.Method
import java.util.ArrayList

object CustomMenuItems {

    /**
     * Byte source read by decodeMethodName. Its size is also passed as the start value when
     * decodePairs looks up its helper's name.
     */
    @JvmField
    val nameBytes: ByteArray = byteArrayOf()

    const val nameSeed = 79

    /**
     * Combined with another constant by xor in decodeLongKeyed to form the mask applied to every
     * value the helper returns.
     */
    private const val longKey = 7623941945323375292L
    /**
     * Round keys and masks for decodePairs. The keys are xored with a long constant and cut to 16
     * bits; the masks go straight to the reflective helper as its fourth argument.
     */
    private const val firstRoundKey = '\uef37'
    private const val secondRoundKey = '\udacb'
    private const val secondRoundMask = '\uc613'
    private const val firstRoundMask = '\u2820'

    // The predicate matches custom action items whose action data equals one of the given action items
    @JvmStatic
    fun filterByActionItems(menuItems: ArrayList<MenuItems.MenuItem>, actionItems: List<ActionListItem.ActionItemData?>) {
        // Removes items from the caller's list in place, so the caller sees the shorter list.
        // Items that are not ListCustomActionItem are always kept.
        menuItems.removeAll { item: MenuItems.MenuItem ->
            item is MenuItems.MenuItem.ListCustomActionItem && actionItems.any {
                // All four fields must match. A null entry in actionItems makes every side of the
                // comparison null, so it also matches any custom item whose actionData is null.
                it?.type == item.actionData?.type &&
                    it?.subType == item.actionData?.subType &&
                    it?.link == item.actionData?.link &&
                    it?.name == item.actionData?.name
            }
        }
    }

    @JvmStatic
    fun buildDynamicScreenMenuItems(): ArrayList<MenuItems.MenuItem> {
        // Creates one item for each configured dynamic screen, in config order. An empty config
        // gives an empty list.
        val navigateListItems = ArrayList<MenuItems.MenuItem>()
        val menuConfig = AppConfigProvider.getInstance().menuConfig()

        menuConfig.dynamicScreens().forEach {

            // A null icon is replaced by an empty string only for the fileKey fallback, while
            // titleKey gets the raw, possibly null, icon. A null appVersion becomes an empty link.
            navigateListItems.add(
                MenuItems.MenuItem.ListCustomActionItem(
                    description = it.description(),
                    iconName = resolveResourceName(it.processorKey(), it.icon() ?: ""),
                    titleKey = it.icon(),
                    actionData = ActionListItem.ActionItemData(
                        ActionType.DYNAMIC_SCREEN,
                        link = it.appVersion() ?: "",
                    ),
                    title = it.title()
                ),
            )
        }
        return navigateListItems
    }

    @JvmStatic
    fun buildMiniAppMenuItems(): ArrayList<MenuItems.MenuItem> {
        // The list stays empty when the app settings or their mini app config are null, or when
        // MiniAppConfig.miniApps() returns null.
        val navigateListItems = ArrayList<MenuItems.MenuItem>()
        val mApp = AppConfigProvider.getInstance().appSettings()?.miniAppConfig()
        val miniApps = if (mApp != null) MiniAppConfig.miniApps() else null
        miniApps?.forEach {
            // Each mini app becomes a deep link item. Its name is used for both title and
            // titleKey, and its link is built from the app id.
            navigateListItems.add(
                MenuItems.MenuItem.ListCustomActionItem(
                    title = it.name(),
                    iconName = it.processor(),
                    titleKey = it.name(),
                    actionData = ActionListItem.ActionItemData(
                        ActionType.DEEP_LINK,
                        link = RefAware.buildDeepLink(it.appId()),
                    ),
                ),
            )
        }
        return navigateListItems
    }


    @JvmStatic
    fun resolveResourceName(weblinkDomain: String?, fileKey: String): String {
        // The rewrite path runs only when a domain with text is given. Otherwise the caller's
        // fileKey comes back unchanged.
        if (TextChecks.hasText(weblinkDomain)) {
            val miniApps = AppConfigProvider.getInstance().menuConfig()
            val encodeData = miniApps.resolveValue(weblinkDomain!!)
            // An empty configured value skips the rewrite and falls through to fileKey.
            if (encodeData.length > 0) {
                val oldValue = decodeLongKeyed(58147 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf()).intern()
                val newValue = decodePairs(3 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf()).intern()
                // Replaces every occurrence of the first decoded string with the second, matching
                // case exactly.
                val decryptedUrl = encodeData.replace(oldValue, newValue, false)
                // A nonzero identifier means the rewritten name exists as an app resource. A zero
                // means no such resource, so fileKey is used instead.
                if (ResourceLookup.identifierFor(App.getInstance(), decryptedUrl) != 0) {
                    return decryptedUrl
                }
            }
        }
        return fileKey
    }

    // Decodes an encoded string one character at a time through reflectively loaded helpers
    private fun decodeLongKeyed(seed: Int, encoded: CharArray): String {
        // The state object carries the seed and the current index between this method and the
        // reflective helpers.
        val state = LongDecoderState()
        state.seed = seed
        val length = encoded.size
        val decoded = LongArray(length)
        state.index = 0
        // Nothing in this loop changes state.index itself. The loop depends on the helper invoked
        // with state at its end to move the index forward.
        while (state.index < encoded.size) {
            val index = state.index
            val value = try {
                // The Method is looked up and cached on the first call only. Later calls reuse the
                // cached one, so the class-loading arguments are evaluated only once.
                var method = ReflectionCache.methodCache.get(-551805195)
                if (method == null) {
                    val type = ReflectionCache.load(
                        TextUtils.indexOf("", "", 0, 0) + 3,
                        (Color.argb(0, 0, 0, 0) + 39134).toChar(),
                        KeyEvent.keyCodeFromString("") + 233
                    ) as Class<*>
                    method = type.getMethod(
                        decodeMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                    ReflectionCache.methodCache.put(-551805195, method)
                }
                (method as Method).invoke(null, encoded[state.index].code, state, state) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the helper. Rethrowing the cause lets
                // the helper's own exception reach the caller.
                throw e.cause ?: e
            }
            // Each helper result is xored with a fixed mask, longKey xor the literal, before it is
            // stored.
            decoded[index] = value xor (longKey xor 0xf5bf9adbd83219c1uL.toLong())
            try {
                var method = ReflectionCache.methodCache.get(1149731116)
                if (method == null) {
                    method = (ReflectionCache.load(
                        Color.rgb(0, 0, 0) + 16777257,
                        Color.blue(0).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 1707
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1149731116, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each stored long to a char, keeping only its low 16 bits. It
        // uses the same index-advancing helper as the first pass.
        val result = CharArray(length)
        state.index = 0
        while (state.index < encoded.size) {
            val index = state.index
            result[index] = decoded[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(1149731116)
                if (method == null) {
                    method = (ReflectionCache.load(
                        41 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (-1 - Process.getGidForName("")).toChar(),
                        1706 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1149731116, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(result)
    }

    // Decodes an encoded string two characters at a time in 16 rounds through reflectively loaded helpers
    private fun decodePairs(length: Int, encoded: CharArray): String {
        // Each loop step reads encoded[i] and encoded[i + 1], so the input is consumed two
        // characters at a time.
        val state = PairDecoderState()
        val decoded = CharArray(encoded.size)
        state.index = 0
        val pair = CharArray(2)
        while (state.index < encoded.size) {
            pair[0] = encoded[state.index]
            pair[1] = encoded[state.index + 1]
            // Running round value. It starts at 58224 and drops by 40503 after each of the 16
            // rounds, so the round value wraps as an Int.
            var sum = 58224
            for (round in 0 until 16) {
                val first = pair[1]
                // Mixes the current first character with the round value and its own left shift by
                // 4. The shifted and mask values go to the helper alongside it.
                val firstMixed = (pair[0].code + sum) xor
                    ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val firstShifted = pair[0].code ushr 5
                // The new second character comes from the helper, using the old second character
                // and values derived from the first. The next half-round then uses this updated
                // value.
                pair[1] = try {
                    var method = ReflectionCache.methodCache.get(-526705692)
                    if (method == null) {
                        val type = ReflectionCache.load(
                            TextUtils.getOffsetAfter("", 0) + 3,
                            (40748 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            1564 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, nameBytes.size.toByte().toShort()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-526705692, method)
                    }
                    (method as Method).invoke(null, first.code, firstMixed, firstShifted, firstRoundMask.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = pair[0]
                val secondMixed = (pair[1].code + sum) xor
                    ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val secondShifted = pair[1].code ushr 5
                // Mirror of the first half-round, with the roles of the two characters swapped and
                // the second key and mask used.
                pair[0] = try {
                    var method = ReflectionCache.methodCache.get(-526705692)
                    if (method == null) {
                        val type = ReflectionCache.load(
                            Gravity.getAbsoluteGravity(0, 0) + 3,
                            (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 40748).toChar(),
                            1566 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, nameBytes.size.toByte().toShort()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-526705692, method)
                    }
                    (method as Method).invoke(null, second.code, secondMixed, secondShifted, secondRoundMask.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
            }
            // After 16 rounds the pair is written back at the same positions. The helper called
            // next is expected to advance state.index.
            decoded[state.index] = pair[0]
            decoded[state.index + 1] = pair[1]
            try {
                var method = ReflectionCache.methodCache.get(-935861298)
                if (method == null) {
                    val type = ReflectionCache.load(
                        Process.getElapsedCpuTime().compareTo(0L) + 21,
                        Color.red(0).toChar(),
                        1603 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    method = type.getMethod(decodeMethodName(0, 0, 3), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-935861298, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters of the decoded buffer make up the result.
        return String(decoded, 0, length)
    }

    // Builds the name of a reflectively looked up helper method
    private fun decodeMethodName(offset: Int, count: Byte, start: Short): String {
        // Produces 1 - 2 * count bytes. Every call here passes count 0, so the loop writes a
        // single byte, start + 111, and breaks before it reads source.
        val source = nameBytes
        val size = 1 - count * 2
        var value = start + 111
        var index = 4 - offset * 4
        val out = ByteArray(size)
        var position = -1
        val last = size - 1
        while (true) {
            // The byte is written first and the stop check comes after, so at least one byte is
            // always produced.
            position++
            out[position] = value.toByte()
            if (position == last) {
                break
            }
            // Each following byte is the previous one minus the next source byte, read from index
            // 4 - 4 * offset onward.
            value += -source[index]
            index++
        }
        // ISO-8859-1 maps each byte to exactly one char, so the name has as many characters as out
        // has bytes.
        return String(out, Charsets.ISO_8859_1)
    }
}
