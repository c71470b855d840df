/*
 * Draws the menu list screen in Compose and ties its view model, bottom sheet and effects
 * together. The render method works directly against the Composer. It computes dirty bits for its
 * four parameters and resolves a MenuListViewModel through Koin when the caller relies on the
 * default. It then reads the context and focus manager from composition locals, remembers a
 * coroutine scope and builds a sheet state that starts at Hidden. Next it hands LoadMenuEffect and
 * SheetVisibilityEffect to EditTextPreference.write, and passes title, dismiss action, sheet body
 * and screen body to MenuSheetScaffold. Nested lambda classes carry captured values into those
 * callbacks, and RestartScope calls render again with the same arguments when the composition is
 * invalidated. Several helpers build strings from embedded tables through methods looked up by
 * reflection and cached by id in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package app

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.ui.platform.LocalContext

import androidx.compose.ui.platform.LocalFocusManager

import androidx.compose.ui.focus.FocusManager

import androidx.compose.runtime.State

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.`WindowInsetsCompat$Impl`
import o.AudioAttributesCompatParcelizer
import o.CompositeGeneratedAdaptersObserver
import o.EditTextPreference
import kotlin.jvm.functions.Function0
import kotlin.coroutines.Continuation
import o.PropertyFilter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import o.getDeeplinkUrl
import o.getEnumByHashCode
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import o.getPreinstallReferrer
import o.getSerifFontFamily
import o.getVisibleInsets
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import o.removeOnItemTouchListener
import o.reset
import org.koin.androidx.viewmodel.resolveViewModel
import o.setAllowFileAccessFromFileURLs
import o.setAnimations
import o.setDatabasePath
import o.setEnterSharedElementCallback
import o.setEnterTransition
import o.setGdprForgetMe
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Reflection
import o.CharCipherState
import o.LongCipherState
import o.TeaCipherState
import o.XorCipherState
import o.ReflectionCache
import o.ByteCipherState

object MenuListScreen {

    /**
     * Byte source shared by the outer methodName: every name byte after the first is the previous
     * byte plus the next entry read from this array.
     */
    @JvmField
    val EMPTY_BYTES = byteArrayOf()

    const val DECODE_MASK = 208

    /**
     * These counter pairs change only by adding a constant to the other one and taking the result
     * modulo 128. They start at 0 and 1, so they stay within 0 to 127. They are shared by every
     * call on this object.
     */
    private var decodeCounter = 0
    private var decodeToggle = 1
    private var flowCounter = 0
    private var flowToggle = 1
    /**
     * charKeyInt, charKeyChar and charKeyLong are each xored with the same 64-bit constant in
     * decodeChars and folded into every output character, so changing any one of them changes all
     * text that decodeChars produces.
     */
    private var charKeyInt = -477508964
    private var charKeyChar = '\u61e8'
    private var charKeyLong = -227277162837063012L
    /**
     * Passed unchanged as the key argument to the mixing helper in decodeLongs, once for each
     * output position.
     */
    private var longKey = -1807858876191518358L
    /**
     * decodeLongs reads its source characters from this array at offset plus the current index, so
     * on its main path the array needs at least offset + length entries.
     */
    private var longCipherTable = charArrayOf()

    /**
     * Public read of the current MenuListUiState for SheetVisibilityEffect and SheetContent. It
     * delegates to stateValue, so each call reads State.value afresh. Inside composition, that
     * read is what makes the caller recompose when the state object gets a new value.
     */
    @JvmStatic
    fun currentUiState(space: State<out MenuListUiState>): MenuListUiState {
        flowToggle = (flowCounter + 69) % 128
        val state = stateValue(space)
        flowToggle = (flowCounter + 99) % 128
        return state
    }

    /**
     * Composable body in Composer form. In changed, bit 0 forces recomposition, and each parameter
     * has a three-bit field starting at bit 1: firstAction at bit 1, secondAction at bit 4, args
     * at bit 7 and viewModel at bit 10. In defaults, bits 1, 2, 4 and 8 mean the matching
     * parameter takes its default. The combined result, dirty, decides whether the whole body can
     * be skipped, and ScreenContent also captures it.
     */
    @JvmStatic
    fun render(firstAction: Function0<Unit>,
               secondAction: Function0<Unit>,
               args: MenuListArgs,
               viewModel: MenuListViewModel,
               composer: Composer,
               changed: Int,
               defaults: Int) {
        // checkNotNullParameter throws when either callback is null, before any group is opened on
        // the composer.
        Intrinsics.checkNotNullParameter(firstAction, "")
        Intrinsics.checkNotNullParameter(secondAction, "")
        // Every path from here reaches endRestartGroup at the end, which is where a RestartScope
        // gets attached. The group key must stay the same between compositions so the composer
        // matches this group with its stored slots.
        val restartComposer = composer.startRestartGroup(-1654638525)
        AndroidCharacter.getMirror('0')
        TextUtils.indexOf("", '0', 0)
        // secondBits starts at 32, the changed marker for the field at bit 4. It drops to 16, the
        // unchanged marker, when the composer reports secondAction as the same as last time.
        var secondBits = 32
        var dirty: Int
        // First parameter: a default marks the field static (6). If the caller left bits 1 to 3
        // empty, the composer is asked and the field gets 4 for changed or 2 for unchanged. If the
        // caller already filled the field, it is kept as passed.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val bits: Int
            if (restartComposer.changed(firstAction)) {
                flowToggle = (flowCounter + 125) % 128
                bits = 4
            } else {
                bits = 2
            }
            dirty = bits or changed
        } else {
            dirty = changed
        }
        // Same pattern for secondAction in the 0x70 field, where 0x30 means static.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            if (restartComposer.changed(secondAction)) {
                flowCounter = (flowToggle + 17) % 128
            } else {
                secondBits = 16
            }
            dirty = dirty or secondBits
        }
        // args uses the 0x380 field: 0x180 static, 256 changed, 128 unchanged.
        if ((defaults and 4) != 0) {
            flowCounter = (flowToggle + 17) % 128
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val bits: Int
            if (restartComposer.changed(args)) {
                flowCounter = (flowToggle + 7) % 128
                bits = 256
            } else {
                bits = 128
            }
            dirty = dirty or bits
        }
        // When the view model is left to its default, its field at bit 10 gets 0x400. Only then
        // can the group skip, because a view model passed in explicitly is never compared through
        // the composer here.
        val defaultViewModel = defaults and 8
        if (defaultViewModel != 0) {
            flowToggle = (flowCounter + 83) % 128
            dirty = dirty or 0x400
        }
        val model: MenuListViewModel
        // Skipping needs the force bit clear and every field marked unchanged or static. For
        // example, firstAction unchanged (2), secondAction unchanged (16), args unchanged (128)
        // and the defaulted view model (1024) sum to 1170, which matches under mask 0x16db. If
        // args had changed (256), the sum would be 1298, the masked value would be 1042, and the
        // body would run. On a skip, the view model passed in is kept for RestartScope.
        if (defaultViewModel == 8 && (dirty and 0x16db) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            model = viewModel
        } else {
            // startDefaults and endDefaults bracket the default-value work so the composer can
            // tell, on a forced recomposition, whether the stored defaults are still valid.
            restartComposer.startDefaults()
            var keepGiven = false
            // Bit 0 of changed is set by RestartScope. If the composer still holds valid defaults,
            // the stored defaults group is skipped and the view model passed back in is reused
            // instead of being resolved again. Its dirty field is then cleared.
            if ((changed and 1) != 0) {
                flowCounter = (flowToggle + 35) % 128
                if (!restartComposer.defaultsInvalid) {
                    restartComposer.skipToGroupEnd()
                    if (defaultViewModel != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    keepGiven = true
                }
            }
            if (keepGiven) {
                model = viewModel
            } else if (defaultViewModel != 0) {
                // Resolves the view model from Koin, passing the screen arguments as parameters.
                val parameters: Function0<ParametersHolder> = ViewModelParameters(args)
                // The replaceable group keeps the slots used by the Koin lookup apart from the
                // rest of the body, so the lookup can be present or absent between compositions
                // without shifting other remembered values.
                restartComposer.startReplaceableGroup(-1072256281)
                android.os.Process.myTid()
                ViewConfiguration.getWindowTouchSlop()
                getPreinstallReferrer.INSTANCE
                // The lookup cannot go on without an owner, because the owner's viewModelStore is
                // what the model is resolved against. A null owner ends in an
                // IllegalStateException whose message is built by decodeChars.
                val owner = getPreinstallReferrer.RemoteActionCompatParcelizer(restartComposer)
                if (owner == null) {
                    val message = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), charArrayOf(), Gravity.getAbsoluteGravity(0, 0), charArrayOf(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), message)
                    throw IllegalStateException((message[0] as String).intern())
                }
                // Default creation extras for the owner. They are used unless the owner is a
                // setGdprForgetMe that carries a Bundle, in which case extras read from that
                // bundle take their place.
                val extras = getSerifFontFamily.write(owner, restartComposer)
                setDatabasePath.RemoteActionCompatParcelizer
                val koin = setDatabasePath.`MediaBrowserCompat$CustomActionResultReceiver`
                // The Koin instance must already exist; a null here stops the lookup with the
                // fixed message below.
                if (koin == null) {
                    throw IllegalStateException("KoinApplication has not been started")
                }
                // Koin scope handed to resolveViewModel; MenuListViewModel is looked up within it.
                val koinScope = koin.RemoteActionCompatParcelizer.`MediaBrowserCompat$CustomActionResultReceiver`
                // Only an owner of type setGdprForgetMe can contribute a Bundle. A null bundle or
                // any other owner type leaves bundleExtras null, so the default extras are used.
                val entry = owner as? setGdprForgetMe
                val bundleExtras = if (entry != null) {
                    val bundle: Bundle? = entry.`MediaBrowserCompat$CustomActionResultReceiver`
                    if (bundle != null) {
                        val step = flowToggle + 27
                        flowCounter = step % 128
                        val created = setAllowFileAccessFromFileURLs.read(bundle, owner)
                        if (step % 2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        created
                    } else {
                        null
                    }
                } else {
                    null
                }
                // resolveViewModel receives the model class, the owner's ViewModelStore, no key,
                // the chosen extras, no qualifier, the Koin scope and the parameters lambda.
                // Because it works through the owner's store, the model lives as long as that
                // store does, not just this composition.
                val modelClass = Reflection.getOrCreateKotlinClass(MenuListViewModel::class.java)
                val store = owner.viewModelStore
                Intrinsics.checkNotNullExpressionValue(store, "")
                val created = resolveViewModel(modelClass, store, null,
                        bundleExtras ?: extras, null, koinScope, parameters)
                restartComposer.endReplaceableGroup()
                model = created as MenuListViewModel
                // The view model no longer counts as a default to be checked, so its field is
                // cleared from dirty before ScreenContent captures dirty.
                dirty = dirty and 0x1c00.inv()
            } else {
                model = viewModel
            }
            restartComposer.endDefaults()
            // When this check returns true, a message is built by decodeLongs and passed to
            // reset.read. The same check is called again at the end of the body, and that result
            // is not kept.
            if (reset.`MediaSessionCompat$ResultReceiverWrapper`()) {
                val message = arrayOfNulls<Any>(1)
                decodeLongs(TextUtils.getCapsMode("", 0, 0) + 83, (Color.red(0) + 20117).toChar(),
                        ViewConfiguration.getFadingEdgeLength() shr 16, message)
                reset.read((message[0] as String).intern())
            }
            // Reading LocalContext and LocalFocusManager through consume ties this body to both
            // locals, so providing a new context or focus manager above this screen recomposes it.
            val contextLocal = LocalContext
            ViewConfiguration.getTapTimeout()
            ExpandableListView.getPackedPositionForChild(0, 0)
            val context: Context = restartComposer.consume(contextLocal)
            val focusLocal = LocalFocusManager
            TextUtils.indexOf("", '0', 0)
            TextUtils.indexOf("", '0', 0, 0)
            val focusManager: FocusManager = restartComposer.consume(focusLocal)
            // The two nested replaceable groups hold the remembered coroutine scope. Their keys
            // must stay fixed so the same slot is found on each recomposition.
            restartComposer.startReplaceableGroup(773894976)
            TextUtils.getCapsMode("", 0, 0)
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            restartComposer.startReplaceableGroup(-492369756)
            View.resolveSizeAndState(0, 0, 0)
            TextUtils.indexOf("", "")
            ExpandableListView.getPackedPositionForChild(0, 0)
            var remembered: Any? = restartComposer.rememberedValue()
            Composer.Companion
            // Composer.Empty marks a slot that has never been filled, so the scope is created only
            // on the first composition of this group. Later passes return the same stored wrapper.
            if (remembered === Composer.Empty) {
                val newScope = EditTextPreference.`MediaBrowserCompat$CustomActionResultReceiver`(
                        PropertyFilter.`MediaBrowserCompat$CustomActionResultReceiver` as CoroutineContext,
                        restartComposer)
                // The object stored in the slot is the AudioAttributesCompatParcelizer wrapper
                // around the new scope, not the scope itself. The cast just below reads it back
                // under that same type.
                val canceller = AudioAttributesCompatParcelizer(newScope)
                restartComposer.updateRememberedValue(canceller)
                remembered = canceller
            }
            restartComposer.endReplaceableGroup()
            // The CoroutineScope taken from the remembered wrapper is the one ScreenContent later
            // passes on to MenuListBody.
            val coroutineScope: CoroutineScope = (remembered as AudioAttributesCompatParcelizer).RemoteActionCompatParcelizer
            restartComposer.endReplaceableGroup()
            // The sheet state starts at Hidden. Each proposed change goes first to
            // SheetStateChangeConfirmer, which can dismiss the model or answer false.
            val sheetState = setAnimations.IconCompatParcelizer(setEnterTransition.Hidden,
                    SheetStateChangeConfirmer(model), restartComposer)
            // LoadMenuEffect is handed over with the context as its first argument; the effect's
            // body calls load(context) on the resolved model.
            EditTextPreference.write(context, LoadMenuEffect(model, context, null), restartComposer, 72)
            // The model's uiState becomes a Compose State here. The sheet title,
            // SheetVisibilityEffect and SheetContent all read this same State object, so they see
            // the same value.
            val collectedState: State<MenuListUiState> = getDeeplinkUrl.write(model.uiState, restartComposer)
            // SheetVisibilityEffect is handed over with the current state value as its first
            // argument. When it runs, it reads the same State object again.
            EditTextPreference.write(stateValue(collectedState),
                    SheetVisibilityEffect(focusManager, sheetState, collectedState, null), restartComposer, 64)
            // Only Content states carry a title. Loading, any other non-Content state, or a null
            // title all give an empty sheet title.
            val state = stateValue(collectedState)
            val content = state as? MenuListUiState.Content
            val title = content?.title
            val sheetTitle = title ?: ""
            // The scaffold gets the title, a DismissAction, the sheet state, and the sheet and
            // screen bodies as composable lambdas created with fixed keys. Those keys let the
            // composer reuse the lambda instances across recompositions while their captured
            // values are updated.
            MenuSheetScaffold.render(sheetTitle, DismissAction(model), sheetState,
                    composableLambda(restartComposer, -1045377281, true,
                            SheetContent(collectedState, model)) as Function3<`WindowInsetsCompat$Impl`, Composer, Int, Unit>,
                    composableLambda(restartComposer, -1283075218, true,
                            ScreenContent(model, firstAction, dirty, focusManager, sheetState, secondAction, context,
                                    coroutineScope)) as Function2<Composer, Int, Unit>,
                    restartComposer,
                    (setEnterSharedElementCallback.`MediaBrowserCompat$CustomActionResultReceiver` shl 6) or 0x6c00, 0)
            reset.`MediaSessionCompat$ResultReceiverWrapper`()
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it.
        // Otherwise a RestartScope is registered with the original changed and defaults, so a
        // later recomposition calls render again with the same callbacks, args and the view model
        // chosen here.
        val updateScope = restartComposer.endRestartGroup()
        if (updateScope != null) {
            updateScope.write(RestartScope(firstAction, secondAction, args, model, changed, defaults))
        }
    }

    /**
     * Reads space.value once and returns it. The counter steps around the read only move
     * flowToggle within 0 to 127.
     */
    private fun stateValue(space: State<out MenuListUiState>): MenuListUiState {
        val step = flowCounter + 71
        flowToggle = step % 128
        val state = space.value
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = flowCounter + 21
        flowToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return state
    }

    // Decodes an obfuscated string through the reflected cipher helpers.
    private fun decodeChars(tableSource: CharArray, data: CharArray, shift: Int, keySource: CharArray, mask: Char,
                            result: Array<Any?>) {
        // The key and table are copied before any change, so the caller's arrays are not altered
        // and repeated calls with the same arrays start from the same values.
        val state = CharCipherState()
        val keyLength = keySource.size
        val keyCopy = CharArray(keyLength)
        val tableLength = tableSource.size
        val table = CharArray(tableLength)
        System.arraycopy(keySource, 0, keyCopy, 0, keyLength)
        System.arraycopy(tableSource, 0, table, 0, tableLength)
        // Only the first key character is xored with mask, and only the third table character is
        // raised by shift. Every other entry keeps its copied value.
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        table[2] = (table[2].code + shift).toChar()
        val dataLength = data.size
        val decoded = CharArray(dataLength)
        state.index = 0
        decodeCounter = (decodeToggle + 11) % 128
        // Each pass fills one output position. Two reflected helpers pick a table index and a key
        // index from state, a third updates state from a mixed key value and a table character,
        // and a fourth returns a replacement table character.
        while (state.index < dataLength) {
            val tableIndex = try {
                val args = arrayOf<Any?>(state)
                // Each helper is looked up once per id. The Method is stored in
                // ReflectionCache.methods on first use and reused by every later pass and call.
                // The class and the name from methodName are needed only on that first lookup.
                var method = ReflectionCache.methods.get(-1863018288)
                if (method == null) {
                    val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (10171 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(), Color.red(0) + 1272) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first, second.toInt(), (second.toInt() or 0x35).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-1863018288, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own exception; any other failure is
                // rethrown as is.
                throw e.cause ?: e
            }
            val keyIndex = try {
                val args = arrayOf<Any?>(state)
                var method = ReflectionCache.methods.get(1841754705)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val type = ReflectionCache.loadClass(MotionEvent.axisFromString("") + 88,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 6548).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 452) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first, second.toInt(), (second.toInt() or 0x37).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(1841754705, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key character is chosen by state.index modulo 4, so only the first four key
            // entries feed this mixing step, each multiplied by 32718.
            val mixed = keyCopy[state.index % 4].code * 32718
            val tableChar = table[tableIndex]
            try {
                val args = arrayOf<Any?>(state, mixed, tableChar.code)
                var method = ReflectionCache.methods.get(1039328721)
                if (method == null) {
                    val type = ReflectionCache.loadClass(3 - TextUtils.indexOf("", "", 0),
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1600) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first, second.toInt(), (second + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1039328721, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyMixed = keyCopy[keyIndex].code * 32718
            val nextChar = table[tableIndex]
            val replaced = try {
                val args = arrayOf<Any?>(keyMixed, nextChar.code)
                var method = ReflectionCache.methods.get(447078612)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val type = ReflectionCache.loadClass(Color.red(0) + 3,
                            (40748 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            View.resolveSize(0, 0) + 1565) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first, second.toInt(), second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(447078612, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The replacement goes into the table at the key index, and the key at that index
            // takes state.value. Later positions therefore see the updated table and key.
            table[keyIndex] = replaced
            keyCopy[keyIndex] = state.value
            val position = state.index
            val dataChar = data[state.index]
            // The output character is the updated key character xored with the data character and
            // with the three stored keys, each first xored with the same constant. The int key is
            // narrowed to 32 bits and the char key to 16 bits before they join, so only those low
            // bits count.
            decoded[position] = ((keyCopy[keyIndex].code xor dataChar.code).toLong()
                    xor (charKeyLong xor -0x032773601C763564L)
                    xor (charKeyInt.toLong() xor -0x032773601C763564L).toInt().toLong()
                    xor (charKeyChar.code.toLong() xor -0x032773601C763564L).toInt().toChar().code.toLong())
                    .toInt().toChar()
            // state.index moves only here, so the loop makes exactly data.size passes.
            state.index++
        }
        val text = String(decoded)
        val step = decodeToggle + 99
        decodeCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // The text reaches the caller through result[0], which is why callers pass a one-element
        // array and cast the entry to String.
        result[0] = text
    }

    // Decodes an obfuscated string through the reflected cipher helpers.
    private fun decodeLongs(length: Int, mask: Char, offset: Int, result: Array<Any?>) {
        // Works in two passes. The first fills one long per position through reflected helpers,
        // and the second narrows each long to a character. The main path reads longCipherTable at
        // offset plus the index, expands the character code to a long, and mixes it with the
        // position, longKey and the mask's code.
        val state = LongCipherState()
        val values = LongArray(length)
        state.index = 0
        // The reflected call with id -214946341 at the end of each pass is the only step in this
        // loop that changes state.index, so the loop depends on it to reach length.
        while (state.index < length) {
            val step = decodeToggle + 41
            decodeCounter = step % 128
            if (step % 2 != 0) {
                val position = state.index
                val source = longCipherTable[offset / state.index]
                val expanded = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getTapTimeout() shr 16),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                1571 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second.toInt(), (second.toInt() or 0x34).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val key = longKey
                val mixed = try {
                    val args = arrayOf<Any?>(expanded, index, key, mask.code)
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val type = ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 10171).toChar(),
                                Color.red(0) + 1272) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second.toInt(), (second.toInt() or 0x36).toByte(), name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(View.resolveSize(0, 0) + 26,
                                (26878 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1812) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                continue
            }
            val position = state.index
            val source = longCipherTable[offset + state.index]
            val expanded = try {
                val args = arrayOf<Any?>(source.code)
                var method = ReflectionCache.methods.get(45042844)
                if (method == null) {
                    val type = ReflectionCache.loadClass(3 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            1570 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first, second.toInt(), (second.toInt() or 0x34).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(45042844, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val index = state.index.toLong()
            val key = longKey
            val mixed = try {
                val args = arrayOf<Any?>(expanded, index, key, mask.code)
                var method = ReflectionCache.methods.get(1271561666)
                if (method == null) {
                    val type = ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0'),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 10171).toChar(),
                            (android.os.Process.myTid() shr 22) + 1272) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first, second.toInt(), (second.toInt() or 0x36).toByte(), name)
                    method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1271561666, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = mixed
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(-214946341)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(25 - TextUtils.lastIndexOf("", '0', 0),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 26878).toChar(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1812) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-214946341, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Narrowing a long to Int and then to Char keeps only its low 16 bits, so whatever the
            // mixing helper puts above those bits does not reach the text.
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(-214946341)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 26,
                            (26879 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 1813) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-214946341, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodeCounter = (decodeToggle + 7) % 128
        }
        result[0] = String(chars)
    }

    // Builds a reflected method name from the seed bytes.
    private fun methodName(start: Byte, length: Int, seed: Byte, result: Array<Any?>) {
        // The output has length * 4 + 1 bytes. The first byte is seed + 67, and each later byte
        // adds the next array entry, read from start + 5 onward. With length 0, the single byte is
        // written and the loop returns before it reads the array.
        var position = start + 4
        val bytes = EMPTY_BYTES
        val size = length * 4 + 1
        var value = seed + 67
        val out = ByteArray(size)
        val last = size - 1
        var index: Int
        if (bytes == null) {
            index = 0
            value = last + value
        } else {
            index = 0
        }
        while (true) {
            out[index] = value.toByte()
            position++
            val next = index + 1
            if (index == last) {
                // The bytes become a String through ISO-8859-1, so each byte maps to exactly one
                // character of the method name.
                result[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            val delta = bytes[position]
            index = next
            value += delta
        }
    }

    /**
     * Supplies Koin with the screen arguments. Each invoke wraps args in a new ParametersHolder,
     * so the view model's definition receives MenuListArgs as its only parameter.
     */
    private class ViewModelParameters(private val args: MenuListArgs) :
            Lambda<ParametersHolder>(0), Function0<ParametersHolder> {

        override fun invoke(): ParametersHolder {
            counter = (toggle + 33) % 128
            val parameters = parameters()
            toggle = (counter + 27) % 128
            return parameters
        }

        private fun parameters(): ParametersHolder {
            val values = arrayOf<Any?>(args)
            val parameters = ParametersHolder(mutableListOf(*values))
            val step = toggle + 49
            counter = step % 128
            if (step % 2 == 0) {
                return parameters
            }
            throw NullPointerException()
        }

        /**
         * counter and toggle are companion fields, shared by every instance of this class rather
         * than held per lambda.
         */
        private companion object {
            var counter = 0
            var toggle = 1
        }
    }

    /**
     * Given to the sheet state factory in render. It maps each proposed sheet value through
     * SheetValueOrdinals and answers true or false.
     */
    private class SheetStateChangeConfirmer(private val viewModel: MenuListViewModel) :
            Lambda<Boolean>(1), Function1<setEnterTransition, Boolean> {

        override fun invoke(value: setEnterTransition): Boolean {
            toggle = (counter + 111) % 128
            val allowed = confirm(value)
            counter = (toggle + 25) % 128
            return allowed
        }

        // Hiding dismisses the menu; the half-expanded state is refused.
        private fun confirm(value: setEnterTransition): Boolean {
            Intrinsics.checkNotNullParameter(value, "")
            // Values are matched by their slot in SheetValueOrdinals rather than by enum identity.
            // For example, Expanded maps to 2, which is neither 1 nor 3, so it is accepted without
            // touching the model. A constant whose slot stayed 0 is accepted the same way.
            val mapped = SheetValueOrdinals.ordinals[value.ordinal]
            if (mapped == 1) {
                viewModel.dismiss()
                return true
            }
            counter = (toggle + 51) % 128
            if (mapped != 3) {
                return true
            }
            val next = toggle + 65
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

        /**
         * Lookup from each setEnterTransition ordinal to a fixed number: Hidden 1, Expanded 2,
         * HalfExpanded 3, any other constant 0. The table is sized from values(), so every ordinal
         * has a slot.
         */
        private object SheetValueOrdinals {
            private var counter = 0
            private var toggle = 1

            @JvmField
            val ordinals: IntArray

            /**
             * Each entry is set in its own try. A constant missing at run time only leaves its
             * slot at 0, instead of failing the whole table and the class that uses it.
             */
            init {
                val table = IntArray(setEnterTransition.values().size)
                try {
                    table[setEnterTransition.Hidden.ordinal] = 1
                } catch (e: NoSuchFieldError) {
                }
                try {
                    table[setEnterTransition.Expanded.ordinal] = 2
                } catch (e: NoSuchFieldError) {
                }
                try {
                    table[setEnterTransition.HalfExpanded.ordinal] = 3
                    counter = (toggle + 125) % 128
                } catch (e: NoSuchFieldError) {
                }
                ordinals = table
                toggle = (counter + 125) % 128
            }
        }

        private companion object {
            var counter = 0
            var toggle = 1
        }
    }

    /**
     * Suspend lambda with no suspension point. One run rethrows a failed resume result, calls
     * load(context) on the model, and returns Unit.
     */
    private class LoadMenuEffect(private val viewModel: MenuListViewModel,
                                 private val context: Context,
                                 completion: Continuation<*>?) :
            SuspendLambda(2, completion as Continuation<Any?>?),
            Function2<CoroutineScope, Continuation<in Unit>, Any?> {

        /**
         * The body never suspends, so label stays 0 for the whole run.
         */
        private var label = 0

        override fun invokeSuspend(result: Any?): Any? {
            toggle = (counter + 25) % 128
            CoroutineSingletons.COROUTINE_SUSPENDED
            // A failure handed in as the resume result is rethrown before load is called, so load
            // never runs after a failed start.
            if (result is Result.Failure) {
                throw result.exception
            }
            viewModel.load(context)
            val unit = Unit
            counter = (toggle + 109) % 128
            return unit
        }

        /**
         * Creates a fresh copy bound to the completion and runs its body at once with Unit as the
         * resume result.
         */
        private fun execute(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
            val step = toggle + 29
            counter = step % 128
            val outcome = (create(scope, completion) as LoadMenuEffect).invokeSuspend(Unit)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            toggle = (counter + 77) % 128
            return outcome
        }

        /**
         * Each run gets its own instance holding the same model and context, so continuation state
         * is never shared between runs.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val copy = LoadMenuEffect(viewModel, context, completion) as Continuation<Unit>
            toggle = (counter + 21) % 128
            return copy
        }

        override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
            counter = (toggle + 71) % 128
            val outcome = execute(scope, completion)
            counter = (toggle + 65) % 128
            return outcome
        }

        private companion object {
            var toggle = 1
            var counter = 0
        }
    }

    /**
     * Suspend lambda driven by label. 0 is the first run, 1 marks a suspension in the Items branch
     * and 2 a suspension in the other branch. A resume after either suspension only checks the
     * result for failure and returns Unit.
     */
    private class SheetVisibilityEffect(private val focusManager: FocusManager,
                                        private val sheetState: setEnterSharedElementCallback,
                                        private val uiState: State<out MenuListUiState>,
                                        completion: Continuation<*>?) :
            SuspendLambda(2, completion as Continuation<Any?>?),
            Function2<CoroutineScope, Continuation<in Unit>, Any?> {

        /**
         * Resume point: 0 before the first run, 1 after the Items branch suspended, 2 after the
         * other branch suspended.
         */
        private var label = 0

        // Shows the sheet once the menu items are loaded, hides it otherwise.
        override fun invokeSuspend(result: Any?): Any? {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                // For a label other than 0 or 1, this check decides whether the resume is
                // accepted. A rejected resume builds a message with decode and throws
                // IllegalStateException.
                if (state != 1) {
                    val step = toggle + 7
                    counter = step % 128
                    if (if (step % 2 == 0) state != 2 else state != 3) {
                        val seed = TextUtils.getCapsMode("", 0, 0) + 1300917330
                        val threadMillis = SystemClock.currentThreadTimeMillis()
                        val offset = (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) - 1498690682
                        val mask = (-1 - MotionEvent.axisFromString("")).toByte()
                        val length = ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 13
                        val shift = TextUtils.getOffsetBefore("", 0).toShort()
                        val message = arrayOfNulls<Any>(1)
                        decode(seed, offset, mask, length, shift, message)
                        throw IllegalStateException((message[0] as String).intern())
                    }
                }
                if (result is Result.Failure) {
                    throw result.exception
                }
            } else {
                if (result is Result.Failure) {
                    throw result.exception
                }
                // The Items branch clears focus without forcing it, so an input holding focus can
                // keep it. It sets label 1 before calling sheetState.write, so a resume lands in
                // the right branch, and returns COROUTINE_SUSPENDED if that call suspends.
                if (MenuListScreen.currentUiState(uiState) is MenuListUiState.Content.Items) {
                    val step = toggle + 29
                    counter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    focusManager.clearFocus(false)
                    toggle = (counter + 25) % 128
                    val sheet = sheetState
                    val completion = this as Continuation<Any?>
                    label = 1
                    if (sheet.write(completion) === suspended) {
                        return suspended
                    }
                } else {
                    // Every other state, Loading included, sets label 2 and passes the sheet state
                    // and Hidden to setEnterSharedElementCallback.IconCompatParcelizer. Any result
                    // other than COROUTINE_SUSPENDED is replaced by Unit, so only a real
                    // suspension is passed up.
                    val sheet = sheetState
                    val completion = this as Continuation<Any?>
                    label = 2
                    var outcome: Any? = setEnterSharedElementCallback.IconCompatParcelizer(sheet,
                            setEnterTransition.Hidden, completion)
                    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        val step = counter + 77
                        toggle = step % 128
                        if (step % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
            return Unit
        }

        /**
         * Creates a fresh copy bound to the completion and runs its body at once with Unit as the
         * resume result.
         */
        private fun execute(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
            val step = toggle + 79
            counter = step % 128
            val failAfter = step % 2 != 0
            val outcome = (create(scope, completion) as SheetVisibilityEffect).invokeSuspend(Unit)
            if (failAfter) {
                throw NullPointerException()
            }
            return outcome
        }

        /**
         * The copy holds the same focus manager, sheet state and State object, so every run reads
         * the current ui state rather than one captured earlier.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val copy = SheetVisibilityEffect(focusManager, sheetState, uiState, completion) as Continuation<Unit>
            toggle = (counter + 21) % 128
            return copy
        }

        override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
            val step = toggle + 89
            counter = step % 128
            val outcome = execute(scope, completion)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return outcome
        }

        private companion object {
            /**
             * Alternative source tables for decode, which reads character differences backwards
             * from byteTable or shortTable, starting at a computed index.
             */
            private var shortTable: ShortArray? = null

            @JvmField
            val EMPTY_BYTES = byteArrayOf()

            const val DECODE_MASK = 151

            private var decodeCounter = 0
            private var decodeToggle = 1
            var counter = 0
            var toggle = 1
            /**
             * byteKey, offsetKey and seedKey are passed to reflected helpers or xored with the
             * same 64-bit constant before decode uses them in count and index arithmetic.
             */
            private var byteKey = 221318298
            private var offsetKey = 1415919839
            private var byteTable: ByteArray? = byteArrayOf()
            private var seedKey = -1086023497

            // Builds a reflected method name from the seed bytes.
            private fun methodName(start: Byte, seed: Byte, position: Byte, result: Array<Any?>) {
                // The output has 1 - start * 4 bytes, so start 0 gives one byte and each step of
                // start below zero adds four. The first byte is seed + 97, and later bytes add
                // array entries read from 4 - position * 3 onward.
                var index = 3 - position * 3
                val bytes = EMPTY_BYTES
                var value = seed + 97
                val size = 1 - start * 4
                val out = ByteArray(size)
                var outIndex = -1
                val last = size - 1
                if (bytes == null) {
                    value += index
                    outIndex = -1
                }
                while (true) {
                    outIndex++
                    out[outIndex] = value.toByte()
                    if (outIndex == last) {
                        result[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = bytes[index] + value
                }
            }

            // Decodes an obfuscated string through the reflected cipher helpers.
            private fun decode(seed: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short, result: Array<Any?>) {
                // Builds the text in a StringBuilder. A reflected helper turns lengthSeed and
                // byteKey into a character count; -1 means the count has to be read from the
                // tables instead.
                val state = ByteCipherState()
                val builder = StringBuilder()
                val key = byteKey
                var count = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = lengthSeed
                    var method = ReflectionCache.methods.get(2054213153)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(40 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (56658 - (android.os.Process.myPid() shr 22)).toChar(),
                                1371 - (android.os.Process.myPid() shr 22)) as Class<*>
                        val first: Byte = 0
                        val second = (first + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second, (second - 3).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2054213153, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable = if (count == -1) 1 else 0
                if (fromTable != 0) {
                    var bytes = byteTable
                    if (bytes != null) {
                        val size = bytes.size
                        val copy = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val source = bytes[index]
                            val converted = try {
                                val args = arrayOf<Any?>(source.toInt())
                                var method = ReflectionCache.methods.get(284324604)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(MotionEvent.axisFromString("") + 44,
                                            (TextUtils.lastIndexOf("", '0', 0, 0) + 50485).toChar(),
                                            View.getDefaultSize(0, 0) + 320) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(first, second, second, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[index] = converted
                            index++
                        }
                        bytes = copy
                    }
                    if (bytes != null) {
                        val table = byteTable!!
                        val offsetSeed = offsetKey
                        val position = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetSeed
                            args[0] = offset
                            var method = ReflectionCache.methods.get(2054213153)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(
                                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 40,
                                        (56658 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                        KeyEvent.getDeadChar(0, 0) + 1371) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(first, second, (second - 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(2054213153, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        count = ((table[position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                + (byteKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                    } else {
                        count = ((shortTable!![offset + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                                xor 0x73dbdd700d310ca6L).toInt().toShort()
                                + (byteKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                    }
                }
                // Nothing is appended when the count is 0 or negative, and the result is then an
                // empty builder's text.
                if (count > 0) {
                    // Start index: offset plus count minus 2, plus offsetKey after its xor, plus
                    // one more when the count came from the tables.
                    state.index = offset + count - 2 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                            (if (fromTable != 0) 1 else 0)
                    val keySeed = seedKey
                    // A reflected helper writes the first character into state and returns the
                    // builder, which then receives state.current. That character becomes the base
                    // for the differences below.
                    val appended = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = keySeed
                        args[1] = seed
                        args[0] = state
                        var method = ReflectionCache.methods.get(564501388)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 70,
                                    (17357 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    -16776677 - Color.rgb(0, 0, 0)) as Class<*>
                            val first: Byte = 0
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(first, second, (second - 2).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(564501388, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = byteTable
                    if (bytes != null) {
                        decodeToggle = (decodeCounter + 103) % 128
                        val size = bytes.size
                        val copy = ByteArray(size)
                        for (index in 0 until size) {
                            copy[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        }
                        bytes = copy
                    }
                    val useBytes: Int
                    if (bytes != null) {
                        val step = decodeToggle + 111
                        decodeCounter = step % 128
                        useBytes = if (step % 2 == 0) 1 else 0
                    } else {
                        useBytes = 0
                    }
                    state.count = 1
                    decodeCounter = (decodeToggle + 57) % 128
                    // Each later character is the previous one plus a table value, with shift
                    // added and the result xored with mask, so the text is held as successive
                    // differences. The table index walks backwards one entry per character. For
                    // example, a previous code of 100 with a shifted value of 3 and mask 0 gives
                    // 103.
                    while (state.count < count) {
                        if (useBytes != 0) {
                            val value = (byteTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (shortTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                result[0] = builder.toString()
            }
        }
    }

    /**
     * Passed to the scaffold as its dismiss callback. Every call forwards to viewModel.dismiss,
     * the same call SheetStateChangeConfirmer makes when the sheet reaches Hidden.
     */
    private class DismissAction(private val viewModel: MenuListViewModel) :
            Lambda<Unit>(0), Function0<Unit> {

        override fun invoke(): Unit {
            counter = (toggle + 25) % 128
            close()
            val unit = Unit
            toggle = (counter + 81) % 128
            return unit
        }

        private fun close() {
            counter = (toggle + 23) % 128
            viewModel.dismiss()
            val step = toggle + 19
            counter = step % 128
            if (step % 2 == 0) {
                return
            }
            throw ArithmeticException("/ by zero")
        }

        private companion object {
            var counter = 0
            var toggle = 1
        }
    }

    /**
     * Sheet body lambda. The scope argument comes from the scaffold and must be non-null, and the
     * body lists items only while the state is Content.Items.
     */
    private class SheetContent(private val uiState: State<out MenuListUiState>,
                               private val viewModel: MenuListViewModel) :
            Lambda<Unit>(3), Function3<`WindowInsetsCompat$Impl`, Composer, Int, Unit> {

        override fun invoke(scope: `WindowInsetsCompat$Impl`, composer: Composer, changed: Int): Unit {
            val step = toggle + 55
            counter = step % 128
            render(scope, composer, changed)
            val unit = Unit
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            counter = (toggle + 83) % 128
            return unit
        }

        // Lists the loaded menu items inside the sheet.
        private fun render(scope: `WindowInsetsCompat$Impl`, composer: Composer, changed: Int) {
            Intrinsics.checkNotNullParameter(scope, "")
            // When changed equals 16 under mask 0x51 and the composer is skipping, the whole group
            // is skipped and the item rows already emitted stay as they are.
            if ((changed and 0x51) == 16) {
                val step = counter + 7
                toggle = step % 128
                if (step % 2 == 0) {
                    composer.skipping
                    throw NullPointerException()
                } else if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // When the check returns true, a message is built with decode and passed to reset.read
            // before any item is emitted.
            if (reset.`MediaSessionCompat$ResultReceiverWrapper`()) {
                counter = (toggle + 9) % 128
                val length = 96 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val message = arrayOfNulls<Any>(1)
                decode(length, charArrayOf(), message)
                reset.read((message[0] as String).intern())
            }
            ViewConfiguration.getTapTimeout()
            MenuListScreen.currentUiState(uiState)
            TypedValue.complexToFloat(0)
            // The state is read through currentUiState inside composition, so a new ui state
            // recomposes this body. An Items state emits one MenuItemRow per item, and every other
            // state leaves the sheet body empty.
            val state = MenuListScreen.currentUiState(uiState)
            if (!Intrinsics.areEqual(state, MenuListUiState.Loading)
                    && state is MenuListUiState.Content.Items) {
                val items = state.items as Iterable<MenuItems.MenuItem>
                val model = viewModel
                for (item in items) {
                    // Each row gets its own MenuItemClickAction bound to the model and that item.
                    // Passing 0 as changed gives MenuItemRow no prior knowledge about its
                    // arguments, so it compares them itself.
                    MenuItemRow.render(item, MenuItemClickAction(model, item), composer, 0)
                }
            }
            reset.`MediaSessionCompat$ResultReceiverWrapper`()
        }

        private companion object {
            @JvmField
            val EMPTY_BYTES = byteArrayOf()

            const val DECODE_MASK = 241

            private var decodeCounter = 0
            private var decodeToggle = 1
            var counter = 0
            var toggle = 1
            /**
             * The two add keys are xored with a 64-bit constant and narrowed to a char before
             * joining the round mix. The two shift keys go to the reflected round helper as plain
             * character codes.
             */
            private var addKeyFirst = '\u0bd1'
            private var addKeySecond = '\u9f57'
            private var shiftKeySecond = '\u36d9'
            private var shiftKeyFirst = '\uca1f'

            // Decodes an obfuscated string through the reflected cipher helpers.
            private fun decode(length: Int, data: CharArray, result: Array<Any?>) {
                // Pair cipher: data is read two characters at a time, each pair goes through 16
                // rounds, and the text is the first length characters of the output.
                val state = TeaCipherState()
                val decoded = CharArray(data.size)
                state.index = 0
                // Each pass reads index and index + 1, so data needs an even size. length must not
                // exceed data.size for the final String to be built.
                val pair = CharArray(2)
                decodeCounter = (decodeToggle + 79) % 128
                while (true) {
                    if (state.index >= data.size) {
                        val text = String(decoded, 0, length)
                        decodeCounter = (decodeToggle + 25) % 128
                        result[0] = text
                        return
                    }
                    decodeToggle = (decodeCounter + 41) % 128
                    pair[0] = data[state.index]
                    pair[1] = data[state.index + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Each
                    // round updates the second character from the first, then the first from the
                    // new second, both through the same reflected helper.
                    var sum = 58224
                    for (round in 0 until 16) {
                        decodeCounter = (decodeToggle + 85) % 128
                        val second = pair[1]
                        val mixedFirst = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                                (addKeyFirst.code.toLong() xor -0x4C03118AA6E3C168L).toInt().toChar().code)
                        val shiftedFirst = pair[0].code ushr 5
                        val firstKey = shiftKeyFirst
                        val newSecond = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = firstKey.code
                            args[2] = shiftedFirst
                            args[1] = mixedFirst
                            args[0] = second.code
                            var method = ReflectionCache.methods.get(-526705692)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.loadClass(
                                        4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        (Color.red(0) + 40748).toChar(),
                                        1565 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                                val low: Byte = -1
                                val high = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(low, high.toInt(), high.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-526705692, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = newSecond
                        val first = pair[0]
                        val mixedSecond = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                                (addKeySecond.code.toLong() xor -0x4C03118AA6E3C168L).toInt().toChar().code)
                        val shiftedSecond = pair[1].code ushr 5
                        val secondKey = shiftKeySecond
                        val newFirst = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondKey.code
                            args[2] = shiftedSecond
                            args[1] = mixedSecond
                            args[0] = first.code
                            var method = ReflectionCache.methods.get(-526705692)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3 - TextUtils.getTrimmedLength(""),
                                        (40748 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                        1565 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                                val low: Byte = -1
                                val high = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(low, high.toInt(), high.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-526705692, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newFirst
                        sum -= 40503
                    }
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    // This reflected call is the only step that moves state.index, so the loop
                    // relies on it to reach data.size.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-935861298)
                        if (method == null) {
                            val base = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(base,
                                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1603) as Class<*>
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(low, high.toInt(), (high + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-935861298, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Builds a reflected method name from the seed bytes.
            private fun methodName(start: Byte, length: Int, seed: Short, result: Array<Any?>) {
                // The output has length * 4 + 1 bytes. The first byte is 115 - seed, and each
                // later byte adds the next array entry, read from start + 5 onward.
                val bytes = EMPTY_BYTES
                var value = 115 - seed
                var position = start + 4
                val size = length * 4 + 1
                val out = ByteArray(size)
                val last = size - 1
                var index: Int
                if (bytes == null) {
                    index = 0
                    value = last + value
                } else {
                    index = 0
                }
                while (true) {
                    out[index] = value.toByte()
                    if (index == last) {
                        result[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    index++
                    value += bytes[position]
                }
            }
        }
    }

    /**
     * Screen body lambda. It captures everything the top bar and body need, including the parent's
     * dirty bits, and builds new MenuListTopBar and MenuListBody lambdas each time it runs.
     */
    private class ScreenContent(private val viewModel: MenuListViewModel,
                                private val firstAction: Function0<Unit>,
                                private val dirty: Int,
                                private val focusManager: FocusManager,
                                private val sheetState: setEnterSharedElementCallback,
                                private val secondAction: Function0<Unit>,
                                private val context: Context,
                                private val scope: CoroutineScope) :
            Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int): Unit {
            toggle = (counter + 83) % 128
            render(composer, changed)
            val unit = Unit
            val step = counter + 101
            toggle = step % 128
            if (step % 2 != 0) {
                return unit
            }
            throw NullPointerException()
        }

        private fun render(composer: Composer, changed: Int) {
            val step = toggle + 21
            counter = step % 128
            // The body runs unless the masked changed bits report no change and the composer is
            // skipping; in that case the group is skipped as a whole.
            val mustCompose = if (step % 2 != 0) (changed and 0x6f) != 2 else (changed and 0xb) != 2
            if (mustCompose || !composer.skipping) {
                // When the check returns true, a message is built with decode and passed to
                // reset.read before the layout is emitted.
                if (reset.`MediaSessionCompat$ResultReceiverWrapper`()) {
                    val offset = android.os.Process.getGidForName("") + 1
                    val message = arrayOfNulls<Any>(1)
                    decode(offset, charArrayOf(), message)
                    reset.read((message[0] as String).intern())
                    counter = (toggle + 93) % 128
                }
                // The value read here goes to CompositeGeneratedAdaptersObserver.read with the
                // modifier and both lambdas. The top bar gets the model, firstAction, dirty and
                // the focus manager. The body gets the model, sheet state, secondAction, dirty,
                // context, focus manager and the remembered scope.
                removeOnItemTouchListener.CustomActionResultReceiver_3
                val background = removeOnItemTouchListener.CustomActionResultReceiver.`MediaBrowserCompat$CustomActionResultReceiver`()
                CompositeGeneratedAdaptersObserver.read(
                        getVisibleInsets.write(Modifier as Modifier),
                        composableLambda(composer, -196919510, true,
                                MenuListTopBar(viewModel, firstAction, dirty, focusManager)) as Function2<Composer, Int, Unit>,
                        null, null, null, 0, background, 0L, null,
                        composableLambda(composer, -2052110401, true,
                                MenuListBody(viewModel, sheetState, secondAction, dirty, context, focusManager, scope)) as Function3<*, *, *, *>,
                        composer, 806879286, 444)
                reset.`MediaSessionCompat$ResultReceiverWrapper`()
                val next = counter + 91
                toggle = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            toggle = (counter + 49) % 128
            composer.skipToGroupEnd()
        }

        private companion object {
            @JvmField
            val EMPTY_BYTES = byteArrayOf()

            const val DECODE_MASK = 211

            private var decodeCounter = 0
            private var decodeToggle = 1
            var counter = 0
            var toggle = 1
            /**
             * xorKey is xored with a constant to seed XorCipherState.expand, and is passed
             * unchanged to the per-character helper.
             */
            private var xorKey = 2399107777011666657L

            // Decodes an obfuscated string through the reflected cipher helpers.
            private fun decode(offset: Int, data: CharArray, result: Array<Any?>) {
                val state = XorCipherState()
                // The first four characters of the expanded array act as key and are left out of
                // the result, so the array needs at least four entries.
                val chars = XorCipherState.expand(xorKey xor -0x0E853F4D8A532EEFL, data, offset)
                state.index = 4
                decodeCounter = (decodeToggle + 65) % 128
                while (state.index < chars.size) {
                    decodeCounter = (decodeToggle + 91) % 128
                    state.position = state.index - 4
                    val target = state.index
                    // Each character from index 4 on is xored with one of the first four, chosen
                    // by index modulo 4. It is then passed with its zero-based position and xorKey
                    // to a reflected helper whose character replaces it. For example, index 9 uses
                    // key character 1 and position 5.
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val position = state.position.toLong()
                    val key = xorKey
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = position
                        args[0] = mixed
                        var method = ReflectionCache.methods.get(-1162548397)
                        if (method == null) {
                            val base = Color.rgb(0, 0, 0) + 16777265
                            val green = Color.green(0).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(base, green,
                                    1510 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
                            val low: Byte = 0
                            val high: Byte = low
                            val name = arrayOfNulls<Any>(1)
                            methodName(low.toShort(), high.toInt(), high.toInt(), name)
                            method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1162548397, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[target] = value
                    // Only this reflected call moves state.index forward, so the loop relies on it
                    // to reach the end of the array.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(1319151859)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3,
                                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 1418) as Class<*>
                            // DECODE_MASK feeds the seeds for this lookup's method name, so
                            // changing it changes which method is looked up on first use.
                            val low = (DECODE_MASK and 5).toByte()
                            val high = (low - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(low.toShort(), high.toInt(), high.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1319151859, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(chars, 4, chars.size - 4)
            }

            // Builds a reflected method name from the seed bytes.
            private fun methodName(start: Short, length: Int, position: Int, result: Array<Any?>) {
                // The output has length * 4 + 1 bytes. The first byte is 106 - start * 4, and
                // later bytes add array entries read from 4 - position * 3 onward.
                val size = length * 4 + 1
                var value = 106 - start * 4
                val bytes = EMPTY_BYTES
                var index = 4 - position * 3
                val out = ByteArray(size)
                val last = size - 1
                var outIndex: Int
                if (bytes == null) {
                    value += index
                    index++
                    outIndex = 0
                } else {
                    outIndex = 0
                }
                while (true) {
                    out[outIndex] = value.toByte()
                    val next = outIndex + 1
                    if (outIndex == last) {
                        result[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    value = bytes[index] + value
                    index++
                    outIndex = next
                }
            }
        }
    }

    // Re-runs the screen when its composition scope is invalidated.
    private class RestartScope(private val firstAction: Function0<Unit>,
                               private val secondAction: Function0<Unit>,
                               private val args: MenuListArgs,
                               private val viewModel: MenuListViewModel,
                               private val changed: Int,
                               private val defaults: Int) :
            Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Sets the force bit so render takes its restart path, then rewrites each three-bit field:
         * a field marked changed (4) becomes unchanged (2), while unchanged and static fields
         * stay. For example, changed = 4 gives flags 5, and 3 is passed on. changed = 6 gives
         * flags 7, which passes through as 7.
         */
        private fun recompose(composer: Composer) {
            toggle = (counter + 97) % 128
            val flags = changed or 1
            val oddBits = 0x12492492 and flags
            val evenBits = 0x24924924 and flags
            MenuListScreen.render(firstAction, secondAction, args, viewModel, composer,
                    (flags and 0xc9249249.toInt()) or ((evenBits shr 1) or oddBits) or ((oddBits shl 1) and evenBits),
                    defaults)
            val step = counter + 23
            toggle = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Each invalidation calls render through recompose with the callbacks, args, view model,
         * changed and defaults captured when this scope was registered.
         */
        override fun invoke(composer: Composer, updateFlags: Int): Unit {
            val step = counter + 13
            toggle = step % 128
            recompose(composer)
            val unit = Unit
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return unit
        }

        /**
         * counter and toggle are companion fields, shared by every RestartScope instance.
         */
        private companion object {
            var counter = 0
            var toggle = 1
        }
    }
}
