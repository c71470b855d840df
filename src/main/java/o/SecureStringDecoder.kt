/*
 * Builds a Koin module when invoked: invoke casts its argument to Module and hands it to buildAll.
 * buildAll registers a singleton for SecurityExtensionInvoker, then a long run of
 * DefaultAccessController factories told apart only by StringQualifiers, then factories for
 * InvokeResult and SettingsSource, and finally singletons for ProceedHandler and RecordKeeper. The
 * text of each qualifier comes from decodeChars or decodeChunks. These derive characters from the
 * companion's key chars and encodedChars and call static methods looked up by reflection through
 * ReflectionCache, caching each Method under a fixed integer key. The counters stateA, stateB,
 * decodeIndexA and decodeIndexB live in the companion, are shared by every instance and are
 * stepped modulo 128. The companion init must run initKeys before anything decodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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

import java.lang.reflect.Method
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
/**
 * Extends Lambda with arity 1 and implements Function1, so callers hold it as a one-argument
 * function object; invoke expects a Module and ignores the object's own state apart from the
 * shared companion counters.
 */
internal class SecureStringDecoder internal constructor() : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Steps the shared counters around the call. With stateB at its start value 1, localA becomes
     * 122 and stateA becomes 122; if buildAll leaves stateA alone, next is 123, which is odd, so
     * Unit comes back at once.
     */
    override fun invoke(mode: Any?): Any? {
        var localA = stateB
        localA += 121
        stateA = localA % 128
        // An argument that is not a Module fails here with ClassCastException before any
        // definition is registered, although stateA has already moved by then.
        buildAll(mode as Module)
        val primitive = Unit
        // next is read after buildAll, so any counter steps buildAll takes for created-at-start
        // modules decide the parity tested below.
        val next = stateA + 1
        stateB = next % 128
        // The test uses next itself, not the value written to stateB, so 127 and 255 are both odd
        // here even though stateB becomes 127 in both cases.
        if (next % 2 != 0) return primitive
        // An even counter value ends in a NullPointerException here.
        val nullArrayHolder: Array<*>? = null
        @Suppress("UNUSED_VARIABLE")
        val s = nullArrayHolder!!.size
        return primitive
    }

    // Registers every definition of the module; most qualifiers are decoded strings.
    fun buildAll(mode: Module) {
        // These locals are reassigned for every definition below; each block overwrites the ones
        // it uses before reading them, so no value leaks from one block into the next.
        var scopeKey: Qualifier
        var key: Qualifier?
        var method: KClass<*>
        var entry: BeanDefinition<*>
        // wrapper keeps the SingleInstanceFactory type so that singletons can be added to
        // eagerInstances, while ref holds the same object as the general InstanceFactory that
        // indexPrimaryType takes.
        var wrapper: SingleInstanceFactory<*>
        var ref: InstanceFactory<*>
        var os: Array<Any?>
        // ki, kib, kd, kf and kl only carry decoder arguments: kib becomes the byte offset
        // decodeChars subtracts, and ki becomes the output length for either decoder.
        var ki: Int
        var kib: Byte
        var kd: Double
        var kf: Float
        var kl: Long
        // Every definition in this method uses the root scope qualifier, so all of them live in
        // the root scope rather than in a named one.
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(SecurityExtensionInvoker::class.java)
        // With a null qualifier and Kind.Singleton, this is the one unnamed
        // SecurityExtensionInvoker binding, built by SecurityInvokerFunction.INSTANCE and given no
        // secondary types.
        entry = BeanDefinition(scopeKey, method, null, SecurityInvokerFunction.INSTANCE, Kind.Singleton, emptyList())
        wrapper = SingleInstanceFactory(entry)
        ref = wrapper
        // indexPrimaryType files the factory under a key built from class, qualifier and scope
        // qualifier. The DefaultAccessController factories below share class and scope, so only
        // their decoded qualifiers keep their keys apart.
        mode.indexPrimaryType(ref)
        // Queued for eager creation whatever _createdAtStart says, unlike ProceedHandler and
        // RecordKeeper at the end, which are queued only when that flag is set.
        mode.eagerInstances.add(wrapper)
        // The KoinDefinition result is discarded here and in every later block, so no options are
        // chained onto any definition.
        KoinDefinition(mode, ref)

        kib = (13 - TextUtils.getOffsetAfter("", 0)).toByte()
        // Color.green(0) extracts bits 8 to 15 of 0, which is 0, so ki is 10 and the decoded
        // qualifier has 10 chars.
        ki = Color.green(0) + 10
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        // decodeChars writes its String into os[0]; the cast fails if nothing was stored there.
        // intern() makes equal qualifier texts share one String instance.
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        // Kind.Factory means each request for this qualifier builds a new DefaultAccessController
        // through the paired SecureStringDecoder$N object, and factories never go into
        // eagerInstances.
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$15`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kf = AudioTrack.getMinVolume()
        // AudioTrack.getMinVolume() is 0.0f, whose sign is 0, so kib is 56. The nested if acts as
        // a sign function and would yield -1 for NaN, since both comparisons fail.
        kib = (56 - (if (kf > 0.0f) 1 else if (kf == 0.0f) 0 else -1)).toByte()
        // View.resolveSize(0, 0) takes the unspecified-mode path and returns the requested size 0,
        // so ki is 12.
        ki = 12 - View.resolveSize(0, 0)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        // Each factory block pairs its qualifier with its own SecureStringDecoder$N builder. A
        // block has to move as a whole, or a qualifier ends up naming the wrong builder.
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$24`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 12 - TextUtils.getOffsetBefore("", 0)
        os = arrayOfNulls(1)
        // decodeChunks takes only a length: it returns the first ki chars of the decoded input, so
        // ki must not exceed the number of input chars.
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$35`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        // Any double-tap timeout below 65536 ms shifts to 0, leaving kib at 70; a larger value
        // would change the offset and with it the decoded text.
        kib = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 70).toByte()
        kf = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction(0, 0.0f, 0.0f) multiplies a zero fraction by base 0, giving 0.0f with
        // sign 0, so ki is 15.
        ki = (if (kf > 0.0f) 1 else if (kf == 0.0f) 0 else -1) + 15
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$44`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (72 - View.MeasureSpec.getSize(0)).toByte()
        // MeasureSpec.getSize(0) masks off the mode bits of 0 and gives 0, so kib on the line
        // above is 72. getDefaultSize(0, 0) falls into unspecified mode and returns size 0, so ki
        // is 6.
        ki = 6 - View.getDefaultSize(0, 0)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$41`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$42`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        // Thread ids below 4194304 shift to 0 and give kib 19, so this offset also depends on
        // which thread runs buildAll.
        kib = (19 - (android.os.Process.myTid() shr 22)).toByte()
        ki = 6 - TextUtils.indexOf("", "", 0)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$48`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so ki is 12.
        ki = View.MeasureSpec.makeMeasureSpec(0, 0) + 12
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$47`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kf = AudioTrack.getMaxVolume()
        // AudioTrack.getMaxVolume() is 1.0f with sign 1, so ki is 17.
        ki = 18 - (if (kf > 0.0f) 1 else if (kf == 0.0f) 0 else -1)
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$2`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 15 - MotionEvent.axisFromString("")
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$5`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (120 - TextUtils.lastIndexOf("", '0', 0)).toByte()
        ki = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$3`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 11 - MotionEvent.axisFromString("")
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$4`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 10 - android.os.Process.getGidForName("")
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$6`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kf = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        ki = (if (kf > 0.0f) 1 else if (kf == 0.0f) 0 else -1) + 13
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$10`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        // A packed position of 0 is not the null value and lacks the child flag, so
        // getPackedPositionType reports group type 0 and ki is 4.
        ki = ExpandableListView.getPackedPositionType(0L) + 4
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$7`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$8`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (ExpandableListView.getPackedPositionChild(0L) + 29).toByte()
        ki = 63 - AndroidCharacter.getMirror('0').code
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$9`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        // Thread priorities range from -20 to 19, so adding 20 gives 0 to 39, which shifts right
        // by 6 to 0; ki is therefore 21 for any valid priority.
        ki = 21 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$12`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kl = ExpandableListView.getPackedPositionForChild(0, 0)
        // getPackedPositionForChild sets the top bit of the long, making it negative, so compareTo
        // gives -1 and kib is 13 - (-1) = 14.
        kib = (13 - kl.compareTo(0L)).toByte()
        ki = 18 - TextUtils.lastIndexOf("", '0', 0)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$13`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (2 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
        ki = 20 - View.resolveSize(0, 0)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$14`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$11`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = KeyEvent.normalizeMetaState(0) + 18
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$20`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so kib is 2, and Color.blue(0)
        // is 0, so ki on the next line is 4.
        kib = (2 - Color.argb(0, 0, 0, 0)).toByte()
        ki = 4 - Color.blue(0)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$17`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 13 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$18`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kf = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The zero fraction again has sign 0, so kib is 100.
        kib = ((if (kf > 0.0f) 1 else if (kf == 0.0f) 0 else -1) + 100).toByte()
        ki = 19 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$16`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        // argb of four zeros is 0, so kib is 5.
        kib = (Color.argb(0, 0, 0, 0) + 5).toByte()
        ki = 17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$19`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = TextUtils.lastIndexOf("", '0') + 19
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$21`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (TextUtils.lastIndexOf("", '0', 0, 0) + 75).toByte()
        ki = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$22`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (ExpandableListView.getPackedPositionType(0L) + 79).toByte()
        kl = ExpandableListView.getPackedPositionForGroup(0)
        // getPackedPositionForGroup(0) shifts group 0 into the high half and gives 0L, so
        // compareTo yields 0 and ki is 13; kib above is 0 + 79 = 79, since type 0 is group.
        ki = kl.compareTo(0L) + 13
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$25`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kl = ExpandableListView.getPackedPositionForChild(0, 0)
        // The child position is negative again, so ki is -1 + 17 = 16.
        ki = kl.compareTo(0L) + 17
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$23`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (73 - android.os.Process.getGidForName("")).toByte()
        ki = 16 - KeyEvent.getDeadChar(0, 0)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$29`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = (KeyEvent.getMaxKeyCode() shr 16) + 26
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$26`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = (ViewConfiguration.getLongPressTimeout() shr 16) + 25
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$30`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 19 - (ViewConfiguration.getScrollBarSize() shr 8)
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$27`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$28`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (TextUtils.lastIndexOf("", '0', 0) + 60).toByte()
        kd = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        ki = 14 - (if (kd > 0.0) 1 else if (kd == 0.0) 0 else -1)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$31`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (27 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte()
        kl = ViewConfiguration.getZoomControlsTimeout()
        ki = kl.compareTo(0L) + 13
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$32`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (63 - TextUtils.indexOf("", "", 0)).toByte()
        ki = View.resolveSizeAndState(0, 0, 0) + 12
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$33`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (25 - View.resolveSize(0, 0)).toByte()
        ki = 12 - (ViewConfiguration.getPressedStateDuration() shr 16)
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$34`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kf = AudioTrack.getMaxVolume()
        // The maximum volume 1.0f has sign 1, so kib is 91.
        kib = ((if (kf > 0.0f) 1 else if (kf == 0.0f) 0 else -1) + 90).toByte()
        ki = (ViewConfiguration.getJumpTapTimeout() shr 16) + 12
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$37`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        ki = 21 - TextUtils.indexOf("", "", 0, 0)
        os = arrayOfNulls(1)
        decodeChunks(ki, charArrayOf(), os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$40`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        kib = (TextUtils.getOffsetBefore("", 0) + 100).toByte()
        ki = (ViewConfiguration.getFadingEdgeLength() shr 16) + 16
        os = arrayOfNulls(1)
        decodeChars(kib, charArrayOf(), ki, os)
        key = StringQualifier((os[0] as String).intern())
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(DefaultAccessController::class.java)
        entry = BeanDefinition(scopeKey, method, key, `SecureStringDecoder$38`.INSTANCE, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        // An unqualified factory for ExtensionInvoker.InvokeResult that uses the
        // InvokeResultFactory object itself as its definition; SettingsSource below follows the
        // same pattern.
        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(ExtensionInvoker.InvokeResult::class.java)
        entry = BeanDefinition(scopeKey, method, null, InvokeResultFactory, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(SettingsSource::class.java)
        entry = BeanDefinition(scopeKey, method, null, SettingsProviderFactory, Kind.Factory, emptyList())
        ref = FactoryInstanceFactory(entry)
        mode.indexPrimaryType(ref)
        KoinDefinition(mode, ref)

        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(ProceedHandler::class.java)
        // ProceedHandler and RecordKeeper are unqualified singletons; without _createdAtStart they
        // are not queued, so Koin creates each one on its first request.
        entry = BeanDefinition(scopeKey, method, null, ProceedFactory, Kind.Singleton, emptyList())
        wrapper = SingleInstanceFactory(entry)
        ref = wrapper
        mode.indexPrimaryType(ref)
        if (mode._createdAtStart) {
            // The counter steps sit inside the branch, so stateA and stateB move here only for
            // created-at-start modules, and that changes the parity invoke tests afterwards.
            stateB = (stateA + 7) % 128
            mode.eagerInstances.add(wrapper)
            stateA = (stateB + 9) % 128
        }
        KoinDefinition(mode, ref)

        scopeKey = ScopeRegistry.rootScopeQualifier as Qualifier
        method = Reflection.getOrCreateKotlinClass(RecordKeeper::class.java)
        entry = BeanDefinition(scopeKey, method, null, RecordFactory, Kind.Singleton, emptyList())
        wrapper = SingleInstanceFactory(entry)
        ref = wrapper
        mode.indexPrimaryType(ref)
        if (mode._createdAtStart) {
            mode.eagerInstances.add(wrapper)
            // Trace with _createdAtStart set and invoke entered with stateB 1: stateA is 122, the
            // branch above sets stateB to 129 % 128 = 1 and stateA to 10, and this line sets
            // stateA to 50, so next in invoke is 51.
            stateA = (stateB + 49) % 128
        }
        KoinDefinition(mode, ref)
    }

    /**
     * Decodes a pair-based text. It remaps encodedChars into a lookup table and derives a table
     * width from keyRead. Each input pair becomes two output chars, either shifted down by i or
     * picked from the table at row * width + column. Finally every output char is xored with one
     * fixed mask and the String goes into objArr[0]. cs is the input, and i1 is the output length.
     */
    private fun decodeChars(i: Byte, cs: CharArray, i1: Int, objArr: Array<Any?>) {
        // dataHolder is handed whole to the reflective helpers; custom, custom2, flag and item are
        // assigned nowhere in this method, so the branches read values those calls or
        // DecoderState's defaults provide.
        val dataHolder = DecoderState()
        var table = encodedChars
        // With encodedChars empty, as initKeys leaves it, the loop runs zero times and table
        // becomes an empty array.
        if (table != null) {
            decodeIndexA = (decodeIndexB + 81) % 128
            val length = table.size
            val cs4 = CharArray(length)
            var i2 = 0
            while (i2 < length) {
                val charAt = table[i2]
                val charValue = try {
                    val cs5 = arrayOf<Any?>(charAt.code)
                    // The int-to-char transform is looked up once and cached under key -270175727;
                    // later passes of this loop and the keyRead step below reuse the cached
                    // Method.
                    val method = (ReflectionCache.methodCache.get(-270175727) ?: run {
                        // The class comes from ReflectionCache.loadClass with three computed
                        // arguments and the method name from decodeConstant. The method takes one
                        // int and is invoked statically with a null receiver.
                        val exportedClass = ReflectionCache.loadClass(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3, (View.MeasureSpec.getSize(0) + 44459).toChar(), 1269 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                        val ab: Byte = 0
                        val ab2 = (ab + 2).toByte()
                        val objArr2 = arrayOfNulls<Any>(1)
                        decodeConstant(ab.toInt(), ab2.toShort(), (ab2 - 2).toByte().toShort(), objArr2)
                        val getMethod = exportedClass.getMethod(objArr2[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache.put(-270175727, getMethod)
                        getMethod
                    }) as Method
                    method.invoke(null, *cs5) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is rethrown to surface the target's own exception. Failures
                    // with no cause, such as a lookup error, are rethrown unchanged.
                    throw e.cause ?: e
                }
                cs4[i2] = charValue
                i2++
            }
            table = cs4
        }
        // keyRead passes through the same transform; its char code, charValue, is the table width,
        // so row r and column c map to index r * width + c.
        val charAt2 = keyRead
        val charValue = try {
            val cs6 = arrayOf<Any?>(charAt2.code)
            // This lookup shares its cache key with the one above, so once that key is filled this
            // loader block is skipped.
            val method2 = (ReflectionCache.methodCache.get(-270175727) ?: run {
                val elapsed = SystemClock.elapsedRealtimeNanos()
                val exportedClass2 = ReflectionCache.loadClass(Color.alpha(0) + 3, (Color.green(0) + 44459).toChar(), elapsed.compareTo(0L) + 1268) as Class<*>
                val ab3: Byte = 0
                val ab4 = (ab3 + 2).toByte()
                val objArr4 = arrayOfNulls<Any>(1)
                decodeConstant(ab3.toInt(), ab4.toShort(), (ab4 - 2).toByte().toShort(), objArr4)
                val getMethod2 = exportedClass2.getMethod(objArr4[0] as String, Integer.TYPE)
                ReflectionCache.methodCache.put(-270175727, getMethod2)
                getMethod2
            }) as Method
            method2.invoke(null, *cs6) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // An odd length leaves one unpaired last char, decoded alone by subtracting i; i3 then
        // holds the even count the pair loop covers. With i1 = 7 the lone char lands at index 6
        // and pairs fill 0 to 5.
        val cs7 = CharArray(i1)
        var i3 = i1
        if (i1 % 2 != 0) {
            i3--
            cs7[i3] = (cs[i3].code - i).toChar()
        }
        // Pairs are decoded only when at least two positions remain; write moves by 2 each pass
        // and stops at i3.
        if (i3 > 1) {
            dataHolder.write = 0
            decodeIndexB = (decodeIndexA + 55) % 128
            while (dataHolder.write < i3) {
                dataHolder.rem = cs[dataHolder.write]
                val c: Char = cs[dataHolder.write + 1]
                dataHolder.read = c
                // Identical chars in a pair skip the table and are both shifted down by i: with i
                // = 5, a pair of code 70 gives two chars of code 65.
                if (dataHolder.rem == c) {
                    decodeIndexB = (decodeIndexA + 59) % 128
                    cs7[dataHolder.write] = (dataHolder.rem.code - i).toChar()
                    cs7[dataHolder.write + 1] = (dataHolder.read.code - i).toChar()
                } else {
                    val intValue = try {
                        val cs8 = arrayOfNulls<Any>(13)
                        cs8[12] = dataHolder
                        cs8[11] = charValue.code
                        cs8[10] = dataHolder
                        cs8[9] = dataHolder
                        cs8[8] = charValue.code
                        cs8[7] = dataHolder
                        cs8[6] = dataHolder
                        cs8[5] = charValue.code
                        cs8[4] = dataHolder
                        cs8[3] = dataHolder
                        cs8[2] = charValue.code
                        cs8[1] = dataHolder
                        cs8[0] = dataHolder
                        // This helper takes thirteen arguments mixing dataHolder and the width, is
                        // cached under 540449222, and returns an int that is compared with
                        // dataHolder.custom to pick one of three branches.
                        val method3 = (ReflectionCache.methodCache.get(540449222) ?: run {
                            val exportedClass3 = ReflectionCache.loadClass(43 - (ViewConfiguration.getTouchSlop() shr 8), (50484 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(), 320 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                            val ab5: Byte = 0
                            val ab6 = (ab5 + 3).toByte()
                            val objArr6 = arrayOfNulls<Any>(1)
                            decodeConstant(ab5.toInt(), ab6.toShort(), (ab6 - 3).toByte().toShort(), objArr6)
                            val getMethod3 = exportedClass3.getMethod(objArr6[0] as String, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java)
                            ReflectionCache.methodCache.put(540449222, getMethod3)
                            getMethod3
                        }) as Method
                        method3.invoke(null, *cs8) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (intValue == dataHolder.custom) {
                        decodeIndexB = (decodeIndexA + 47) % 128
                        val intValue1 = try {
                            val cs9 = arrayOfNulls<Any>(11)
                            cs9[10] = dataHolder
                            cs9[9] = charValue.code
                            cs9[8] = dataHolder
                            cs9[7] = charValue.code
                            cs9[6] = charValue.code
                            cs9[5] = dataHolder
                            cs9[4] = dataHolder
                            cs9[3] = charValue.code
                            cs9[2] = charValue.code
                            cs9[1] = dataHolder
                            cs9[0] = dataHolder
                            val method4 = (ReflectionCache.methodCache.get(-761177570) ?: run {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val exportedClass4 = ReflectionCache.loadClass(packed.compareTo(0L) + 4, (12494 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), 1577 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                                val b: Byte = 0
                                val ab7 = b
                                val objArr8 = arrayOfNulls<Any>(1)
                                decodeConstant(b.toInt(), ab7.toShort(), ab7.toShort(), objArr8)
                                // The second helper takes eleven arguments and is cached under
                                // -761177570; its result is used directly as a table index for the
                                // first output char.
                                val getMethod4 = exportedClass4.getMethod(objArr8[0] as String, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java)
                                ReflectionCache.methodCache.put(-761177570, getMethod4)
                                getMethod4
                            }) as Method
                            method4.invoke(null, *cs9) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The second char's index is row custom2, column custom; with width 5,
                        // custom2 2 and custom 3, that is 2 * 5 + 3 = 13.
                        val i6 = dataHolder.custom2 * charValue.code + dataHolder.custom
                        cs7[dataHolder.write] = table!![intValue1]
                        cs7[dataHolder.write + 1] = table!![i6]
                    } else if (dataHolder.flag != dataHolder.custom2) {
                        val i8 = dataHolder.flag * charValue.code + dataHolder.custom
                        val i11 = dataHolder.custom2 * charValue.code + dataHolder.item
                        cs7[dataHolder.write] = table!![i8]
                        cs7[dataHolder.write + 1] = table!![i11]
                    } else {
                        // Both columns step back by one and wrap around: with width 5 and item 0,
                        // (0 + 5 - 1) % 5 gives 4, the last column. Adding the width before
                        // subtracting 1 keeps the result non-negative.
                        dataHolder.item = ((dataHolder.item + charValue.code) - 1) % charValue.code
                        dataHolder.custom = ((dataHolder.custom + charValue.code) - 1) % charValue.code
                        val i13 = dataHolder.flag * charValue.code + dataHolder.item
                        val i16 = dataHolder.custom2 * charValue.code + dataHolder.custom
                        cs7[dataHolder.write] = table!![i13]
                        cs7[dataHolder.write + 1] = table!![i16]
                    }
                }
                dataHolder.write += 2
                // decodeIndexA is stepped each pair but never read by this loop; it feeds the
                // parity test in decodeChunks.
                decodeIndexA = (decodeIndexB + 101) % 128
            }
        }
        var i20 = 0
        // The xor runs over all i1 chars, so the mask applies on top of every branch above,
        // including the lone odd char and shifted pairs.
        while (i20 < i1) {
            decodeIndexA = (decodeIndexB + 41) % 128
            cs7[i20] = ((cs7[i20].code xor 13722).toChar())
            i20++
        }
        objArr[0] = String(cs7)
    }

    /**
     * Decodes cs two chars at a time with sixteen rounds per pair. Each round updates one char
     * from the other using a running sum i2, key chars and a reflective four-int helper. The
     * finished pair is copied into cs2 and decodeState is handed to a second helper. When flag
     * reaches cs.size, the first i chars of cs2 become the result in objArr[0].
     */
    private fun decodeChunks(i: Int, cs: CharArray, objArr: Array<Any?>) {
        val decodeState = DecodeState()
        val cs2 = CharArray(cs.size)
        // flag is the pair cursor and changes nowhere in this method, so the outer loop ends only
        // after the helper called after each pair moves it to or past cs.size.
        decodeState.flag = 0
        val cs3 = CharArray(2)
        decodeIndexB = (decodeIndexA + 47) % 128
        while (true) {
            if (decodeState.flag >= cs.size) {
                // String(cs2, 0, i) throws if i exceeds cs.size, so i must be at most the input
                // length; any extra chars are dropped.
                objArr[0] = String(cs2, 0, i)
                return
            }
            decodeIndexA = (decodeIndexB + 57) % 128
            // i2 restarts at 58224 for each pair and drops by 40503 per round, giving 58224,
            // 17721, -22782 and so on, so every pair sees the same sixteen values.
            var i2 = 58224
            if ((decodeIndexA % 2) != 0) {
                cs3[0] = cs[decodeState.flag]
                cs3[0] = cs[decodeState.flag % 1]
            } else {
                cs3[0] = cs[decodeState.flag]
                cs3[1] = cs[decodeState.flag + 1]
            }
            var i3 = 0
            while (true) {
                if (i3 >= 16) {
                    // After the sixteenth round the pair is written back into cs2 at the positions
                    // it was read from.
                    cs2[decodeState.flag] = cs3[0]
                    cs2[decodeState.flag + 1] = cs3[1]
                    try {
                        val cs4 = arrayOfNulls<Any>(2)
                        cs4[1] = decodeState
                        cs4[0] = decodeState
                        // The two-object helper is cached under -935861298 and receives
                        // decodeState in both slots.
                        val method = (ReflectionCache.methodCache.get(-935861298) ?: run {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val exportedClass = ReflectionCache.loadClass(packed.compareTo(0L) + 22, TextUtils.getTrimmedLength("").toChar(), 1603 - Color.alpha(0)) as Class<*>
                            val b: Byte = 0
                            val objArr2 = arrayOfNulls<Any>(1)
                            decodeConstant(b.toInt(), (b.toInt() or 7).toByte().toShort(), b.toShort(), objArr2)
                            val getMethod = exportedClass.getMethod(objArr2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-935861298, getMethod)
                            getMethod
                        }) as Method
                        method.invoke(null, *cs4)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    break
                }
                decodeIndexB = (decodeIndexA + 73) % 128
                val c = cs3[1]
                // c2 mixes the first char as (char + i2) xor ((char shl 4) + k), where k is
                // keyItem combined with a fixed 64-bit constant and cut to 16 bits. The helper
                // then folds c2, the char shifted right by 5, and keyMeta into the second char.
                val c2 = (cs3[0].code + i2) xor ((cs3[0].code shl 4) + (keyItem.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val shifted = cs3[0].code ushr 5
                val c1 = keyMeta
                val charValue = try {
                    val cs5 = arrayOfNulls<Any>(4)
                    cs5[3] = c1.code
                    cs5[2] = shifted
                    cs5[1] = c2
                    cs5[0] = c.code
                    // Both four-int lookups share cache key -526705692, so once this one fills the
                    // cache the loader block at the second lookup is skipped.
                    val method2 = (ReflectionCache.methodCache.get(-526705692) ?: run {
                        val uptime = SystemClock.uptimeMillis()
                        val exportedClass2 = ReflectionCache.loadClass(4 - uptime.compareTo(0L), (Drawable.resolveOpacity(0, 0) + 40748).toChar(), 1565 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                        val b2: Byte = 0
                        val objArr3 = arrayOfNulls<Any>(1)
                        decodeConstant(b2.toInt(), (b2.toInt() or 8).toByte().toShort(), b2.toShort(), objArr3)
                        val getMethod2 = exportedClass2.getMethod(objArr3[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-526705692, getMethod2)
                        getMethod2
                    }) as Method
                    method2.invoke(null, *cs5) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs3[1] = charValue
                val c3 = cs3[0]
                // The second half-round mirrors the first with roles swapped: the new second char
                // drives the update of the first, using keyThird and keyCustom in place of keyItem
                // and keyMeta.
                val c4 = (cs3[1].code + i2) xor ((cs3[1].code shl 4) + (keyThird.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val shifted2 = cs3[1].code ushr 5
                val c5 = keyCustom
                val charValue2 = try {
                    val cs6 = arrayOfNulls<Any>(4)
                    cs6[3] = c5.code
                    cs6[2] = shifted2
                    cs6[1] = c4
                    cs6[0] = c3.code
                    val method3 = (ReflectionCache.methodCache.get(-526705692) ?: run {
                        val minVolume = AudioTrack.getMinVolume()
                        val exportedClass3 = ReflectionCache.loadClass(3 - (ViewConfiguration.getPressedStateDuration() shr 16), (Gravity.getAbsoluteGravity(0, 0) + 40748).toChar(), 1565 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                        val b3: Byte = 0
                        val objArr5 = arrayOfNulls<Any>(1)
                        decodeConstant(b3.toInt(), (b3.toInt() or 8).toByte().toShort(), b3.toShort(), objArr5)
                        val getMethod3 = exportedClass3.getMethod(objArr5[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-526705692, getMethod3)
                        getMethod3
                    }) as Method
                    method3.invoke(null, *cs6) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs3[0] = charValue2
                // i2 changes only after both halves, so both halves of a round use the same sum.
                i2 -= 40503
                i3++
            }
        }
    }

    /**
     * Builds a string of 1 - 4i chars. The first byte is s + 107 cut to a byte, and each later
     * byte adds the next entry of EMPTY_BYTES from index 4 - 4 * s2 on. Every call in this class
     * passes i = 0, so the output is one char, the loop ends on its first pass, and the byte array
     * is never read. For example, s = 200 gives 307, which toByte wraps to 51.
     */
    private fun decodeConstant(i: Int, s: Short, s2: Short, objArr: Array<Any?>) {
        val i2 = 3 - (s2 * 4)
        var i3 = s + 107
        val bArr: ByteArray? = EMPTY_BYTES
        val i4 = 1 - i * 4
        val bArr2 = ByteArray(i4)
        var i5 = -1
        val i6 = i4 - 1
        var i7 = i2
        // The null branch would shift the start by the last index, but EMPTY_BYTES is a non-null
        // val, so it is not taken.
        if (bArr == null) {
            i3 += i6
        }
        while (true) {
            i5++
            bArr2[i5] = i3.toByte()
            // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each byte into
            // the char whose code is that byte read unsigned, from 0 to 255.
            if (i5 == i6) {
                @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                objArr[0] = java.lang.String(bArr2, 0).toString()
                return
            } else {
                i7++
                i3 += bArr!![i7]
            }
        }
    }

    /**
     * Holds the decoding keys and the counters shared by every instance. init resets the counters,
     * loads the keys and only then builds instance, so calls through instance find the keys set.
     */
    companion object {
        /**
         * encodedChars is remapped char by char into decodeChars' lookup table; initKeys sets it
         * to an empty array.
         */
        private var encodedChars: CharArray? = null
        /**
         * keyRead gives decodeChars its table width; keyItem, keyThird, keyMeta and keyCustom feed
         * the rounds in decodeChunks.
         */
        private var keyRead: Char = '\u0000'
        private var keyItem: Char = '\u0000'
        private var keyThird: Char = '\u0000'
        private var keyCustom: Char = '\u0000'
        private var keyMeta: Char = '\u0000'
        @JvmField
        val EMPTY_BYTES: ByteArray = ByteArray(0)
        const val DECODE_MASK = 46
        /**
         * decodeChunks branches on the parity of decodeIndexA and invoke on the parity of stateA +
         * 1; all four counters stay in 0 to 127 after every update.
         */
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var stateA = 0
        private var stateB = 1
        @JvmField
        val instance: SecureStringDecoder

        init {
            decodeIndexA = 0
            decodeIndexB = 1
            stateA = 0
            stateB = 1
            // initKeys runs before instance is created, so the shared instance never sees the zero
            // key chars the fields start with.
            initKeys()
            instance = SecureStringDecoder()
            // With stateB at 1, stateA ends at (1 + 97) % 128 = 98 once the companion finishes
            // loading.
            stateA = (stateB + 97) % 128
        }

        /**
         * Assigns all five key chars and the table source; calling it again writes the same
         * values, so it only matters before the first decode.
         */
        internal fun initKeys() {
            keyRead = '\ub739'
            encodedChars = "".toCharArray()
            keyItem = '\u2596'
            keyThird = '\u207a'
            keyCustom = '\u8270'
            keyMeta = '\u7527'
        }
    }
}
