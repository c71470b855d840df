/*
 * Gathers activity helpers that register menu providers, swap and pop fragments through the
 * support FragmentManager, drive a loading UI, copy text to the clipboard, show a balance picker
 * dialog and set the status bar appearance. The fragment helpers name each back stack entry after
 * the fragment's class name, so later pops can target that entry by name. Some strings, such as a
 * system service name and an exception message, are built at run time by private decoders. Those
 * decoders call helper methods found by reflection, cache them in ReflectionCache.methods, and
 * share the key fields of this object.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import core.LocalizedStrings
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewConfiguration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

import java.lang.reflect.Method
import util.addMenuProvider
import o.LoadIndicatorState as LoadState

object ScreenUtils {
    /**
     * Source bytes read by decodeMethodName; its size is also passed as the third argument of the
     * first method-name lookup in decodeMessage.
     */
    @JvmField
    val methodNameBytes: ByteArray = byteArrayOf()
    const val decodeBytesSize: Int = 246
    /**
     * Seeds Timeout.prepare after an xor with a fixed 64-bit mask, and is passed unchanged as the
     * third argument of each per-char call in decodeMessage.
     */
    private var keyValue: Long = 6184288390760306209L
    /**
     * roundKey0 and roundKey2 are xored with a constant each round and then cut to Int and then
     * Char, so only the low 16 bits of that xor enter the mix. roundKey1 and roundKey3 are passed
     * as the fourth argument of the reflected round call.
     */
    private var roundKey0: Char = '\u5427'
    private var roundKey1: Char = '\uc003'
    private var roundKey2: Char = '\ue204'
    private var roundKey3: Char = '\u0ab6'

    /**
     * Resolves the default arguments selected by [mask] and registers the menu provider.
     */
    @JvmStatic
    fun bindMenuProvider(
            activity: AppCompatActivity,
            onCreateMenu: ((Menu, MenuInflater) -> Unit)?,
            onPrepareMenu: ((Menu) -> Unit)?,
            onMenuClosed: ((Menu) -> Unit)?,
            onMenuItemSelected: (MenuItem) -> Boolean,
            owner: getPlayAdId?,
            mask: Int
    ) {

        // Each set bit in mask drops one callback: bit 1 drops onCreateMenu, bit 2 drops
        // onPrepareMenu and bit 4 drops onMenuClosed. For mask 0x13 the first two become null,
        // onMenuClosed is kept, and bit 0x10 makes the activity the owner.
        val createMenu = if ((mask and 1) == 0) onCreateMenu else null
        val prepareMenu = if ((mask and 2) == 0) onPrepareMenu else null
        val menuClosed = if ((mask and 4) == 0) onMenuClosed else null
        // Bit 0x10 casts the activity itself to getPlayAdId, which throws ClassCastException if
        // the activity is not one. Without that bit, a null owner fails at the !! below with
        // NullPointerException.
        val finalOwner = if ((mask and 0x10) != 0) activity as getPlayAdId else owner

        addMenuProviderInternal(
                activity = activity,
                type  = createMenu,
                kindMenu = prepareMenu,
                invert = menuClosed,
                clazz = onMenuItemSelected,
                owner = finalOwner!!
        )
    }

    /**
     * Common Menu provider
     */
    private fun addMenuProviderInternal(
            activity: AppCompatActivity,
            type: ((Menu, MenuInflater) -> Unit)?,
            kindMenu: ((Menu) -> Unit)?,
            invert: ((Menu) -> Unit)?,
            clazz: (MenuItem) -> Boolean,
            owner: getPlayAdId
    ) {
        // The provider forwards each callback to the matching lambda, and a null lambda turns its
        // callback into a no-op. Item selection always delegates to clazz, so its Boolean result
        // reaches the menu system.
        activity.addMenuProvider(object : reloadNonPlayIds {
            override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater
            ) {
                type?.invoke(menu, menuInflater)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = clazz(menuItem)

            override fun onPrepareMenu(menu: Menu) {
                kindMenu?.invoke(menu)
            }

            override fun onMenuClosed(menu: Menu) {
                invert?.invoke(menu)
            }

        }, owner)
    }
    @JvmStatic
    fun showFragment(
            activity: AppCompatActivity,
            containerId: Int,
            fragment: Fragment
    ) {
        // Always records the transaction on the back stack under the fragment's class name.
        replaceFragment(activity, containerId, fragment, true)
    }
    @JvmStatic
    fun replaceFragment(
            activity: AppCompatActivity,
            containerId: Int,
            fragment: Fragment,
            addToBackStack: Boolean
    ) {
        // The fully qualified class name serves as the back stack name, so every instance of one
        // fragment class shares one name.
        val canonicalName = fragment.javaClass.name
        val fm = activity.supportFragmentManager
        // Flag 0 pops only the entries above the named one and leaves that entry in place. The pop
        // is queued rather than run at once, and it executes before the transaction committed
        // below because pending actions run in order.
        fm.popBackStack(canonicalName, 0)
        if (fm.backStackEntryCount >= 0) {
            val beginTransaction = fm.beginTransaction()
            // Adding to the back stack lets Back restore the previous fragment. With
            // addToBackStack false, the replaced fragment cannot be brought back with Back.
            if (addToBackStack) beginTransaction.addToBackStack(canonicalName)
            val beginTransaction1 = beginTransaction.replace(containerId, fragment)
            // commit is asynchronous, and it throws IllegalStateException if called after the
            // activity has saved its state.
            beginTransaction1.commit()
        }
    }
    @JvmStatic
    fun showFragmentIfAbsent(
            activity: AppCompatActivity,
            containerId: Int,
            fragment: Fragment
    ) {
        val fn: String = fragment.javaClass.name
        val fm: FragmentManager = activity.supportFragmentManager
        // Check if the fragment with the same name exists in the back stack
        val fragmentPopped: Boolean = fm.popBackStackImmediate(fn, 0)
        // If the fragment doesn't exist in the back stack, add it
        if (!fragmentPopped) {
            // This uses add rather than replace, so the new fragment stacks on top of whatever the
            // container already shows.
            val transaction: FragmentTransaction = fm.beginTransaction()
            transaction.add(containerId, fragment, null)
            // The class name becomes the back stack name, which is what the popBackStackImmediate
            // call above looks for on later calls.
            transaction.addToBackStack(fn)
            transaction.commit()
        }
    }
    /**
     * Returns true when there was at least one back stack entry, even though the pop itself runs
     * later.
     */
    @JvmStatic
    fun popAll(activity: AppCompatActivity): Boolean = popNamed(activity, BackStackNames.defaultName(), 1)

    private fun popNamed(
            activity: AppCompatActivity,
            name: String,
            option: Int
    ): Boolean {
        val fm = activity.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            // An empty name pops only the top entry. Otherwise flag 1, the inclusive flag, pops
            // the named entry and everything above it.
            if (name.isEmpty()) activity.supportFragmentManager.popBackStack(null, 0)
            else activity.supportFragmentManager.popBackStack(name, 1)
            return true
        }
        return false
    }
    @JvmStatic
    fun clearStack(
            activity: AppCompatActivity
    ) {
        val fm = activity.supportFragmentManager
        // A null name with the inclusive flag pops every entry on the back stack, and the pop is
        // queued until pending transactions next execute.
        fm.popBackStack(null, 1)
    }

    /**
     * Starts the app target, falling back to the web target when it cannot be opened.
     */
    @JvmStatic
    fun launchAppOrWeb(context: Context) {
        val dependency: AppDependency by Injector.lazyDependency(context)
        // resolves the injected dependency before launching
        dependency
        // The app target is tried first. Any exception from that startActivity, such as no
        // matching activity, falls back to the web target, and an exception from the web launch is
        // not caught.
        try {
            context.startActivity(LaunchIntents.create(LaunchIntents.Target.APP))
        } catch (e: Exception) {
            dependency
            context.startActivity(LaunchIntents.create(LaunchIntents.Target.WEB))
        }
    }

    /**
     * Shows or hides the loading UI of [host] for the given [state].
     */
    @JvmStatic
    fun renderLoadState(
            host: LoadingHost,
            config: LoadingRequest,
            state: LoadState?
    ) {
        // A null state leaves the loading UI unchanged.
        if (state != null) {
            when (state) {
                LoadState.NONE -> host.hideLoading()
                LoadState.LOADING -> {
                    // A messageRes of 0 means no resource is set, so showLoading receives null.
                    val message: String? = if (config.messageRes != 0) {
                        // host must also be a Context, otherwise this cast throws
                        // ClassCastException; the same holds in the TAKE_TO_LONG branch.
                        LocalizedStrings.getString(host as Context, config.messageRes)
                    } else {
                        null
                    }
                    host.showLoading(message)
                }
                LoadState.TAKE_TO_LONG -> host.showMessage(
                        LocalizedStrings.getString(
                                host as Context,
                                com.ixvoza.mpesa.R.string.dialog_message_processing_payment_take_too_long
                        )
                )
            }
        }
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an AppCompatActivity. The
     * activity check must come first, because AppCompatActivity is itself a ContextWrapper and
     * would otherwise be unwrapped past. tailrec compiles the recursion into a loop, so long
     * wrapper chains do not grow the stack.
     */
    @JvmStatic
    tailrec fun findTopFragmentManager(context: Context): FragmentManager = when (context) {
        is AppCompatActivity -> context.supportFragmentManager
        is ContextWrapper -> findTopFragmentManager(context.baseContext)
        else -> {
            val out = arrayOfNulls<Any>(1)
            decodeBlockMessage(39 - (android.os.Process.myTid() shr 22), charArrayOf(), out)
            // A context chain with no activity ends in IllegalArgumentException, whose message
            // text comes from decodeBlockMessage.
            throw IllegalArgumentException((out[0] as String).intern())
        }
    }
    @JvmStatic
    fun copyToClipboard(
            context: Context,
            label: String,
            text: CharSequence
    ) {
        val out = arrayOfNulls<Any>(1)
        // The system service name comes from decodeMessage rather than a literal. The cast to
        // ClipboardManager throws if the service is null or of another type.
        decodeMessage(-1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), out)
        (context.getSystemService((out[0] as String).intern()) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(label, text)
        )
    }
    /**
     * Shows the picker with a no-op close callback.
     */
    @JvmStatic
    fun showDialog(
            context: Context,
            customDrawable: (BalanceSelection) -> Unit
    ) = showDialogInternal(context, customDrawable) {}
    /**
     * Shows the balance picker dialog built from the stored balances.
     */
    @JvmStatic
    fun showDialogInternal(
            context: Context,
            customDrawable: (BalanceSelection) -> Unit,
            onClose: () -> Unit
    ) {

        // Balances come from the current HolderHelper state. An empty list is replaced by
        // ResourceHolder.holder() before the dialog config is built.
        val resourceHolder: List<AccountBalance> = HolderHelper.current().state.balances
        val holderHelper = resourceHolder.ifEmpty { ResourceHolder.holder()
        }
        val config = ResourceHolder.config(holderHelper)
        // model() builds a new Model from the config captured here on each call. The dialog is
        // shown on the nearest activity's fragment manager, so a context without an activity
        // throws from findTopFragmentManager.
        BalancePickerDialog.newInstance(object : BalancePickerDialog.Callback {
            override fun model(): BalancePickerContract.Model = BalancePickerContract.Model(
                    config.title,
                    config.isCancelable,
                    config.showHeader,
                    config.titleRes,
                    config.iconRes,
                    config.balances,
                    config.selected,
                    config.showFooter
            )

            override fun onSelected(selection: BalanceSelection) {
                customDrawable(selection)
            }

            override fun onClosed() {
                onClose()
            }
        }).show(findTopFragmentManager(context), null)
    }
    @JvmStatic
    fun setWindowFlag(
            activity: AppCompatActivity,
            flag: Boolean
    ) {
        // flag true sets isAppearanceLightStatusBars to false, so status bar icons are drawn light
        // for a dark background. flag false gives dark icons.
        androidx.core.view.WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = !flag
    }

    /**
     * Decodes an encrypted string of the given [length] into out[0].
     */
    private fun decodeMessage(length: Int, encoded: CharArray, out: Array<Any?>) {
        // Timeout serves as a cursor: index walks the prepared chars, and offset holds index minus
        // 4. Only positions from 4 upward are rewritten, so the first four chars act as a
        // repeating key and are left out of the returned string.
        val cursor = Timeout()
        val chars = Timeout.prepare(keyValue xor 0xf17ac0b275acd111uL.toLong(), encoded, length)
        cursor.index = 4
        while (cursor.index < chars.size) {
            cursor.offset = cursor.index - 4
            val position = cursor.index
            // Each char is xored with one of the first four, chosen by index mod 4. At index 9,
            // for example, it is paired with chars[1].
            val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
            val offset = cursor.offset.toLong()
            val key = keyValue
            val decoded: Char
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = offset
                args[0] = mixed
                // The reflected method is looked up once and cached under a fixed key. Later calls
                // reuse it without loading the class or decoding its name again.
                var method: Any? = ReflectionCache.methods.get(-1162548397)
                if (method == null) {
                    val classIndex = 49 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val classKey = KeyEvent.normalizeMetaState(0).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            1511 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = methodNameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toShort(), b.toInt(), b1, name)
                    method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1162548397, method)
                }
                // The Char returned by the reflected call replaces the char at the current
                // position.
                decoded = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps a callee's failure in InvocationTargetException, so rethrowing
                // the cause surfaces the callee's own exception. A Throwable with no cause is
                // rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[position] = decoded
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                // Nothing else in the loop changes cursor.index, so the loop advances only through
                // this reflected call, which receives the cursor in both argument slots.
                var method: Any? = ReflectionCache.methods.get(1319151859)
                if (method == null) {
                    val classIndex = TextUtils.getTrimmedLength("") + 3
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = ReflectionCache.loadClass(
                            classIndex,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            AndroidCharacter.getMirror('0').code + 1370
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toShort(), b1.toInt(), b1, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1319151859, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // chars must hold at least four entries, or this String constructor throws.
        out[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * Decodes an encrypted string, two chars per block, into out[0].
     */
    private fun decodeBlockMessage(length: Int, encoded: CharArray, out: Array<Any?>) {
        // decoded has the same size as encoded, but only its first length chars become the string,
        // so length must not exceed encoded.size.
        val cursor = PairCursor()
        val decoded = CharArray(encoded.size)
        cursor.index = 0
        val pair = CharArray(2)
        // Each pass reads index and index + 1, so an encoded array whose last pair is incomplete
        // would be read past its end.
        while (cursor.index < encoded.size) {
            pair[0] = encoded[cursor.index]
            pair[1] = encoded[cursor.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it is 17721
            // after round one and negative later.
            var sum = 58224
            for (round in 0 until 16) {
                val second = pair[1]
                // The mix combines pair[0] plus sum with pair[0] shifted left by 4 plus a char
                // derived from roundKey0. pair[0] shifted right by 5 goes to the reflected call
                // separately, and that call yields the new pair[1].
                val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (roundKey0.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val shifted = pair[0].code ushr 5
                val key = roundKey1
                val first: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = second.code
                    var method: Any? = ReflectionCache.methods.get(-526705692)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2,
                                (40748 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1565
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toInt(), (b1.toInt() or 0xd).toByte(), name)
                        method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-526705692, method)
                    }
                    first = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                pair[1] = first
                // The second half repeats the step with the roles swapped. The new pair[1] feeds
                // the mix, roundKey2 and roundKey3 stand in for roundKey0 and roundKey1, and the
                // result becomes pair[0].
                val current = pair[0]
                val mixed2 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (roundKey2.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val shifted2 = pair[1].code ushr 5
                val key2 = roundKey3
                val next: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key2.code
                    args[2] = shifted2
                    args[1] = mixed2
                    args[0] = current.code
                    // This uses the same cache key as the first half, so both halves invoke one
                    // method, stored by whichever lookup runs first.
                    var method: Any? = ReflectionCache.methods.get(-526705692)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2,
                                (40748 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                1613 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toInt(), (b1.toInt() or 0xd).toByte(), name)
                        method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-526705692, method)
                    }
                    next = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                pair[0] = next
                sum -= 40503
            }
            // After 16 rounds, the pair is written back to the same two positions in decoded.
            decoded[cursor.index] = pair[0]
            decoded[cursor.index + 1] = pair[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                // As in decodeMessage, the cursor moves only through this reflected call.
                var method: Any? = ReflectionCache.methods.get(-935861298)
                if (method == null) {
                    val classIndex = Color.red(0) + 22
                    val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1602
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toShort(), b1.toInt(), (b1.toInt() or 0xc).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
        }
        out[0] = String(decoded, 0, length)
    }

    /**
     * Decodes a reflective method name from [methodNameBytes] into out[0].
     */
    private fun decodeMethodName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
        // Every call here passes s = 0 and i = 0, so length is 1 and position starts at 4.
        val length = 1 - s * 2
        var value = 4 - i * 4
        var step = b + 102
        val source: ByteArray? = methodNameBytes
        val result = ByteArray(length)
        var count = 0
        var position = value
        run decode@{
            if (source != null) {
                // The first byte is step, that is b + 102, narrowed to a byte. Once count reaches
                // a length of 1, the block exits before source is ever read.
                value = step
                result[count++] = value.toByte()
                if (count == length) {
                    return@decode
                }
                step = source[position].toInt()
            }
            // For longer lengths, each later byte subtracts the next source byte from the running
            // value, reading source from index 4 onward.
            while (true) {
                value += -step
                position++
                result[count++] = value.toByte()
                if (count == length) {
                    break
                }
                step = source!![position].toInt()
            }
        }
        // each byte becomes one char with a zero high byte
        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
    }
}
