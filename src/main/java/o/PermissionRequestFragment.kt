/*
 * Shows one permission request for a mini app on the base error screen and reports the outcome to
 * a view model shared with the parent fragment. The permission is read lazily from the arguments
 * set by newInstance, and the title, message, icon and buttons are all chosen from it and from
 * canRequestPermission. The primary button either launches the runtime permission dialog, opens
 * the notification settings, or, once the permission can no longer be requested, opens the
 * settings screen. Results come back through the activity-result callback or are rechecked in
 * onResume when the user returns. The companion rebuilds strings from internal tables through
 * static methods looked up by reflection and cached by integer key.
 */
package o

import app.BaseErrorFragment
import core.LocalizedStrings
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.miniapps.model.MiniAppPermission
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.lang.reflect.Method

/**
 * Fragment responsible for requesting individual runtime permissions.
 *
 * This fragment handles the UI and flow for requesting and responding to runtime permissions.
 */
class PermissionRequestFragment : BaseErrorFragment(
    decodeWithTable(
        (ViewConfiguration.getScrollBarSize() shr 8) + 17,
        (ExpandableListView.getPackedPositionGroup(0L) + 18315).toChar(),
        Color.argb(0, 0, 0, 0) + 10
    ).intern()
) {
    // Private properties
    private var lastRequestGranted: Boolean = false
    /**
     * Read on first access from the arguments, so it must not be touched before arguments are
     * attached; the key must match the one newInstance writes, otherwise the double-bang throws a
     * NullPointerException.
     */
    private val miniAppPermission: MiniAppPermission by lazy {
        requireArguments().getParcelable<MiniAppPermission>(
            decodeWithSeed(ExpandableListView.getPackedPositionChild(0L) + 21180, charArrayOf()).intern()
        )!!
    }

    // False once the permission can only be granted from the system settings
    private var canRequestPermission: Boolean = true
    /**
     * Resolved from the parent fragment, so the view model is shared with the parent and
     * requireParentFragment throws if this fragment is hosted without one; lazy so the lookup
     * waits until the fragment is attached.
     */
    private val viewModel: PermissionRequestViewModel by lazy {
        requireParentFragment().getViewModel<PermissionRequestViewModel>()
    }
    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the activity result API requires; the callback first stores the raw result so onResume
     * can tell whether a grant was already reported.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        lastRequestGranted = granted
        // A permanently denied permission cannot be asked again from the dialog, so instead of
        // reporting a result the screen switches to settings mode and redraws with the warning
        // icon, fixed title and settings buttons.
        if (PermissionUtils.isPermanentlyDenied(requireActivity(), miniAppPermission.permission.id)) {
            canRequestPermission = false
            refreshContent()
        } else {
            // Every other outcome, granted or a plain denial, is handed straight to the view
            // model.
            viewModel.onPermissionResult(lastRequestGranted)
        }
    }

    // Computed properties
    override fun isDismissible(): Boolean = true
    /**
     * In settings mode the message is the generic required-access text; otherwise a message
     * supplied with the permission wins over the per-permission default.
     */
    override fun description(): CharSequence = buildMessage()
    /**
     * The inner when covers every Permission value with no else branch, so a new enum value stops
     * compilation here and in the other per-permission switches until it is given an icon.
     */
    override fun iconRes(): Int = when {
            !canRequestPermission -> R.drawable.hi_warning
            else -> when (miniAppPermission.permission) {
                com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CAMERA -> R.drawable.hi_camera
                com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CONTACTS -> R.drawable.hi_contacts
                com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.LOCATION -> R.drawable.hi_location
                com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.NOTIFICATIONS -> R.drawable.hi_notification
                com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.STORAGE -> R.drawable.hi_folder
            }
        }
    /**
     * In settings mode each permission gets its required-access title, except NOTIFICATIONS, which
     * reuses its normal title; the caller-supplied title is ignored in that mode and used first
     * otherwise.
     */
    override fun title(): String {
            return when {
                !canRequestPermission -> when (miniAppPermission.permission) {
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CAMERA -> LocalizedStrings.getString(this, R.string.miniapps_permissions_required_camera_access_title)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CONTACTS -> LocalizedStrings.getString(this, R.string.miniapps_permissions_required_contacts_access_title)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.LOCATION -> LocalizedStrings.getString(this, R.string.miniapps_permissions_required_location_access_title)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.NOTIFICATIONS -> LocalizedStrings.getString(this, R.string.miniapps_permissions_title_notifications)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.STORAGE -> LocalizedStrings.getString(this, R.string.miniapps_permissions_required_storage_access_title)
                }

                else -> miniAppPermission.title ?: when (miniAppPermission.permission) {
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CAMERA -> LocalizedStrings.getString(this, R.string.miniapps_permissions_title_camera)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CONTACTS -> LocalizedStrings.getString(this, R.string.miniapps_permissions_title_contacts)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.LOCATION -> LocalizedStrings.getString(this, R.string.miniapps_permissions_title_location)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.NOTIFICATIONS -> LocalizedStrings.getString(this, R.string.miniapps_permissions_title_notifications)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.STORAGE -> LocalizedStrings.getString(this, R.string.miniapps_permissions_title_storage)
                }
            }
        }

    /**
     * The settings-mode branch returns one description for all permissions, so
     * miniAppPermission.message only matters while a request is still possible.
     */
    private fun buildMessage(): String = when {
        !canRequestPermission -> LocalizedStrings.getString(this, R.string.miniapps_permissions_required_access_description)
        else -> miniAppPermission.message ?: when (miniAppPermission.permission) {
            com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CAMERA -> LocalizedStrings.getString(this, R.string.miniapps_permissions_message_camera)
            com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CONTACTS -> LocalizedStrings.getString(this, R.string.miniapps_permissions_message_contacts)
            com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.LOCATION -> LocalizedStrings.getString(this, R.string.miniapps_permissions_message_location)
            com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.NOTIFICATIONS -> LocalizedStrings.getString(this, R.string.miniapps_permissions_message_notifications)
            com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.STORAGE -> LocalizedStrings.getString(this, R.string.miniapps_permissions_message_storage)
        }
    }

    /**
     * Both branches use the confirmation style; only the label and the click action depend on
     * whether the permission can still be requested.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return when {
            !canRequestPermission -> {
                BaseErrorFragment.ButtonConfig(
                    BaseErrorFragment.ButtonType.CONFIRMATION,
                    LocalizedStrings.getString(this, R.string.miniapps_permissions_required_button_allow)
                ) {
                    // Opening settings produces no result here; the outcome is picked up by the
                    // granted check in onResume when the user comes back.
                    startActivity(SettingsIntents.create(requireContext()))
                }
            }
            else -> {
                // Button label per permission, chosen with the same exhaustive switch as the title
                // and icon.
                val text = when (miniAppPermission.permission) {
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CAMERA -> LocalizedStrings.getString(this, R.string.miniapps_permissions_button_camera)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.CONTACTS -> LocalizedStrings.getString(this, R.string.miniapps_permissions_button_contacts)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.LOCATION -> LocalizedStrings.getString(this, R.string.miniapps_permissions_button_location)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.NOTIFICATIONS -> LocalizedStrings.getString(this, R.string.miniapps_permissions_button_notifications)
                    com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.STORAGE -> LocalizedStrings.getString(this, R.string.miniapps_permissions_button_storage)
                }

                // The click always requests the fragment's own permission; requestPermission then
                // decides between the settings page and the runtime dialog.
                BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION, text) {
                    requestPermission(miniAppPermission.permission)
                }
            }
        }
    }
    /**
     * Only settings mode adds a not-now button; in normal mode whatever the base class offers is
     * returned, which may be null.
     */
    override fun secondaryButton(): BaseErrorFragment.ButtonConfig? {
        return when {
            !canRequestPermission -> {
                BaseErrorFragment.ButtonConfig(
                    BaseErrorFragment.ButtonType.NEUTRAL,
                    LocalizedStrings.getString(this, R.string.miniapps_permissions_required_button_not_now)
                ) {
                    // Declining in settings mode is reported as a denial rather than leaving the
                    // request open.
                    viewModel.onPermissionResult(false)
                }
            }

            else -> {
                super.secondaryButton()
            }
        }
    }

    /**
     * The parameter only selects the branch; the runtime launch below reads the permission id from
     * miniAppPermission, so both must describe the same permission.
     */
    private fun requestPermission(permission: com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission) {
        when (permission) {
            // Notification access is opened in the system settings
            com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.NOTIFICATIONS -> {
                // No launcher result arrives for this path, so onResume is the only place where a
                // notification grant gets reported.
                NotificationUtils.openNotificationSettings(requireContext())
            }

            // Other permissions go through the runtime permission dialog
            else -> {
                // Launches the dialog with null launch options; the answer arrives in the
                // permissionLauncher callback.
                permissionLauncher.launch(miniAppPermission.permission.id, null)
            }
        }
    }

    /**
     * Runs on every return to the screen, including after the settings page or the permission
     * dialog closes, so grants made outside the dialog are still reported.
     */
    override fun onResume() {
        super.onResume()
        // Notifications enabled for the app's channel count as granted
        if (miniAppPermission.permission == com.ixvoza.mpesa.v2.ui.miniapps.miniapp.Permission.NOTIFICATIONS &&
            NotificationUtils.areNotificationsEnabled(
                requireContext(),
                LocalizedStrings.getString(this, R.string.notifications_channel_id)
            )
        ) {
            // Returning here stops the general granted check below from reporting the same grant a
            // second time.
            viewModel.onPermissionResult(true)
            return
        }

        // Granted although the last request result did not report it
        if (PermissionUtils.isGranted(requireContext(), miniAppPermission.permission.id) && !lastRequestGranted) {
            // Skipped when lastRequestGranted is true, since that grant was already reported from
            // the launcher callback; a grant made in settings leaves it false and is reported
            // here.
            viewModel.onPermissionResult(true)
        }
    }

    /**
     * The constants and arrays below feed only the three decoders and their method-name builders;
     * the two reverse flags pick which input decodeReversed reads.
     */
    companion object {
        /**
         * Passed unchanged as the third argument of the second table-mixing call for every
         * character.
         */
        private const val TABLE_KEY = -8703958180479298560L
        /**
         * Read by decodeWithTable at offset plus the character index, so offset plus length must
         * stay within its size.
         */
        private val cipherTable = charArrayOf()
        /**
         * Supplies the deltas added to each byte after the first in tableMethodName; the null
         * branch there shifts the starting value instead.
         */
        private val tableNameBytes: ByteArray? = byteArrayOf()

        /**
         * Combined with a fixed mask and xored into each mixed value in decodeWithSeed.
         */
        private const val SEED_KEY = -3780432541794168418L
        private val seedNameBytes: ByteArray? = byteArrayOf()

        /**
         * Passed to the seed lookup in decodeReversed; the returned value is subtracted from every
         * table character there.
         */
        private const val REVERSED_SEED = 1750094294
        /**
         * Checked before reverseChars, and both are true, so decodeReversed always takes the
         * byte-array branch.
         */
        private val reverseBytes = true
        private val reverseChars = true
        /**
         * When not null, decodeReversed first maps each of its characters through a reflective
         * call and reads from the mapped copy, leaving this array itself unchanged.
         */
        private val reversedTable: CharArray? = charArrayOf()
        /**
         * Delta source for reversedMethodName, read in the same way as the other two name arrays.
         */
        private val reversedNameBytes: ByteArray? = byteArrayOf()

        // Factory method
        fun newInstance(permission: MiniAppPermission): PermissionRequestFragment {
            // Writes the permission under the key that miniAppPermission reads, so creating the
            // fragment any other way leaves that lazy read failing.
            return PermissionRequestFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        decodeReversed(null, byteArrayOf(), 175 - AndroidCharacter.getMirror('0').code, null).intern(),
                        permission
                    )
                }
                // Appending the permission id gives each permission its own prompt tag, so prompts
                // for different permissions are told apart.
                setPromptTag("${getTagPrefix()}_${permission.permission.id}")
            }
        }

        // Resolves a cipher method once, caches it and calls it statically
        private fun invokeCached(cacheKey: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // The cache key identifies the method, so the resolver, including its class load and
            // name building, runs only on the first call per key; later calls reuse the stored
            // Method.
            try {
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // Invoked with a null receiver, so every resolved method must be static; the
                // vararg array is spread into its parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                // is rethrown to surface the real error, and the wrapper itself when there is no
                // cause.
                throw e.cause ?: e
            }
        }

        // Same result as java.lang.String(bytes, 0)
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        /**
         * Builds a name one byte at a time: the first byte is 121 minus twice valueSeed, the
         * length is 1 minus three times lengthSeed, and each later byte is the previous one plus
         * the next delta from tableNameBytes. With lengthSeed 0 the length is 1, so the start
         * value is written and the name returned without reading any delta.
         */
        private fun tableMethodName(start: Int, lengthSeed: Int, valueSeed: Int): String {
            val source = tableNameBytes
            var value = 121 - valueSeed * 2
            val size = 1 - lengthSeed * 3
            var position = start + 4
            val out = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += last
            }
            var i = 0
            while (true) {
                out[i] = value.toByte()
                position++
                if (i == last) {
                    return asciiString(out)
                }
                // position is advanced before this read, so the first delta used sits at start
                // plus 5.
                value += source!![position]
                i++
            }
        }

        /**
         * Same scheme with a length of three times lengthSeed plus 1 and a start of 111 plus three
         * times valueSeed; the index is advanced right after writing, so the length check comes
         * before any delta is read.
         */
        private fun seedMethodName(start: Int, valueSeed: Int, lengthSeed: Int): String {
            val source = seedNameBytes
            var value = valueSeed * 3 + 111
            var position = start + 4
            val size = lengthSeed * 3 + 1
            val out = ByteArray(size)
            if (source == null) {
                // With no delta source the start value becomes position plus size instead of the
                // seed-derived value.
                value = position + size
            }
            var i = 0
            while (true) {
                position++
                out[i] = value.toByte()
                i++
                if (i == size) {
                    return asciiString(out)
                }
                value += source!![position]
            }
        }

        /**
         * Same scheme again with a length of 1 minus twice lengthSeed and a start of 73 minus
         * eight times valueSeed; the index begins at -1 and is advanced at the top of the loop, so
         * the first write lands at 0.
         */
        private fun reversedMethodName(start: Int, lengthSeed: Int, valueSeed: Int): String {
            var position = start + 4
            val source = reversedNameBytes
            val size = 1 - lengthSeed * 2
            var value = 73 - valueSeed * 8
            val out = ByteArray(size)
            var i = -1
            val last = size - 1
            if (source == null) {
                value += last
            }
            while (true) {
                i++
                position++
                out[i] = value.toByte()
                if (i == last) {
                    return asciiString(out)
                }
                value += source!![position]
            }
        }

        // Decodes a protected string from the shared cipher table
        private fun decodeWithTable(length: Int, key: Char, offset: Int): String {
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = cipherTable[offset + cursor.index]
                // The first call maps the character code to a long; its method is resolved once
                // under this key and reused for every later character and string.
                val mixed = invokeCached(45042844, {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val uptime = SystemClock.uptimeMillis()
                    val type = ReflectionCache.loadClass(
                        3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        1572 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    ) as Class<*>
                    type.getMethod(tableMethodName(-1, 0, 1), Int::class.java)
                }, encoded.code) as Long
                // The second call combines the first result with the position, TABLE_KEY and the
                // key character, so the same table character decodes differently at different
                // positions or with a different key.
                values[index] = invokeCached(1271561666, {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16) + 3,
                        (10171 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        1272 - View.resolveSize(0, 0)
                    ) as Class<*>
                    type.getMethod(
                        tableMethodName(-1, 0, 0),
                        Long::class.java,
                        Long::class.java,
                        Long::class.java,
                        Int::class.java
                    )
                }, mixed, cursor.index.toLong(), TABLE_KEY, key.code) as Long
                invokeCached(-214946341, {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    (ReflectionCache.loadClass(
                        26 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (26878 - Color.argb(0, 0, 0, 0)).toChar(),
                        1811 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            // Each stored long is cut to its low 16 bits, so only that part of the mixing result
            // reaches the string.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-214946341, {
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    (ReflectionCache.loadClass(
                        (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 27,
                        (Color.green(0) + 26878).toChar(),
                        1811 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            return String(chars)
        }

        // Decodes a protected string with a per-call seed
        private fun decodeWithSeed(seed: Int, encoded: CharArray): String {
            // The cursor carries the seed as its key and is passed to the mixing method together
            // with the character, so the seed takes part in every step.
            val cursor = KeyedCursor()
            cursor.key = seed
            val length = encoded.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                val index = cursor.index
                val ch = encoded[cursor.index]
                val mixed = invokeCached(-551805195, {
                    val type = ReflectionCache.loadClass(
                        3 - TextUtils.indexOf("", "", 0, 0),
                        (39134 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 233
                    ) as Class<*>
                    type.getMethod(seedMethodName(-1, 0, 0), Int::class.java, Any::class.java, Any::class.java)
                }, ch.code, cursor, cursor) as Long
                // The mixed value is xored with SEED_KEY combined with a fixed mask before being
                // stored; the second pass keeps only its low 16 bits.
                values[index] = mixed xor (SEED_KEY xor 0xF5BF9ADBD83219C1uL.toLong())
                invokeCached(1149731116, {
                    (ReflectionCache.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16) + 41,
                        View.resolveSize(0, 0).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1707
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(1149731116, {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    (ReflectionCache.loadClass(
                        42 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        TextUtils.getTrimmedLength("").toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 1707
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            return String(chars)
        }

        // Decodes a protected string stored as reversed indexes into a lookup table
        private fun decodeReversed(ints: IntArray?, bytes: ByteArray, offset: Int, chars: CharArray?): String {
            val cursor = SizedCursor()
            var table = reversedTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    mapped[i] = invokeCached(898008510, {
                        (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0) + 20,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            1686 - Process.getGidForName("")
                        ) as Class<*>).getMethod("", Int::class.java)
                    }, table[i].code) as Char
                }
                table = mapped
            }
            // The seed lookup runs once per call and its result applies to every character
            // produced below.
            val seedValue = invokeCached(-13824172, {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val type = ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionGroup(0L) + 3,
                    (ImageFormat.getBitsPerPixel(0) + 53772).toChar(),
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1562
                ) as Class<*>
                type.getMethod(reversedMethodName(-1, 0, 1), Int::class.java)
            }, REVERSED_SEED) as Int
            if (reverseBytes) {
                cursor.size = bytes.size
                val out = CharArray(cursor.size)
                cursor.index = 0
                while (cursor.index < cursor.size) {
                    // The byte value is sign-extended before offset is added, so the sum must fall
                    // inside the table or indexing throws.
                    out[cursor.index] = (table!![bytes[cursor.size - 1 - cursor.index] + offset].code - seedValue).toChar()
                    invokeCached(15937872, {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (44459 - View.MeasureSpec.getSize(0)).toChar(),
                            1269 - Color.red(0)
                        ) as Class<*>
                        type.getMethod(reversedMethodName(-1, 0, 0), Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                return String(out)
            }
            if (reverseChars) {
                cursor.size = chars!!.size
                val out = CharArray(cursor.size)
                cursor.index = 0
                while (cursor.index < cursor.size) {
                    // In the character branch offset is subtracted from the character code instead
                    // of added.
                    out[cursor.index] = (table!![chars[cursor.size - 1 - cursor.index].code - offset].code - seedValue).toChar()
                    invokeCached(15937872, {
                        val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0) + 44460).toChar(),
                            KeyEvent.normalizeMetaState(0) + 1269
                        ) as Class<*>
                        type.getMethod(reversedMethodName(-1, 0, 0), Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                return String(out)
            }
            // This branch advances the cursor itself rather than through a reflective call, and
            // like the others it subtracts the seed value from each table character.
            cursor.size = ints!!.size
            val out = CharArray(cursor.size)
            cursor.index = 0
            while (cursor.index < cursor.size) {
                out[cursor.index] = (table!![ints[cursor.size - 1 - cursor.index] - offset].code - seedValue).toChar()
                cursor.index++
            }
            return String(out)
        }
    }
}
