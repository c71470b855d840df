/*
 * Runs the onboarding screen. On creation it copies the user state and a boolean flag from the
 * launching intent into a lazily created view model, then attaches observers to the model's
 * loading, attempts, SIM state and account status LiveData. Each observer turns a reported value
 * into a fragment for the fragmentContent container, another activity, or the loading text. Two
 * sticky EventBus handlers feed a server reply and a reinstall code back into the model;
 * registration happens in onCreate and unregistration in onDestroy. Companion factories build
 * launch intents whose extra names are computed at runtime by string decoders that reach their
 * helper methods through an integer-keyed reflective cache.
 */
package o

import core.LocalizedStrings
import core.ErrorActivity
import core.LoginActivity
import core.logger
import android.preference.PreferenceManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Method
import org.greenrobot.eventbus.EventBus

/**
 * Keeps no onboarding state of its own apart from the view binding. Every branch reads the view
 * model through channel(), so the model alone decides which screen appears.
 */
class OnboardingActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channelEngine: EngineFactory

    /**
     * DataChannelTask is passed as the initializer, so the ViewModel is built on first access.
     * With LazyThreadSafetyMode.NONE there is no locking, so callers must stay on the main thread,
     * as every caller here does. The value is typed Lazy<*>, which is why channel() casts it.
     */
    private val channelReader: Lazy<*> =
        lazy<ViewModel>(LazyThreadSafetyMode.NONE, DataChannelTask(this, null, null, null))

    /**
     * Order matters here. The binding is set first, then EventBus registration, intent extras,
     * observers, and finally the state branch that starts loading or checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelEngine = EngineFactory.inflate(layoutInflater)
        setContentView(channelEngine.getRoot())
        // Both handlers are sticky with ThreadMode.MAIN, and this call runs on the main thread.
        // Any sticky event posted earlier is therefore delivered inside register(), before the
        // user state and flag below are read from the intent.
        EventBus.getDefault().register(this)

        // The extra name is computed at runtime and interned. When the intent lacks this extra,
        // the model's user state is left as it was.
        val stateKey = decryptBlockString(TextUtils.getOffsetBefore("", 0) + 15, intArrayOf()).intern()
        intent.getStringExtra(stateKey)?.let {
            // valueOf throws IllegalArgumentException unless the extra is exactly the name of a
            // UserState constant.
            channel().setUserState(OnboardingViewModel.UserState.valueOf(it))
        }

        val dataChannel = channel()
        // The seed depends on the second character of a resource string plus 31516, so it follows
        // the localized text of that resource.
        val flagKey = decryptCharString(
            super.getResources().getString(com.ixvoza.mpesa.app.R.string.p2p_lending_to_pay).substring(1, 2)
                .codePointAt(0) + 31516,
            charArrayOf()
        ).intern()
        // getBooleanExtra yields false when the extra is absent.
        dataChannel.setOobe(intent.getBooleanExtra(flagKey, false))

        logger()
        KeyEvent.normalizeMetaState(0)
        channel().userState()
        // Observers are attached before the branch below changes loading or starts checks.
        // LiveData hands them the latest values once the activity reaches STARTED, so whatever was
        // set during onCreate is what they see first.
        setupObservers()

        // Three known states get handling. Every other state falls to the visit-agents screen
        // through showWrongStateScreen.
        when (channel().userState()) {
            OnboardingViewModel.UserState.NEW_USER -> {
                // The stored value is read from default shared preferences. orEmpty turns a stored
                // null into "", so both a missing and an empty value lead to the SIM selector.
                val mockedMsisdn = PreferenceManager.getDefaultSharedPreferences(this)
                    .getString(getString(com.ixvoza.mpesa.R.string.key_mocked_msisdn), "").orEmpty()
                if (mockedMsisdn.isEmpty()) {
                    // With no stored number, SimSelectorFragment is handed over for the
                    // fragmentContent container, and the number is expected to come from that
                    // screen.
                    `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
                        this,
                        com.ixvoza.mpesa.R.id.fragmentContent,
                        SimSelectorFragment.newInstance()
                    )
                    // Skips the number setup below. The observers attached above stay active.
                    return
                }
                // The stored number is set before loading becomes true, so the checks below run
                // against it.
                channel().setMsisdn(mockedMsisdn)
                channel().setLoading(true)

                // usesSmsVerification picks the check. verifyBySms and validateMsisdn are
                // exclusive here.
                if (channel().usesSmsVerification()) {
                    channel().verifyBySms()
                } else {
                    channel().validateMsisdn()
                }
            }
            // For a pending user, loading is set after resuming. The loading observer then shows
            // only the first loading line for PENDING_USER.
            OnboardingViewModel.UserState.PENDING_USER -> {
                channel().resumePendingOnboarding()
                channel().setLoading(true)
            }
            // No loading flag is set on this path. unblock receives the activity itself.
            OnboardingViewModel.UserState.BLOCK_USER -> {
                channel().unblock(this)
            }
            else -> showWrongStateScreen()
        }
    }

    override fun onDestroy() {
        // Pairs with register in onCreate. Without it EventBus would keep a reference to the
        // destroyed activity and could still deliver events to it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Throws ClassCastException if the lazy initializer produces a ViewModel of another type.
     */
    private fun channel(): OnboardingViewModel = channelReader.value as OnboardingViewModel

    /**
     * Every observer is bound to this activity's lifecycle, so none is called after destruction
     * and none needs manual removal.
     */
    private fun setupObservers() {
        // When true, a pending user sees one line. Any other state sees two lines joined by '\n',
        // for example "<loading>\n<loading msisdn>".
        channel().loading().observe(this, Observer<Boolean> { loading ->
            if (loading) {
                when (channel().userState()) {
                    OnboardingViewModel.UserState.PENDING_USER -> showLoading(
                        LocalizedStrings.get(this, com.ixvoza.mpesa.R.string.ott_msisdn_loading)
                    )
                    else -> showLoading(
                        LocalizedStrings.get(this, com.ixvoza.mpesa.R.string.ott_msisdn_loading) +
                            '\n' +
                            LocalizedStrings.get(this, com.ixvoza.mpesa.R.string.ott_msisdn_loading_msisdn)
                    )
                }
            } else {
                // Loading becoming false is the only path that closes the loading display. That is
                // why the error-screen helpers set it to false first.
                dismissLoading()
            }
        })

        // Fires on each new count. 2 does nothing; 3 or more opens the error activity.
        channel().attempts().observe(this, Observer<Int> { count ->
            if (count >= 3) {
                // Thread priority lies in -20..19, so (priority + 20) shr 6 is always 0 and the
                // first argument is always -1183469545. The remaining arguments are built the same
                // way from platform calls.
                val text = TableCipher.decode(
                    ((Process.getThreadPriority(0) + 20) shr 6) - 1183469545,
                    2072755476 - (ViewConfiguration.getTouchSlop() shr 8),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte(),
                    ((Process.getThreadPriority(0) + 20) shr 6) - 21,
                    signOf(TypedValue.complexToFloat(0)).toShort()
                )
                // The intent is built from currentActivity() rather than this. The message passed
                // in is the interned text decoded just above.
                startActivity(
                    ErrorActivity.newIntent(
                        currentActivity(), text.intern(), null, null, false, null, false, 108
                    )
                )
                // The reset follows startActivity in the same callback.
                channel().resetAttempts()
            }
        })

        // Only the states listed get a reaction. Blocked, Unblocked and any unlisted value leave
        // the screen as it is.
        channel().simState().observe(this, Observer<OnboardingViewModel.SimState> { state ->
            when (state) {
                // Validation moves to a separate activity, and this activity is not finished here.
                OnboardingViewModel.SimState.Validating -> startActivity(RemoteDebugBridgeExtension.createIntent(this, false))
                // An incorrect SIM and a missing SIM each hand a different screen to the
                // fragmentContent container.
                OnboardingViewModel.SimState.IncorrectSim -> `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
                    this,
                    com.ixvoza.mpesa.R.id.fragmentContent,
                    AbsDataChannel.write()
                )
                // The blocked and unblocked screens (onDisconnected, onSocketOpen) are in the tree nowhere:
                // the loading text stays shown.
                OnboardingViewModel.SimState.Blocked, OnboardingViewModel.SimState.Unblocked -> Unit
                OnboardingViewModel.SimState.NoSim -> `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
                    this,
                    com.ixvoza.mpesa.R.id.fragmentContent,
                    RemoteDebugViewBridgeExtension.newInstance()
                )
                // An unregistered SIM shares the visit-agents screen with an unregistered account.
                OnboardingViewModel.SimState.NotRegistered -> showConnectErrorScreen()
                else -> {
                }
            }
        })

        // Active and PinReset both lead to login. Not registered and invalid status go to the two
        // visit-agents helpers.
        channel().accountStatus().observe(this, Observer<OnboardingViewModel.AccountStatus> { status ->
            when (status) {
                OnboardingViewModel.AccountStatus.Active -> openStateConnecting()
                OnboardingViewModel.AccountStatus.AccountNotRegistered -> showConnectErrorScreen()
                OnboardingViewModel.AccountStatus.PinReset -> openStateConnecting()
                OnboardingViewModel.AccountStatus.InvalidAccountStatus -> showWrongStateScreen()
                else -> {
                }
            }
        })
    }

    /**
     * Loading is cleared before the fragment is shown, so the loading observer closes the loading
     * text first. The screen is the same OnboardingVisitAgentsFragment.create(true) used by
     * showWrongStateScreen.
     */
    private fun showConnectErrorScreen() {
        channel().setLoading(false)
        `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
            this,
            com.ixvoza.mpesa.R.id.fragmentContent,
            OnboardingVisitAgentsFragment.create(true)
        )
    }

    /**
     * Used for an unexpected user state in onCreate and for an invalid account status. Like
     * showConnectErrorScreen, it clears loading first.
     */
    private fun showWrongStateScreen() {
        channel().setLoading(false)
        `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
            this,
            com.ixvoza.mpesa.R.id.fragmentContent,
            OnboardingVisitAgentsFragment.create(true)
        )
    }

    private fun openStateConnecting() {
        // An active account (and one whose PIN is reset) goes on to the login.
        startActivity(LoginActivity.newIntent(this))
        // Finishing removes onboarding from the back stack, so going back from login does not
        // return here.
        finish()
    }

    /**
     * Neither handler removes the sticky event. A later instance that registers again receives the
     * same event during its own register call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleEvent(serverSideBridge: ServerSideBridge) {
        logger()
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.onboarding_self_register_button)
        // A null or empty title ends the handling at once with onCheckFailed.
        val payload = serverSideBridge.title()
        if (payload.isNullOrEmpty()) {
            channel().onCheckFailed()
            return
        }
        // The binder that takes the reply (`com_alibaba_ariver_resource_ExtOpt$3`) and the screen it opens
        // (onConnectFailed) are in the tree nowhere: the reply is not taken.
        logger()
        TextUtils.lastIndexOf("", '0', 0)
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.merchant_payment_pending_payment)
        applicationInfo.targetSdkVersion
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.gambling_controls_status_pending_msg)
        super.getResources().getString(com.ixvoza.mpesa.R.string.mini_statements_pdf_filename)
        // A non-empty title also ends in onCheckFailed, so every event reaching this handler
        // reports a failed check.
        channel().onCheckFailed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleEvent(localAppReInstallEvent: RVEAppExitExtension) {
        logger()
        applicationInfo.targetSdkVersion
        if (!localAppReInstallEvent.hasValue() ||
            !channel().acceptReinstallCode(localAppReInstallEvent.getValue())
        ) {
            // A rejected or missing code is first reported to the model, and then the SIM selector
            // is shown again.
            channel().onReinstallRejected()
            `ImmutableCollection$ImmutableIterator`.IconCompatParcelizer(
                this,
                com.ixvoza.mpesa.R.id.fragmentContent,
                SimSelectorFragment.newInstance()
            )
        }
    }

    // Back navigation is ignored on this screen.
    override fun onBackPressed() {
    }

    /**
     * Holds the key tables and constants for the string decoders, plus the intent factories that
     * use them.
     */
    companion object {
        /**
         * Key table for decryptBlockString. Each entry is mapped through a helper before use, and
         * the mapped copy must hold at least 18 entries for the rounds and the final whitening.
         */
        private val blockCipherKey: IntArray? = intArrayOf()
        private const val CHAR_CIPHER_KEY = 6126808185067841836L
        /**
         * Converting the unsigned literal with toLong keeps its 64-bit pattern. The value is XORed
         * with CHAR_CIPHER_KEY in decryptCharString.
         */
        private val CHAR_MASK = 0xf5bf9adbd83219c1uL.toLong()
        /**
         * Step table that decodeMethodName adds to its running byte value once a name is longer
         * than one byte.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Step table for decodeKeyMethodName.
         */
        private val extraMethodNameBytes: ByteArray? = byteArrayOf()
        private const val EXTRA_INT_KEY = -477508964
        private const val EXTRA_CHAR_KEY = '\uca9c'
        private const val EXTRA_LONG_KEY = 562827519002620195L
        /**
         * The same unsigned-to-Long bit conversion, XORed with the three EXTRA_ constants in
         * decodeExtraKey.
         */
        private val EXTRA_MASK = 0xfcd88c9fe389ca9cuL.toLong()

        init {
            ViewConfiguration.getGlobalActionKeyTimeout()
            ViewConfiguration.getKeyRepeatDelay()
        }

        /**
         * The state string should be a UserState constant name, since onCreate passes the matching
         * extra to valueOf.
         */
        fun createIntent(context: Context, userState: String): Intent {
            val intent = Intent(context, OnboardingActivity::class.java)
            val stateKey = decodeExtraKey(
                charArrayOf(),
                charArrayOf(),
                9490349 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                charArrayOf(),
                (ExpandableListView.getPackedPositionGroup(0L) + 28857).toChar()
            )
            // The key is interned, like the keys onCreate reads.
            intent.putExtra(stateKey.intern(), userState)
            return intent
        }

        /** Opens the screen for a flow (o/OnboardingVisitAgentsFragment.kt: Oobe, the first run). */
        fun createIntent(context: Context, flow: OnboardingViewModel.Flow): Intent =
            Intent(context, OnboardingActivity::class.java).putExtra(OnboardingViewModel.Flow::class.java.name, flow.name)

        /**
         * Sets a state extra and a boolean flag set to true, both under names decoded at runtime.
         */
        fun createDefaultIntent(context: Context): Intent {
            val intent = Intent(context, OnboardingActivity::class.java)
            val stateKey = decodeExtraKey(
                charArrayOf(),
                charArrayOf(),
                9490349 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                charArrayOf(),
                (28856 - MotionEvent.axisFromString("")).toChar()
            ).intern()
            // The stored value is also decoded at runtime and interned before being put.
            val stateValue = decodeExtraKey(
                charArrayOf(),
                charArrayOf(),
                ExpandableListView.getPackedPositionType(0L),
                charArrayOf(),
                (Color.rgb(0, 0, 0) + 16777216).toChar()
            )
            intent.putExtra(stateKey, stateValue.intern())
            val flagKey = decodeExtraKey(
                charArrayOf(),
                charArrayOf(),
                TextUtils.getTrimmedLength(""),
                charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            )
            // The flag is stored as true, which onCreate passes to setOobe when it reads the same
            // name.
            intent.putExtra(flagKey.intern(), true)
            return intent
        }

        // Decodes an obfuscated extra key with help of reflectively resolved helpers.
        private fun decodeExtraKey(table: CharArray, data: CharArray, tableShift: Int, key: CharArray, keyMask: Char): String {
            // state.write is the position in data. The reflective helpers receive state, and the
            // loop reads back state.RemoteActionCompatParcelizer, so state is how they hand
            // results back.
            val state = `com_alibaba_ariver_engine_ExtOpt$2$1`()
            // The copies stop the caller's key and table arrays from being changed by the updates
            // below.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // keyMask is mixed into the first key character only. Position 0 must exist.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            // tableShift is added to slot 2 only, truncated to 16 bits by toChar.
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val output = CharArray(data.size)
            state.write = 0
            // One output character per data character. Empty data gives an empty string without
            // calling any helper.
            while (state.write < data.size) {
                // tableIndex and keyIndex come from helpers given the current state. Both must
                // fall inside the copied arrays.
                val tableIndex = invokeCached(-1863018288, state) {
                    lookupClass(
                        signOf(SystemClock.elapsedRealtime()) + 2,
                        (View.combineMeasuredStates(0, 0) + 10171).toChar(),
                        1271 - signOf(ExpandableListView.getPackedPositionForChild(0, 0))
                    ).getMethod(decodeKeyMethodName(0, 2, 0), Any::class.java)
                } as Int
                val keyIndex = invokeCached(1841754705, state) {
                    lookupClass(
                        87 - signOf(ExpandableListView.getPackedPositionForGroup(0)),
                        (6549 - Color.blue(0)).toChar(),
                        452 - (ViewConfiguration.getTapTimeout() shr 16)
                    ).getMethod(decodeKeyMethodName(0, 0, 0), Any::class.java)
                } as Int
                // The key slot cycles with the position, for example write 5 uses keyCopy[1]. The
                // product is taken as an Int.
                val mixed = keyCopy[state.write % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // The return value is ignored. This call affects the loop only through the state
                // object it receives.
                invokeCached(1039328721, state, mixed, tableChar.code) {
                    lookupClass(
                        3 - signOf(AudioTrack.getMinVolume()),
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        Drawable.resolveOpacity(0, 0) + 1600
                    ).getMethod(
                        decodeKeyMethodName(0, 0x36, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }
                val keyMixed = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                // Replaces the table entry at keyIndex with the helper's Char result, built from
                // the scaled key character and the table character.
                tableCopy[keyIndex] = invokeCached(447078612, keyMixed, nextTableChar.code) {
                    lookupClass(
                        3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (TextUtils.getCapsMode("", 0, 0) + 40748).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 1565
                    ).getMethod(decodeKeyMethodName(0, 0x37, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // The key character is replaced by the value the helpers left in state.
                keyCopy[keyIndex] = state.RemoteActionCompatParcelizer
                val index = state.write
                val encrypted = data[state.write]
                // The output character is the key character XORed with the data character and
                // three masked constants. The final toInt().toChar() keeps only the low 16 bits.
                output[index] = ((keyCopy[keyIndex].code xor encrypted.code).toLong()
                    xor (EXTRA_LONG_KEY xor EXTRA_MASK)
                    xor (EXTRA_INT_KEY.toLong() xor EXTRA_MASK).toInt().toLong()
                    xor (EXTRA_CHAR_KEY.code.toLong() xor EXTRA_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.write++
            }
            return String(output)
        }

        /**
         * The name length is 1 - 2 * lengthSeed, so every call here gets a one-byte name. The loop
         * returns on its first pass and never indexes source.
         */
        private fun decodeKeyMethodName(indexSeed: Int, valueSeed: Int, lengthSeed: Int): String {
            val source = extraMethodNameBytes
            val length = 1 - lengthSeed * 2
            var index = 4 - indexSeed * 2
            // The first byte is 122 - valueSeed. When source is null, the branch below also adds
            // index to it.
            var value = 122 - valueSeed
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                value = index++ + value
                position = 0
            } else {
                position = 0
            }
            // Each pass writes the current value as a byte. When more bytes remain, the next step
            // from source is added.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return asciiString(bytes)
                }
                val step = source!![index]
                index++
                value += step
                position = next
            }
        }

        // Decodes an obfuscated string held as pairs of 32-bit blocks.
        private fun decryptBlockString(length: Int, input: IntArray): String {
            // RemoteActionCompatParcelizer and IconCompatParcelizer hold the left and right 32-bit
            // halves during the rounds.
            val state = `com_alibaba_ariver_engine_api_ExtOpt$1`()
            val block = CharArray(4)
            // Each input Int yields two characters, so the output holds 2 * input.size characters.
            val output = CharArray(input.size * 2)
            // Every key is passed through the helper under key -499357890 before use. The result
            // is only used to fix subkeyCount.
            var keys = blockCipherKey
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = invokeCached(-499357890, keys[index]) {
                        lookupClass(
                            3 - Drawable.resolveOpacity(0, 0),
                            View.getDefaultSize(0, 0).toChar(),
                            864 - ImageFormat.getBitsPerPixel(0)
                        ).getMethod(decodeMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                    } as Int
                }
                keys = mapped
            }
            val subkeyCount = keys!!.size
            val subkeys = IntArray(subkeyCount)
            // A second mapped copy of the same table supplies the values copied into subkeys.
            var sourceKeys = blockCipherKey
            if (sourceKeys != null) {
                val mapped = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    mapped[index] = invokeCached(-499357890, sourceKeys[index]) {
                        lookupClass(
                            2 - TextUtils.lastIndexOf("", '0'),
                            signOf(PointF.length(0.0f, 0.0f)).toChar(),
                            864 - KeyEvent.getModifierMetaStateMask().toByte()
                        ).getMethod(decodeMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                    } as Int
                }
                sourceKeys = mapped
            }
            System.arraycopy(sourceKeys, 0, subkeys, 0, subkeyCount)
            state.write = 0
            // Each iteration reads input[write] and input[write + 1] as one 64-bit block.
            // state.write is not advanced in this body; the helper at the end receives state.
            while (state.write < input.size) {
                // Splits each Int into high and low 16 bits, then rejoins them. For example
                // 0x00410042 gives 0x0041 and 0x0042, which recombine to 0x00410042.
                block[0] = (input[state.write] shr 16).toChar()
                block[1] = input[state.write].toChar()
                block[2] = (input[state.write + 1] shr 16).toChar()
                block[3] = input[state.write + 1].toChar()
                state.RemoteActionCompatParcelizer = (block[0].code shl 16) + block[1].code
                state.IconCompatParcelizer = (block[2].code shl 16) + block[3].code
                // The subkeys are passed to this static helper before the rounds and again after
                // the output is split.
                `com_alibaba_ariver_engine_api_ExtOpt$1`.`MediaBrowserCompat$CustomActionResultReceiver`(subkeys)
                // Sixteen Feistel rounds. The left half is XORed with subkeys[round] and mixed, a
                // helper computes the new right half from it, and the halves swap.
                for (round in 0 until 16) {
                    state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor subkeys[round]
                    val mixed = `com_alibaba_ariver_engine_api_ExtOpt$1`.write(state.RemoteActionCompatParcelizer)
                    val next = invokeCached(222621426, state, mixed, state, state) {
                        lookupClass(
                            signOf(Process.getElapsedCpuTime()) + 40,
                            (signOf(ViewConfiguration.getZoomControlsTimeout()) + 805).toChar(),
                            View.combineMeasuredStates(0, 0) + 671
                        ).getMethod(
                            decodeMethodName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.RemoteActionCompatParcelizer = state.IconCompatParcelizer
                    state.IconCompatParcelizer = next
                }
                // Undoes the swap from the final round, then whitens the halves with subkeys[16]
                // and subkeys[17].
                val left = state.RemoteActionCompatParcelizer
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer
                state.IconCompatParcelizer = left
                state.IconCompatParcelizer = state.IconCompatParcelizer xor subkeys[16]
                state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor subkeys[17]
                // ushr avoids sign extension when taking the high 16 bits back out.
                block[0] = (state.RemoteActionCompatParcelizer ushr 16).toChar()
                block[1] = state.RemoteActionCompatParcelizer.toChar()
                block[2] = (state.IconCompatParcelizer ushr 16).toChar()
                block[3] = state.IconCompatParcelizer.toChar()
                `com_alibaba_ariver_engine_api_ExtOpt$1`.`MediaBrowserCompat$CustomActionResultReceiver`(subkeys)
                // Four characters are written starting at write * 2 for the current block.
                output[state.write * 2] = block[0]
                output[state.write * 2 + 1] = block[1]
                output[state.write * 2 + 2] = block[2]
                output[state.write * 2 + 3] = block[3]
                invokeCached(-735829337, state, state) {
                    val threadMillis = SystemClock.currentThreadTimeMillis()
                    lookupClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 41,
                        ((if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) - 1).toChar(),
                        871 - Color.red(0)
                    ).getMethod(decodeMethodName(0, 0, 2), Any::class.java, Any::class.java)
                }
            }
            // Only the first length characters of the block output are returned.
            return String(output, 0, length)
        }

        // Decodes an obfuscated string whose characters are transformed one by one.
        private fun decryptCharString(seed: Int, input: CharArray): String {
            // monitor carries the seed and the position between the helper calls.
            val monitor = removeMonitor()
            monitor.RemoteActionCompatParcelizer = seed
            val length = input.size
            val values = LongArray(length)
            monitor.write = 0
            while (monitor.write < input.size) {
                val index = monitor.write
                val encoded = input[monitor.write]
                // Each character is turned into a Long by a helper that also receives the monitor,
                // and so the seed.
                val decoded = invokeCached(-551805195, encoded.code, monitor, monitor) {
                    lookupClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 4,
                        (39134 - Color.red(0)).toChar(),
                        signOf(PointF.length(0.0f, 0.0f)) + 233
                    ).getMethod(decodeMethodName(0, 0, 8), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                } as Long
                // The helper result is XORed with the combined CHAR_CIPHER_KEY and CHAR_MASK.
                values[index] = decoded xor (CHAR_CIPHER_KEY xor CHAR_MASK)
                invokeCached(1149731116, monitor, monitor) {
                    lookupClass(
                        41 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        Color.argb(0, 0, 0, 0) + 1707
                    ).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // A second pass keeps the low 16 bits of each value as a character. Empty input gives
            // an empty string.
            val output = CharArray(length)
            monitor.write = 0
            while (monitor.write < input.size) {
                output[monitor.write] = values[monitor.write].toInt().toChar()
                invokeCached(1149731116, monitor, monitor) {
                    lookupClass(
                        41 - Gravity.getAbsoluteGravity(0, 0),
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        1707 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ).getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(output)
        }

        /**
         * Same scheme as decodeKeyMethodName: the length is 1 - 4 * lengthSeed and the first byte
         * is valueSeed + 103. Every call here has lengthSeed 0, so one byte is returned before
         * source is read.
         */
        private fun decodeMethodName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            val length = 1 - lengthSeed * 4
            val source = methodNameBytes
            var value = valueSeed + 103
            var index = indexSeed * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                value = index + last
                position = 0
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return asciiString(bytes)
                }
                position++
                value += source!![index]
                index++
            }
        }
    }
}

// Decodes the obfuscated text used by the attempt counter observer.
private object TableCipher {
    /**
     * Used only when byteTable is null. Entries and lengths are XORed with MASK before use.
     */
    private val shortTable: ShortArray? = null
    private val methodNameBytes: ByteArray? = byteArrayOf()
    private const val INDEX_KEY = 221318286
    private const val OFFSET_KEY = -1991946678
    private val byteTable: ByteArray? = byteArrayOf()
    private const val SEED_KEY = 1270570128
    private const val MASK = 0x73dbdd700d310ca6L

    /**
     * The count comes from a helper given lengthKey and INDEX_KEY. A result of -1 means it is read
     * from a table instead, and fromTable shifts the start index by one.
     */
    fun decode(seed: Int, offset: Int, mask: Byte, lengthKey: Int, shift: Short): String {
        val state = `com_alibaba_ariver_engine_api_ExtOpt$15`()
        val builder = StringBuilder()
        var count = invokeCached(2054213153, lengthKey, INDEX_KEY) {
            val nanos = SystemClock.elapsedRealtimeNanos()
            lookupClass(
                42 - signOf(nanos),
                (TextUtils.indexOf("", "", 0, 0) + 56658).toChar(),
                1371 - signOf(PointF.length(0.0f, 0.0f))
            ).getMethod(decodeTableMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        } as Int
        val fromTable = if (count == -1) 1 else 0
        if (fromTable != 0) {
            var table = byteTable
            if (table != null) {
                val mapped = ByteArray(table.size)
                for (index in table.indices) {
                    mapped[index] = invokeCached(284324604, table[index].toInt()) {
                        lookupClass(
                            44 - signOf(Process.getElapsedCpuTime()),
                            (50484 - Color.blue(0)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 320
                        ).getMethod(decodeTableMethodName(0, 0, 3), Int::class.javaPrimitiveType)
                    } as Byte
                }
                table = mapped
            }
            // A non-null byteTable supplies the count from a byte entry at a helper-computed
            // index. Otherwise it comes from shortTable at offset plus the masked OFFSET_KEY.
            count = if (table != null) {
                val index = invokeCached(2054213153, offset, OFFSET_KEY) {
                    lookupClass(
                        Color.red(0) + 41,
                        (56657 - MotionEvent.axisFromString("")).toChar(),
                        1371 - View.getDefaultSize(0, 0)
                    ).getMethod(decodeTableMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Int
                ((byteTable!![index].toLong() xor MASK).toInt().toByte() + (INDEX_KEY.toLong() xor MASK).toInt())
                    .toByte().toInt()
            } else {
                ((shortTable!![offset + (OFFSET_KEY.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                    (INDEX_KEY.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A count of 0 or less returns an empty string.
        if (count > 0) {
            // Start index: offset + count - 2 + masked OFFSET_KEY + fromTable. Characters are then
            // read from it downwards.
            state.IconCompatParcelizer = offset + count - 2 + (OFFSET_KEY.toLong() xor MASK).toInt() + fromTable
            // A helper produces the first character from seed and SEED_KEY in state.write, and
            // that character is appended to the builder the helper returns.
            val appended = invokeCached(564501388, state, seed, SEED_KEY, builder) {
                lookupClass(
                    View.combineMeasuredStates(0, 0) + 70,
                    (TextUtils.lastIndexOf("", '0') + 17358).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 540
                ).getMethod(
                    decodeTableMethodName(0, 0, 1),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
            }
            (appended as StringBuilder).append(state.write)
            // read always holds the previous character, because each new character is a delta from
            // it.
            state.read = state.write
            var table = byteTable
            if (table != null) {
                val mapped = ByteArray(table.size)
                for (index in table.indices) {
                    mapped[index] = (table[index].toLong() xor MASK).toInt().toByte()
                }
                table = mapped
            }
            // A non-null byteTable selects byte entries; otherwise short entries are read.
            val useBytes = table != null
            // The counter starts at 1 because one character is already appended. count 4 adds
            // three more, for four in total.
            state.`MediaBrowserCompat$CustomActionResultReceiver` = 1.toChar()
            while (state.`MediaBrowserCompat$CustomActionResultReceiver`.code < count) {
                if (useBytes) {
                    // Reads backwards with a post-decrement. The entry plus shift is narrowed,
                    // XORed with mask, and added to the previous character; a previous 'A' (65)
                    // with a term of 2 gives 'C' (67).
                    val value = (byteTable!![state.IconCompatParcelizer--].toLong() xor MASK).toInt().toByte()
                    state.write = (state.read.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.IconCompatParcelizer--].toLong() xor MASK).toInt().toShort()
                    state.write = (state.read.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.write)
                state.read = state.write
                state.`MediaBrowserCompat$CustomActionResultReceiver`++
            }
        }
        return builder.toString()
    }

    /**
     * The length is 4 * lengthSeed + 1 and the first byte is 100 - valueSeed. With lengthSeed 0
     * the name is one byte and source is never indexed.
     */
    private fun decodeTableMethodName(indexSeed: Int, lengthSeed: Int, valueSeed: Int): String {
        val length = lengthSeed * 4 + 1
        var index = 4 - indexSeed * 2
        val source = methodNameBytes
        var value = 100 - valueSeed
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        if (source == null) {
            val nextIndex = index + 1
            position = 0
            value = index + value
            index = nextIndex
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                return asciiString(bytes)
            }
            val step = source!![index]
            index++
            position = next
            value = step + value
        }
    }
}

// Resolves a helper method once, caches it and invokes it statically, rethrowing the underlying cause.
private fun invokeCached(key: Int, vararg args: Any?, resolve: () -> Method): Any? {
    // The first resolver stored under a key wins. Later calls with the same key reuse that Method
    // even if their resolver would find another, as the two -499357890 calls do.
    try {
        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[key]
        if (method == null) {
            method = resolve()
            ReflectionCache.`PlaybackStateCompat$CustomAction`[key] = method
        }
        // A null receiver means every cached Method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Rethrowing the cause unwraps InvocationTargetException, so callers see the helper's own
        // exception. A Throwable without a cause is rethrown unchanged.
        throw e.cause ?: e
    }
}

/**
 * The three arguments select an entry in ReflectionCache. A result that is not a Class throws
 * ClassCastException.
 */
private fun lookupClass(first: Int, second: Char, third: Int): Class<*> =
    ReflectionCache.read(first, second, third) as Class<*>

/**
 * Returns -1, 0 or 1. For example -5L gives -1.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * NaN fails both comparisons, so it returns -1 like a negative value.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// Builds a string from bytes taken as unsigned Latin-1 characters.
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
