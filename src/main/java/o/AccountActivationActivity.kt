/*
 * Runs the account activation flow. The activity observes a step stream from its view model. For
 * each step it swaps a fragment into the content container, opens an error screen, launches the
 * start-PIN screen, requests a permission or opens the picture screen. Four activity-result
 * launchers are registered while the object is constructed, and their callbacks send
 * picture-screen and permission outcomes back into the flow or to CancelHandler. The view model is
 * created lazily on first access and shared by onCreate, onBackPressed and the companion accessors
 * that nested classes use to reach private members. Strings needed at runtime are rebuilt on
 * demand by decoder routines that call helper methods found by reflection and cached in
 * ReflectionCache.methods.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultCallback
/**
 * The launchers and the lazy view model belong to each instance, so a recreated activity registers
 * new launchers and reads its own lazy holder; newIntent builds the explicit intent that opens
 * this screen.
 */
class AccountActivationActivity : BaseActivity() {
    /**
     * Lazy holder of the view model; it is read only through the viewModel getter, which casts the
     * value to AccountActivationViewModel.
     */
    private val deserializer: Lazy<*>
    /**
     * Opens the start-PIN screen from startPinSetup; its results go to ActivityResultObserver.
     */
    private val launcherA: ActivityResultLauncher<Intent>
    /**
     * RequestPermission launcher: it takes a permission name and hands the granted Boolean to
     * BooleanResultObserver; nested code reaches it through stringLauncher.
     */
    private val launcherB: ActivityResultLauncher<String>
    /**
     * Start-for-result launcher whose callback is the anonymous handler registered below; other
     * code reaches it only through resultLauncher.
     */
    private val launcherC: ActivityResultLauncher<Intent>
    /**
     * Opens the picture screen from openPicturePicker; the second anonymous handler below reacts
     * to its result code.
     */
    private val launcherD: ActivityResultLauncher<Intent>

    /**
     * Registration happens in the constructor because AndroidX accepts registerForActivityResult
     * only before the activity reaches STARTED; moving these calls into onStart or later would
     * throw IllegalStateException.
     */
    init {
        // Alias of this, captured by the callback objects below and passed to the companion
        // helpers.
        val failed = this
        // NONE adds no locking, so reading the lazy value from two threads at once could run
        // ViewModelInitializer twice.
        deserializer = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelInitializer(failed, null, null, null)
        )
        val reporter = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultObserver(failed)
        )
        launcherA = reporter
        val reporter1 = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            BooleanResultObserver(failed)
        )
        launcherB = reporter1
        val reporter2 = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                // Byte table that buildName in this callback walks to rebuild reflective method
                // names.
                private val encodedBytes = byteArrayOf()
                private val keyMask = 0xE8
                // Counters kept modulo 128; only their parity steers branches in decodeBytes and
                // handleResult.
                private var stateA = 0
                private var stateB = 1
                private var counterA = 0
                private var counterB = 1
                // Key chars for the pair-mixing rounds in decodeBytes: seedA and seedD feed the
                // first half-round, seedB and seedC the second.
                private var seedA = '\u8292'
                private var seedB = '\u0180'
                private var seedC = '\u6a8d'
                private var seedD = '\u09a3'

                // Casts and forwards to handleResult, so a null result throws at the cast before
                // any branch runs.
                override fun onActivityResult(o1: ActivityResult?) {
                    val i1 = counterA + 61
                    counterB = i1 % 128
                    val i3 = if (i1 % 2 == 0) 0 else 1
                    handleResult(o1 as ActivityResult)
                    if (i3 != 1) {
                        37 / 0
                    }
                    val i4 = counterA + 53
                    counterB = i4 % 128
                    if (i4 % 2 == 0) {
                        92 / 0
                    }
                }

                // Branches on the result code. -1 (Activity.RESULT_OK) opens the picture picker.
                // For any other code a matching cancel code goes to CancelHandler, and code 26
                // starts a permission request through launcherB; every remaining code does
                // nothing.
                private fun handleResult(result: ActivityResult) {
                    val i = result.resultCode
                    if (i != -1) {
                        val i1 = counterB + 33
                        counterA = i1 % 128
                        if (if (i1 % 2 == 0) i == 1 else i == 0) {
                            CancelHandler.handle(failed)
                            return
                        }
                        // Result code 26 triggers a permission request whose name is decoded on
                        // the spot.
                        if (i == 26) {
                            val i2 = counterB + 77
                            counterA = i2 % 128
                            // stringLauncher returns launcherB, so the permission outcome arrives
                            // in BooleanResultObserver.
                            val reporter4 = stringLauncher(failed)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val i4 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 24
                            val cs = charArrayOf()
                            val os = arrayOfNulls<Any>(1)
                            decodeBytes(i4, cs, os)
                            // intern returns the pooled copy of the decoded name; the launch
                            // options are null.
                            reporter4.launch((os[0] as String).intern(), null)
                            return
                        }
                    } else {
                        // launchPicturePicker runs prepareForLaunch and then opens the picture
                        // screen through launcherD.
                        launchPicturePicker(failed)
                    }
                }

                // Decodes an obfuscated string; key and reflective helpers come from the fields above
                private fun decodeBytes(i: Int, cs: CharArray, os: Array<Any?>) {
                    // Works on two chars at a time. Each pair runs 16 mixing rounds, the mixed
                    // pair is written to the same offsets of cs1, and a reflective call on the
                    // cursor moves the index on. The loop ends once the index reaches cs.size, and
                    // only the first i chars become the result, so i must not exceed cs.size or
                    // the String constructor throws.
                    val o1 = DecodeCursor()
                    val cs1 = CharArray(cs.size)
                    o1.index = 0
                    val cs2 = CharArray(2)
                    while (true) {
                        // Each pass reads index and index+1, so cs.size must be even for the last
                        // pair to stay in bounds.
                        if (o1.index >= cs.size) {
                            os[0] = String(cs1, 0, i)
                            return
                        }
                        val i1 = stateA + 19
                        stateB = i1 % 128
                        if (i1 % 2 != 0) {
                            cs2[0] = cs[o1.index]
                            cs2[1] = cs[o1.index + 1]
                        } else {
                            cs2[0] = cs[o1.index]
                            cs2[0] = cs[o1.index + 1]
                        }
                        // Round value: it starts at 58224 and drops by 40503 after every round, so
                        // it is 17721 after one round and -22782 after two; Int arithmetic lets it
                        // go negative.
                        var i2 = 58224
                        for (i3 in 0 until 16) {
                            val i4 = stateA + 77
                            stateB = i4 % 128
                            val c = cs2[1]
                            // First half-round: the first char plus the round value, xor the first
                            // char shifted left 4 plus a key taken from seedA. The helper gets the
                            // second char, this mix, the first char shifted right 5 and seedD, and
                            // its Char result replaces the second char.
                            val i6 = (cs2[0].code + i2) xor
                                ((cs2[0].code shl 4) + (seedA.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                            val i7 = cs2[0].code ushr 5
                            val c1 = seedD
                            val charValue: Char = try {
                                val os1 = arrayOf<Any?>(c.code, i6, i7, c1.code)
                                // Each helper is looked up once per key in
                                // ReflectionCache.methods; later rounds reuse the cached Method
                                // and skip class loading and name building.
                                var o2 = ReflectionCache.methods.get(-526705692)
                                if (o2 == null) {
                                    val c2 = ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        ((android.os.Process.myPid() shr 22) + 40748).toChar(),
                                        1565 - TextUtils.getOffsetBefore("", 0)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    buildName(b.toShort(), b1.toInt(), b1.toShort(), os2)
                                    o2 = c2.getMethod(
                                        os2[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-526705692, o2)
                                }
                                (o2 as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps an exception thrown by the helper in
                                // InvocationTargetException; rethrowing the cause lets callers see
                                // the helper's own exception, and a throwable without a cause is
                                // rethrown as is.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            cs2[1] = charValue
                            val c2 = cs2[0]
                            // Second half-round mirrors the first with the roles swapped: the
                            // newly mixed second char and seedB build the mix, seedC is the key,
                            // and the result replaces the first char.
                            val i8 = (cs2[1].code + i2) xor
                                ((cs2[1].code shl 4) + (seedB.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                            val i9 = cs2[1].code ushr 5
                            val write1 = seedC
                            val charValue1: Char = try {
                                val os1 = arrayOf<Any?>(c2.code, i8, i9, write1.code)
                                // Same cache key as the first half-round, so both halves call one
                                // helper method, whichever lookup stored it first.
                                var o2 = ReflectionCache.methods.get(-526705692)
                                if (o2 == null) {
                                    val i10 = TextUtils.indexOf("", "", 0, 0) + 3
                                    val c3 = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 40748).toChar()
                                    val length = PointF.length(0.0f, 0.0f)
                                    val c4 = ReflectionCache.loadClass(
                                        i10,
                                        c3,
                                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1565
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    buildName(b.toShort(), b1.toInt(), b1.toShort(), os2)
                                    o2 = c4.getMethod(
                                        os2[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-526705692, o2)
                                }
                                (o2 as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            cs2[0] = charValue1
                            i2 -= 40503
                        }
                        // The mixed pair replaces the source pair at the same offsets of the
                        // output array.
                        cs1[o1.index] = cs2[0]
                        cs1[o1.index + 1] = cs2[1]
                        // No other line changes o1.index, so the loop can end only after this
                        // reflective call, which gets the cursor twice, has moved the index on.
                        try {
                            val os1 = arrayOf<Any?>(o1, o1)
                            var o2 = ReflectionCache.methods.get(-935861298)
                            if (o2 == null) {
                                val c = ReflectionCache.loadClass(
                                    22 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    1603 - KeyEvent.keyCodeFromString("")
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val os2 = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort(), os2)
                                o2 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-935861298, o2)
                            }
                            (o2 as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }

                // Rebuilds a method name from encodedBytes. The name is s*2+1 bytes long, the
                // first byte is 115 - s1, and each later byte adds the next table entry, reading
                // from index 4 - i*4 onward.
                private fun buildName(s: Short, i: Int, s1: Short, os: Array<Any?>) {
                    var i1 = 3 - i * 4
                    val i2 = s * 2 + 1
                    val bs: ByteArray? = encodedBytes
                    var i3 = 115 - s1
                    val bs1 = ByteArray(i2)
                    val i4 = i2 - 1
                    var i5: Int
                    if (bs == null) {
                        i5 = 0
                        i3 = i4 + i3
                    } else {
                        i5 = 0
                    }
                    while (true) {
                        bs1[i5] = i3.toByte()
                        val i6 = i5 + 1
                        // The loop stops right after writing slot i4, the last one, so every slot
                        // is filled and the table is read one time fewer than the name's length.
                        if (i5 == i4) {
                            // high byte 0: every byte becomes the char with the same low byte
                            os[0] = String(bs1, Charsets.ISO_8859_1)
                            return
                        }
                        i1++
                        val b = bs!![i1]
                        i5 = i6
                        i3 += b
                    }
                }
            }
        )
        launcherC = reporter2
        // Handler for the picture screen that openPicturePicker opens through launcherD.
        val reporter3 = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                private var counter = 1
                private var resultCounter = 0

                // Casts and forwards to handleResult; counter and resultCounter advance modulo 128
                // around the call.
                override fun onActivityResult(o1: ActivityResult?) {
                    val i1 = counter + 93
                    resultCounter = i1 % 128
                    handleResult(o1 as ActivityResult)
                    val i4 = resultCounter + 103
                    counter = i4 % 128
                    if (i4 % 2 != 0) {
                        return
                    }
                    (null as Array<Any>?)!!.size
                }

                // Result code -1 (Activity.RESULT_OK) or 1 sends the activity to CancelHandler.
                // Any other code, including 0 for a cancelled screen, is ignored.
                private fun handleResult(result: ActivityResult) {
                    val i = resultCounter + 87
                    counter = i % 128
                    val i1 = result.resultCode
                    if (i % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    if (i1 == -1 || i1 == 1) {
                        CancelHandler.handle(failed)
                        val i2 = resultCounter + 123
                        counter = i2 % 128
                    }
                    val i3 = resultCounter + 85
                    counter = i3 % 128
                    if (i3 % 2 == 0) {
                        98 / 0
                    }
                }
            }
        )
        launcherD = reporter3
    }

    /**
     * The first read runs ViewModelInitializer through the lazy holder, and every later read
     * returns that same instance for this activity object.
     */
    private val viewModel: AccountActivationViewModel
        get() {
            val i = stateFlagA + 31
            stateFlagB = i % 128
            val ui = deserializer.value as AccountActivationViewModel
            val i2 = stateFlagB + 27
            stateFlagA = i2 % 128
            if (i2 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return ui
        }

    /**
     * The start time is stamped before super.onCreate, so it is already set when the superclass
     * restores saved state and fragments.
     */
    override fun onCreate(p0: Bundle?) {
        viewModel.setStartTime(System.currentTimeMillis())
        super.onCreate(p0)
        // StepObserver passes R.id.fragmentContent as the container, so this layout must provide
        // that id for step fragments to appear.
        setContentView(com.ixvoza.mpesa.R.layout.activity_account_activation)
        // Stores a decoded key and value pair in the shared binder. The false and true flags tell
        // decodeString whether to reverse the chars before the final shift.
        val binder = AppComponents.get().binder()
        val bs = byteArrayOf()
        val `is` = intArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(false, bs, `is`, os)
        val s = (os[0] as String).intern()
        val bs1 = byteArrayOf()
        val is1 = intArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(true, bs1, is1, os1)
        binder.putPair(s, (os1[0] as String).intern())
        // Steps arrive wrapped in OneTimeEvent. EventObserver hands each one to a new
        // StepObserver, and the observation follows this activity's lifecycle, so events stop
        // after the activity is destroyed.
        val data: LiveData<OneTimeEvent<AccountActivationViewModel.Step>> = viewModel.state()
        data.observe(this, EventObserver { step -> StepObserver(this).invoke(step) })
        val i = stateFlagB + 59
        stateFlagA = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /** A launched screen's result came back: the loading dialog closes. */
    fun onResultReceived() {
        dismissLoading()
    }

    /** The context that the activity's dialogs use. */
    fun getHostContext(): Context = this

    /**
     * Back reaches the superclass only when the view model's canGoBack allows it; otherwise the
     * press is swallowed and the current step stays.
     */
    override fun onBackPressed() {
        val i = stateFlagA + 113
        stateFlagB = i % 128
        if (i % 2 == 0) {
            val z = viewModel.canGoBack()
            (null as AccountActivationActivity?)!!.superHashCode()
            if (z) {
                super.onBackPressed()
            }
        } else {
            if (viewModel.canGoBack()) {
                super.onBackPressed()
            }
        }
        val i3 = stateFlagB + 41
        stateFlagA = i3 % 128
        if (i3 % 2 == 0) {
            return
        }
        47 / 0
    }

    /**
     * Builds the start-PIN intent from the view model's arguments and launches it through
     * launcherA, whose outcome ActivityResultObserver handles.
     */
    private fun startPinSetup() {
        val i = stateFlagB + 71
        stateFlagA = i % 128
        val intent = StartPinScreen.newIntent(this, viewModel.startPinArgs())
        launcherA.launch(intent, null)
        val i2 = stateFlagA + 81
        stateFlagB = i2 % 128
    }

    /**
     * Opens the error screen with the reason's enum name and isCancelable set to false; plain
     * startActivity is used, so no result comes back to this activity.
     */
    private fun openErrorScreen(
        p0: ActivationError.Details.Reason
    ) {
        val i = stateFlagA + 45
        stateFlagB = i % 128
        startActivity(
            ActivationErrorScreen.newIntent(
                this,
                p0.name,
                isCancelable = false
            )
        )
        val i2 = stateFlagA + 43
        stateFlagB = i2 % 128
    }

    /**
     * Both branches run prepareForLaunch before the launch. The picture screen gets the
     * take-or-pick action and answers through launcherD's handler.
     */
    private fun openPicturePicker() {
        val i = stateFlagA + 73
        stateFlagB = i % 128
        if (i % 2 != 0) {
            prepareForLaunch()
            launcherD.launch(
                PictureScreen.newIntent(
                    getContext() as Context,
                    PictureAction.TakeOrPickPicture
                ), null
            )
        } else {
            prepareForLaunch()
            launcherD.launch(
                PictureScreen.newIntent(
                    getContext() as Context,
                    PictureAction.TakeOrPickPicture
                ), null
            )
            94 / 0
        }
    }

    /**
     * Returns the superclass hashCode, bypassing any override in this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * Function wrapper that receives one step per event. It holds only the activity and routes
     * each step to a fragment swap, an error screen or a launcher through the companion helpers.
     */
    private class StepObserver(private val activity: AccountActivationActivity) :
        Lambda<Any>(1), Function1<Any?, Any> {

        /**
         * Casts the untyped argument to Step, so any other type throws ClassCastException; it
         * returns Unit because Function1 must yield a value.
         */
        override fun invoke(o1: Any?): Any {
            val i = counterB + 115
            counterA = i % 128
            onStep(o1 as AccountActivationViewModel.Step)
            val primitive = Unit
            val i1 = counterA + 49
            counterB = i1 % 128
            if (i1 % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return primitive
        }

        /**
         * Start, DateOfBirth and Complete swap a fragment into R.id.fragmentContent. NoPin and
         * InvalidDateOfBirth open the error screen with a matching reason, StartPin launches the
         * PIN screen and SetupProfilePicture requests a permission. Any other step falls into the
         * empty else branch.
         */
        fun onStep(step: AccountActivationViewModel.Step) {
            val i = counterA + 25
            counterB = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            when (step) {
                // IconCompatParcelizer is given the activity, the container id and a new fragment
                // instance.
                AccountActivationViewModel.Step.Start -> `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
                    activity,
                    com.ixvoza.mpesa.R.id.fragmentContent,
                    ActivationStartFragment.newInstance()
                )

                AccountActivationViewModel.Step.NoPin -> showError(
                    activity,
                    ActivationError.Details.Reason.NO_START_PIN
                )

                // FeatureToggle.isEnabled picks the fragment: enabled gives
                // DateOfBirthInputFragment, disabled gives DateOfBirthFragment.
                AccountActivationViewModel.Step.DateOfBirth -> {
                    if (!FeatureToggle.isEnabled()) {
                        `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
                            activity,
                            com.ixvoza.mpesa.R.id.fragmentContent,
                            DateOfBirthFragment.newInstance()
                        )
                    } else {
                        val i3 = counterA + 111
                        counterB = i3 % 128
                        `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
                            activity,
                            com.ixvoza.mpesa.R.id.fragmentContent,
                            DateOfBirthInputFragment.newInstance()
                        )
                    }
                }

                AccountActivationViewModel.Step.InvalidDateOfBirth -> showError(
                    activity,
                    ActivationError.Details.Reason.INCORRECT_DATE_OF_BIRTH
                )

                AccountActivationViewModel.Step.StartPin -> launchStartPin(activity)

                AccountActivationViewModel.Step.Complete -> `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
                    activity,
                    com.ixvoza.mpesa.R.id.fragmentContent,
                    ActivationCompleteFragment.newInstance()
                )

                // The permission name is decoded here and sent through launcherB, so the answer
                // arrives in BooleanResultObserver.
                AccountActivationViewModel.Step.SetupProfilePicture -> {
                    val reporter = stringLauncher(activity)
                    val i3 = 25 - Color.blue(0)
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(i3, cs, os)
                    reporter.launch((os[0] as String).intern(), null)
                }

                else -> {
                }
            }
        }

        /**
         * Static state shared by every StepObserver instance: the key chars for decodeChars, the
         * table for buildName and the parity counters.
         */
        companion object {
            private val encodedBytes = byteArrayOf()
            private val keyMask = 82
            private var stateA = 0
            private var stateB = 1
            private var counterA = 0
            private var counterB = 1
            /**
             * Key chars for decodeChars: seedA and seedD feed the first half-round, seedB and
             * seedC the second.
             */
            private var seedA = '\u0ec2'
            private var seedB = '\u58ac'
            private var seedC = '\uf6ab'
            private var seedD = '\u167e'

            // Decodes an obfuscated string; key and reflective helpers come from the fields above
            private fun decodeChars(i: Int, cs: CharArray, os: Array<Any?>) {
                // Same pair-mixing scheme as decodeBytes in the launcher callback, using this
                // companion's seeds. It also keeps only the first i chars, so i must not exceed
                // cs.size.
                val o1 = DecodeCursor()
                val cs1 = CharArray(cs.size)
                o1.index = 0
                val cs2 = CharArray(2)
                while (true) {
                    if (o1.index >= cs.size) {
                        os[0] = String(cs1, 0, i)
                        return
                    }
                    val i1 = stateB + 53
                    stateA = i1 % 128
                    // The pair always comes from index and index+1, so cs.size must be even.
                    cs2[0] = cs[o1.index]
                    cs2[1] = cs[o1.index + 1]
                    var i3 = 58224
                    val i4 = stateA + 39
                    stateB = i4 % 128
                    // Sixteen rounds; the round value falls from 58224 by 40503 each time.
                    for (i6 in 0 until 16) {
                        val i7 = stateB + 117
                        stateA = i7 % 128
                        val c = cs2[1]
                        val i9 = (cs2[0].code + i3) xor
                            ((cs2[0].code shl 4) + (seedA.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                        val i10 = cs2[0].code ushr 5
                        val c1 = seedD
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c.code, i9, i10, c1.code)
                            // The cache key matches the one decodeBytes uses, so both decoders
                            // share whichever helper Method is cached first.
                            var o2 = ReflectionCache.methods.get(-526705692)
                            if (o2 == null) {
                                val i11 = android.os.Process.getGidForName("") + 4
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val c2 = ReflectionCache.loadClass(
                                    i11,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                        + 40747).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 1565
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), os2)
                                o2 = c2.getMethod(
                                    os2[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-526705692, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The first half-round result replaces the second char, which then feeds
                        // the second half-round's mix.
                        cs2[1] = charValue
                        val c2 = cs2[0]
                        val i11 = (cs2[1].code + i3) xor
                            ((cs2[1].code shl 4) + (seedB.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                        val i12 = cs2[1].code ushr 5
                        val readKey = seedC
                        val charValue1: Char = try {
                            val os1 = arrayOf<Any?>(c2.code, i11, i12, readKey.code)
                            var o2 = ReflectionCache.methods.get(-526705692)
                            if (o2 == null) {
                                val c3 = ReflectionCache.loadClass(
                                    KeyEvent.getModifierMetaStateMask().toByte() + 4,
                                    (40748 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 1566
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), os2)
                                o2 = c3.getMethod(
                                    os2[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-526705692, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The second half-round result replaces the first char; the round value
                        // then drops for the next round.
                        cs2[0] = charValue1
                        i3 -= 40503
                    }
                    // The mixed pair overwrites the output at the source offsets.
                    cs1[o1.index] = cs2[0]
                    cs1[o1.index + 1] = cs2[1]
                    // The index moves only through this reflective call on the cursor, so the loop
                    // ends only once that call has advanced it to cs.size.
                    try {
                        val os1 = arrayOf<Any?>(o1, o1)
                        var o2 = ReflectionCache.methods.get(-935861298)
                        if (o2 == null) {
                            val c = ReflectionCache.loadClass(
                                22 - (ViewConfiguration.getEdgeSlop() shr 16),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                1602 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            buildName(b.toShort(), b1.toShort(), b1.toInt(), os2)
                            o2 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-935861298, o2)
                        }
                        (o2 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }

            /**
             * The name length is 1 - i*4, the first byte is s1 + 114, and each later byte adds the
             * next encodedBytes entry, reading from index 4 - s*4. An i above 0 gives a negative
             * size, and the array allocation throws NegativeArraySizeException.
             */
            private fun buildName(s: Short, s1: Short, i: Int, os: Array<Any?>) {
                var i1 = 4 - s * 4
                var i2 = s1 + 114
                val i3 = 1 - i * 4
                val bs: ByteArray? = encodedBytes
                val bs1 = ByteArray(i3)
                val i4 = i3 - 1
                var i5: Int
                if (bs == null) {
                    i2 += i4
                    i1++
                    i5 = 0
                } else {
                    i5 = 0
                }
                while (true) {
                    bs1[i5] = i2.toByte()
                    val i6 = i5 + 1
                    if (i5 == i4) {
                        // high byte 0: every byte becomes the char with the same low byte
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    i2 = bs!![i1] + i2
                    i1++
                    i5 = i6
                }
            }
        }
    }

    /**
     * Class-wide state: the table decodeString reads, parity counters shared by every instance,
     * and static helpers that let nested classes reach private members.
     */
    companion object {
        /**
         * Table walked by the companion buildName; its size also feeds one helper lookup in
         * decodeString.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        /**
         * Base value from which decodeString derives buildName arguments when a helper lookup
         * misses the cache.
         */
        @JvmField
        val DECODE_MASK = 0

        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        /**
         * Parity counters kept modulo 128 and updated by most activity methods.
         */
        private var stateFlagA: Int = 0
        private var stateFlagB: Int = 1
        /**
         * Set by initCipherChars while the class initializes; decodeString maps it char by char
         * before slicing.
         */
        private var cipherChars: CharArray? = null
        private var intentCounterA: Int = 0
        private var intentCounterB: Int = 1

        /**
         * Runs once when the class loads, so cipherChars is set before any decodeString call.
         */
        init {
            initCipherChars()
            val i = stateFlagB + 63
            stateFlagA = i % 128
        }

        @JvmStatic
        fun newIntent(p0: Context): Intent {
            val intent = Intent(p0, AccountActivationActivity::class.java)
            val i = intentCounterA + 79
            intentCounterB = i % 128
            return intent
        }

        @JvmStatic
        fun stringLauncher(failed: AccountActivationActivity): ActivityResultLauncher<String> {
            val i = stateFlagB + 85
            stateFlagA = i % 128
            val launcher = failed.launcherB
            val i3 = stateFlagB + 77
            stateFlagA = i3 % 128
            if (i3 % 2 != 0) {
                (null as AccountActivationActivity?)!!.superHashCode()
            }
            return launcher
        }

        /** The activity's message dialogs (o/BooleanResultObserver.kt). */
        @JvmStatic
        fun read(failed: AccountActivationActivity): MessageModel.Reporter = MessageModel.Reporter

        @JvmStatic
        fun launchStartPin(failed: AccountActivationActivity) {
            val i = stateFlagB + 59
            stateFlagA = i % 128
            failed.startPinSetup()
            val i2 = stateFlagB + 39
            stateFlagA = i2 % 128
            if (i2 % 2 != 0) {
                5 / 0
            }
        }

        @JvmStatic
        fun launchPicturePicker(failed: AccountActivationActivity) {
            val i = stateFlagA + 119
            stateFlagB = i % 128
            failed.openPicturePicker()
            val i4 = stateFlagB + 51
            stateFlagA = i4 % 128
            if (i4 % 2 != 0) {
                23 / 0
            }
        }

        /**
         * Lets StepObserver open the error screen for a reason; the reason's enum name travels in
         * the intent.
         */
        @JvmStatic
        fun showError(
            failed: AccountActivationActivity,
            parcelizer: ActivationError.Details.Reason
        ) {
            val i = stateFlagA + 89
            stateFlagB = i % 128
            failed.openErrorScreen(parcelizer)
            val i2 = stateFlagA + 43
            stateFlagB = i2 % 128
        }

        @JvmStatic
        fun resultLauncher(failed: AccountActivationActivity): ActivityResultLauncher<Intent> {
            val i = stateFlagB + 13
            stateFlagA = i % 128
            val reporter = failed.launcherC
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return reporter
        }

        @JvmStatic
        fun viewModelOf(failed: AccountActivationActivity): AccountActivationViewModel {
            val i = stateFlagB + 117
            stateFlagA = i % 128
            val ui = failed.viewModel
            val i2 = stateFlagB + 79
            stateFlagA = i2 % 128
            if (i2 % 2 != 0) {
                (null as AccountActivationActivity?)!!.superHashCode()
            }
            return ui
        }

        // Decodes an obfuscated string from the cipher table and the given parameters
        @JvmStatic
        private fun decodeString(
            z: Boolean,
            bs: ByteArray?,
            `is`: IntArray,
            os: Array<Any?>
        ) {
            // The is array holds offset, length, shift and rotation in that order. The routine
            // maps the table, copies length chars from offset, optionally mixes them against a
            // byte mask, rotates left by the rotation count, reverses when z is true and finally
            // subtracts the shift from every char.
            val o1 = DecodeState()
            // An is array shorter than four throws ArrayIndexOutOfBoundsException here.
            val i = `is`[0]
            val i1 = `is`[1]
            val i2 = `is`[2]
            val i3 = `is`[3]
            var cs = cipherChars
            if (cs != null) {
                val source = cs
                val length = source.size
                // Each table char goes through a one-argument reflective helper into a new array,
                // leaving cipherChars unchanged; the mapped copy replaces cs once every char has
                // been handled.
                val cs1 = CharArray(length)
                var i4 = 0
                while (true) {
                    if (i4 >= length) {
                        val i5 = decodeIndexA + 9
                        decodeIndexB = i5 % 128
                        cs = cs1
                        break
                    }
                    val i5 = decodeIndexA + 61
                    decodeIndexB = i5 % 128
                    if (i5 % 2 == 0) {
                        val c = source[i4]
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c.code)
                            var o2 = ReflectionCache.methods.get(-147554735)
                            if (o2 == null) {
                                val i6 = 40 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val length1 = PointF.length(0.0f, 0.0f)
                                o2 = (ReflectionCache.loadClass(
                                    i6,
                                    (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 1708
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-147554735, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cs1[i4] = charValue
                        i4 += 0
                    } else {
                        val c = source[i4]
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c.code)
                            var o2 = ReflectionCache.methods.get(-147554735)
                            if (o2 == null) {
                                o2 = (ReflectionCache.loadClass(
                                    40 - TextUtils.lastIndexOf("", '0', 0),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 1707
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-147554735, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cs1[i4] = charValue
                        i4++
                    }
                    val i7 = decodeIndexA + 113
                    decodeIndexB = i7 % 128
                }
            }
            var cs1 = CharArray(i1)
            // Slice of i1 chars from offset i; an offset plus length past the table's end makes
            // System.arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(cs, i, cs1, 0, i1)
            // With a mask, each char is combined with the previous output char, zero for the
            // first, by one of two reflective helpers: mask byte 1 picks one helper, any other
            // byte the other. The mask must be at least as long as the slice.
            if (bs != null) {
                val i4 = decodeIndexB + 45
                decodeIndexA = i4 % 128
                val cs2 = CharArray(i1)
                o1.position = 0
                var c = '\u0000'
                while (o1.position < i1) {
                    if (bs[o1.position] == 1.toByte()) {
                        val i5 = o1.position
                        val c1 = cs1[o1.position]
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c1.code, c.code)
                            var o2 = ReflectionCache.methods.get(-95519441)
                            if (o2 == null) {
                                val c2 = ReflectionCache.loadClass(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                                    (android.os.Process.myTid() shr 22).toChar(),
                                    TextUtils.indexOf("", "", 0) + 865
                                ) as Class<*>
                                val b = (DECODE_MASK + 5).toByte()
                                val b1 = (DECODE_MASK - 1).toByte()
                                val b2 = DECODE_MASK.toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                buildName(b.toInt(), b1, b2, os2)
                                o2 = c2.getMethod(
                                    os2[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-95519441, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cs2[i5] = charValue
                    } else {
                        val i5 = o1.position
                        val c1 = cs1[o1.position]
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c1.code, c.code)
                            var o2 = ReflectionCache.methods.get(1704763257)
                            if (o2 == null) {
                                val i6 = 2 - android.os.Process.getGidForName("")
                                val c2 = (Color.argb(0, 0, 0, 0) + 10171).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val c3 = ReflectionCache.loadClass(
                                    i6,
                                    c2,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1271
                                ) as Class<*>
                                val b = EMPTY_BYTES.size.toByte()
                                val b1 = DECODE_MASK.toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                buildName(b.toInt(), (b - 5).toByte(), b1, os2)
                                o2 = c3.getMethod(
                                    os2[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1704763257, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cs2[i5] = charValue
                    }
                    // The char just produced becomes the chaining input for the next position.
                    c = cs2[o1.position]
                    // The position moves only through this reflective call on the state object, so
                    // the mask loop ends only after that call has advanced it to the length.
                    try {
                        val os1 = arrayOf<Any?>(o1, o1)
                        var o2 = ReflectionCache.methods.get(-599858753)
                        if (o2 == null) {
                            val c1 = ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                (17998 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 1415
                            ) as Class<*>
                            val b = DECODE_MASK.toByte()
                            val b1 = DECODE_MASK.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            buildName(b.toInt(), (b - 1).toByte(), b1, os2)
                            o2 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, o2)
                        }
                        (o2 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                }
                cs1 = cs2
            }
            // Rotates left by i3: length 5 with i3 of 2 turns abcde into cdeab, because the last
            // two slots get the first two chars and the rest move to the front. An i3 larger than
            // the length gives a negative count and arraycopy throws.
            if (i3 > 0) {
                val cs2 = CharArray(i1)
                System.arraycopy(cs1, 0, cs2, 0, i1)
                val i4 = i1 - i3
                System.arraycopy(cs2, 0, cs1, i4, i3)
                System.arraycopy(cs2, i3, cs1, 0, i4)
            }
            // Reverses through a copy, so abc becomes cba.
            if (z) {
                val i4 = decodeIndexB + 109
                decodeIndexA = i4 % 128
                val cs2 = CharArray(i1)
                o1.position = 0
                while (o1.position < i1) {
                    cs2[o1.position] = cs1[i1 - o1.position - 1]
                    o1.position++
                }
                cs1 = cs2
            }
            // Subtracts is[2] from every char and wraps within the Char range: with a shift of 4,
            // e (101) becomes a (97).
            if (i2 > 0) {
                val i4 = decodeIndexA + 21
                decodeIndexB = i4 % 128
                o1.position = 0
                while (o1.position < i1) {
                    cs1[o1.position] = (cs1[o1.position].code - `is`[2]).toChar()
                    o1.position++
                }
            }
            os[0] = String(cs1)
        }

        /**
         * The name length is b1*4+1, the first byte is 117 - i, and each later byte adds
         * EMPTY_BYTES entries from index b + 5 onward.
         */
        @JvmStatic
        private fun buildName(i: Int, b: Byte, b1: Byte, os: Array<Any?>) {
            val i1 = b1 * 4 + 1
            val bs: ByteArray? = EMPTY_BYTES
            var i2 = 117 - i
            var i3 = b + 4
            val bs1 = ByteArray(i1)
            val i4 = i1 - 1
            var i5: Int
            if (bs == null) {
                i2 += i3
                i5 = 0
            } else {
                i5 = 0
            }
            while (true) {
                i3++
                bs1[i5] = i2.toByte()
                val i6 = i5 + 1
                if (i5 == i4) {
                    // high byte 0: every byte becomes the char with the same low byte
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i2 = bs!![i3] + i2
                i5 = i6
            }
        }

        /**
         * Sets the table decodeString reads; the companion initializer calls it before anything in
         * the class can decode.
         */
        @JvmStatic
        internal fun initCipherChars() {
            cipherChars = charArrayOf()
        }
    }
}
