/*
 * Shows a mini app for the service id stored in the fragment arguments, and the view model's state
 * stream decides how. One state opens the app directly, either as a web link or as an activity
 * intent. Another runs an optional selection step and then places a container fragment in
 * R.id.fragmentContent. A third starts a permission activity for a result, at most once per
 * instance through permissionChecked, and a result code of 2 is reported back to the view model.
 * The companion creates instances and holds routines that build the screen name, the argument key
 * and the intent action at run time; each routine looks up its helper methods by reflection and
 * caches them in ReflectionCache.methods under a fixed int key.
 */
package o

import base.BaseFragment
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.reflect.Method

/**
 * The screen name comes from decode with key 41268 plus the sign of the process CPU time, so the
 * key is 41268 or 41269. The result is interned, so equal names share one String instance.
 */
class MiniAppFragment : BaseFragment(
    decode(java.lang.Long.signum(Process.getElapsedCpuTime()) + 41268, charArrayOf()).intern(),
    R.layout.fragment_content
) {

    /**
     * Set before hasPermissionAndLaunch runs, so a repeated write state on the same instance does
     * nothing more. A newly created fragment starts again at false.
     */
    private var permissionChecked = false

    /**
     * Scoped by Koin to this fragment. Its read() LiveData drives every navigation branch in
     * onViewCreated, and its other calls report progress back to it.
     */
    private val viewModel: UniformIpcUtils by viewModel()

    /**
     * Read lazily on first access, so arguments must already be set, as newInstance does. A
     * missing bundle, or a missing key with getString's default, ends in a string rather than
     * null.
     */
    private val serviceId: String by lazy {
        // The offset shifts the key repeat timeout right by 16. That is 0 for any timeout under
        // 65536 ms, which leaves -768822014.
        arguments?.getString(
            decodeArgumentKey(
                charArrayOf(),
                charArrayOf(),
                -768822014 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                charArrayOf(),
                TextUtils.indexOf("", "").toChar()
            ).intern(),
            StringUtils2.emptyString()
        ) ?: ""
    }

    /**
     * Registered in a property initializer because the Activity Result API requires fragments to
     * register before they are created. Registering later throws.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2) {
                // Only result code 2 is forwarded. RESULT_OK (-1), RESULT_CANCELED (0) and all
                // other codes are dropped here.
                viewModel.MediaMetadataCompat()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed. A recreated
        // view receives the latest state again.
        viewModel.read().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UniformIpcUtils.read.RemoteActionCompatParcelizer -> handleApp(state.IconCompatParcelizer)
                is UniformIpcUtils.read.IconCompatParcelizer -> requestPermissionFlow(state.RemoteActionCompatParcelizer)
                // The flag is checked and set before the call, so even a re-delivered write state
                // cannot start a second permission activity from this instance.
                UniformIpcUtils.read.write -> if (!permissionChecked) {
                    permissionChecked = true
                    hasPermissionAndLaunch()
                }
                else -> Unit
            }
        }
        // Runs on each view creation, after the observer is attached. Any state it posts to read()
        // is handled by the when block above.
        viewModel.`MediaBrowserCompat$MediaItem`()
    }

    private fun handleApp(localMiniApp: MiniApp) {
        // A non-empty url wins: the app opens through WebLinks with its name and url. Only an
        // empty url falls back to an activity intent built by MiniAppIntents.
        if (localMiniApp.url.isNotEmpty()) {
            WebLinks.open(requireContext(), localMiniApp.name, localMiniApp.url)
        } else {
            requireContext().startActivity(MiniAppIntents.create(requireContext(), localMiniApp))
        }
        // Called on both branches after the launch. showApp makes the same call before it replaces
        // the content.
        viewModel.MediaDescriptionCompat()
    }

    private fun requestPermissionFlow(binder: ParamBinder) {
        // With the toggle off, the app is shown at once with a null campaign name. With it on, the
        // selection step calls showApp with the name of the selection it returns.
        if (!FeatureToggles.isSelectionEnabled()) showApp(binder, null)
        else `ImmutableCollection$ImmutableIterator`
            .IconCompatParcelizer(
                requireContext()
            ) { result ->
                showApp(binder, result.selection().name())
            }
    }

    private fun showApp(binder: ParamBinder, campaignName: String?) {
        viewModel.MediaDescriptionCompat()
        // A null binder.read() becomes an empty string before it reaches the container fragment.
        // campaignName stays null when selection is skipped.
        ByteArrayPool.ConcurrentLinkedList.read(
            this,
            R.id.fragmentContent,
            MiniAppContainerFragment.newInstance(
                binder.read() ?: "",
                LaunchOptions.create(requireContext(), binder.MediaDescriptionCompat()),
                campaignName
            )
        )
    }

    /**
     * Returns whether the permission is already held. When it is not, nothing launches. The one
     * caller, in onViewCreated, ignores the return value.
     */
    private fun hasPermissionAndLaunch(): Boolean {
        val hasPermission = viewModel.`MediaSessionCompat$Token`()
        if (hasPermission) {
            // The action string comes from decode. setPackage limits resolution of the intent to
            // this app's own package.
            val intent = Intent(
                decode(
                    19800 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    charArrayOf()
                ).intern()
            ).setPackage(requireContext().packageName)
            // Called before launch, so it runs even if the started activity never returns a result
            // code of 2.
            viewModel.IconCompatParcelizer()
            launcher.launch(intent)
        }
        return hasPermission
    }

    companion object {
        /**
         * decode xors every transformed value with CIPHER_KEY xor CIPHER_MASK. Only the low 16
         * bits of that pair affect the final chars.
         */
        private const val CIPHER_KEY = 5751004058933132288L
        private val CIPHER_MASK = 0xf5bf9adbd83219c1uL.toLong()
        /**
         * Signed deltas read by methodName, starting at index 5 - 4*b. A one-byte name never reads
         * them.
         */
        private val NAME_BYTES = byteArrayOf()

        /**
         * ARGUMENT_SEED picks the name of the first step method in decodeArgumentKey. The three
         * ARGUMENT_KEY values, each unmasked with ARGUMENT_MASK, are xored into every output char.
         */
        private const val ARGUMENT_SEED = 238
        private const val ARGUMENT_KEY_INT = -477508964
        private const val ARGUMENT_KEY_CHAR = '\u00a1'
        private const val ARGUMENT_KEY_LONG = -227277162837063012L
        private val ARGUMENT_MASK = 0xfcd88c9fe389ca9cuL.toLong()
        private val ARGUMENT_NAME_BYTES = byteArrayOf()

        /**
         * Nullable: decodeBundleKey maps it char by char only when it is non-null.
         */
        private val BUNDLE_TABLE: CharArray? = charArrayOf()
        private val BUNDLE_NAME_BYTES = byteArrayOf()

        /** The launch task's way in (o/MiniAppLaunchTask.kt): opens [app] as the state does. */
        @JvmStatic
        fun notifyLaunch(fragment: MiniAppFragment, app: MiniApp) = fragment.handleApp(app)

        /**
         * The id is stored under the key from decodeBundleKey. serviceId reads it back under the
         * key from decodeArgumentKey, so both routines must produce the same string or the lookup
         * falls back to its default.
         */
        fun newInstance(localServiceId: String): MiniAppFragment {
            return MiniAppFragment().apply {
                arguments = Bundle().apply {
                    putString(decodeBundleKey(true, intArrayOf(), byteArrayOf()).intern(), localServiceId)
                }
            }
        }

        // Same result as java.lang.String(bytes, 0): every byte becomes one char.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Builds a name of 1 - 4*i bytes. The first byte is 111 - 2*b1, and each later byte adds
         * the next signed NAME_BYTES entry. For example, (0, 0, 0) gives size 1, writes 111 and
         * returns before any table read.
         */
        private fun methodName(i: Int, b: Byte, b1: Byte): String {
            val bytes = NAME_BYTES
            var value = 111 - b1 * 2
            var index = 4 - b * 4
            val size = 1 - i * 4
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            // The running sum is an Int, and toByte keeps only its low 8 bits, so sums past 127
            // wrap.
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return asciiString(out)
                }
                position++
                val next = bytes[index]
                index++
                value += next
            }
        }

        // Decodes an obfuscated string; the per-character steps are resolved reflectively and cached.
        private fun decode(key: Int, data: CharArray): String {
            // Runs two passes over data with one shared state. Neither loop increments state.index
            // itself; the reflected two-argument step method receives the state and must advance
            // index, or the loop does not end.
            val state = CipherState()
            state.key = key
            val length = data.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val c = data[state.index]
                val value = try {
                    // Looked up once and cached under a fixed key, so later calls and later chars
                    // skip loadClass and getMethod.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 4,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 39134).toChar(),
                            232 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        // The reflected method takes the char code and the state twice and returns
                        // a Long, which the cast unboxes. A different return type throws
                        // ClassCastException.
                        method = type.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown inside in
                    // InvocationTargetException. Rethrowing the cause surfaces that original
                    // exception, and errors with no cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                // Stored at the position read before the step call, because the step call moves
                // state.index on.
                mixed[position] = value xor (CIPHER_KEY xor CIPHER_MASK)
                try {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val classGroup = 41 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val classKey = TextUtils.getTrimmedLength("").toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            classGroup,
                            classKey,
                            java.lang.Long.signum(globalActionKeyTimeout) + 1706
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets index and reuses the step method cached under 1149731116. If
            // the first pass cached it, the lookup block here is skipped.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                chars[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getEdgeSlop() shr 16),
                            Color.blue(0).toChar(),
                            1707 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Builds a name of 1 - 3*b1 bytes, starting at 122 - b and subtracting each next
         * ARGUMENT_NAME_BYTES entry. index is incremented before the end check, so the first table
         * read is at b2 + 5. Calls with b1 = 0 write one byte and read nothing: (0, 0, -1) gives
         * 122, (54, 0, -1) gives 68 and (55, 0, -1) gives 67.
         */
        private fun argumentMethodName(b: Byte, b1: Byte, b2: Byte): String {
            var value = 122 - b
            val size = 1 - b1 * 3
            var index = b2 + 4
            val bytes = ARGUMENT_NAME_BYTES
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return asciiString(out)
                }
                val next = bytes[index]
                position++
                value = -next + value
            }
        }

        // Decodes the obfuscated argument key with a keystream that is updated reflectively per character.
        private fun decodeArgumentKey(
            table: CharArray,
            cipher: CharArray,
            tableOffset: Int,
            keys: CharArray,
            keyMask: Char
        ): String {
            // Works on copies of keys and table, so the caller's arrays are not changed. The
            // copies are adjusted once before the loop, then rewritten at index second on every
            // iteration.
            val state = KeyStreamState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keys.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Only the first key char is xored with keyMask. tableOffset is truncated to 16 bits
            // by toChar before it is added to tableCopy[2].
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableOffset.toChar().code).toChar()
            val length = cipher.size
            val out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            4 - java.lang.Long.signum(elapsedRealtimeNanos),
                            (10171 - View.resolveSize(0, 0)).toChar(),
                            1272 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        // 238 and 3 is 2, so b is 2 and b1 is 0. The name call is (2, 0, -1), a
                        // single byte 120.
                        val b = (ARGUMENT_SEED and 3).toByte()
                        val b1 = (b - 2).toByte()
                        method = type.getMethod(argumentMethodName(b, b1, (b1 - 1).toByte()), Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 87,
                            (6549 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            AndroidCharacter.getMirror('0').code + 404
                        ) as Class<*>
                        method = type.getMethod(argumentMethodName(0, 0, -1), Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char cycles through positions 0 to 3 by state.index % 4 and is scaled by
                // 32718. It is then passed with tableCopy[first] to a step that takes the state.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            4 - currentThreadTimeMillis.compareTo(-1L),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            1600 - (Process.myPid() shr 22)
                        ) as Class<*>
                        method = type.getMethod(
                            argumentMethodName(54, 0, -1),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This step uses keyCopy[second] rather than the cycled key, and it reads
                // tableCopy[first] again.
                val secondKey = keyCopy[second].code * 32718
                val secondChar = tableCopy[first]
                val replacement = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val classGroup = KeyEvent.normalizeMetaState(0) + 3
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            classGroup,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 40748).toChar(),
                            java.lang.Long.signum(zoomControlsTimeout) + 1564
                        ) as Class<*>
                        method = type.getMethod(
                            argumentMethodName(55, 0, -1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, secondKey, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The returned char overwrites tableCopy[second]. keyCopy[second] takes
                // state.value as left by the reflected calls above, so later chars depend on
                // earlier ones.
                tableCopy[second] = replacement
                keyCopy[second] = state.value
                val position = state.index
                val c = cipher[state.index]
                // The output char is keyCopy[second] xor the cipher char, xored with three
                // unmasked constants. The Int term is narrowed to 32 bits and the Char term to 16
                // bits before widening back, and the final toChar keeps 16 bits.
                out[position] = ((keyCopy[second].code xor c.code).toLong() xor
                        (ARGUMENT_KEY_LONG xor ARGUMENT_MASK) xor
                        (ARGUMENT_KEY_INT.toLong() xor ARGUMENT_MASK).toInt().toLong() xor
                        (ARGUMENT_KEY_CHAR.code.toLong() xor ARGUMENT_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike decode, this loop advances the index itself after writing each char.
                state.index++
            }
            return String(out)
        }

        /**
         * Builds a name of 1 - 3*s bytes. It starts at 112 + s1 and adds BUNDLE_NAME_BYTES entries
         * from index s2 + 5 onward. With s = 0 only one byte is written: (0, 0, -1) gives 112, (0,
         * 1, -1) gives 113 and (0, 5, -1) gives 117.
         */
        private fun bundleMethodName(s: Short, s1: Short, s2: Short): String {
            val bytes = BUNDLE_NAME_BYTES
            var value = s1 + 112
            val size = 1 - s * 3
            var index = s2 + 4
            val out = ByteArray(size)
            var position = 0
            while (true) {
                index++
                val nextPosition = position + 1
                out[position] = value.toByte()
                if (nextPosition == size) {
                    return asciiString(out)
                }
                value += bytes[index]
                position = nextPosition
            }
        }

        // Decodes the obfuscated bundle key: maps the table, chains the flagged characters,
        // then rotates, optionally reverses and shifts the result.
        private fun decodeBundleKey(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
            // params holds offset, length, shift and rotation, in that order. The steps run as
            // map, slice, chain by flags, rotate, reverse, then shift.
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = BUNDLE_TABLE
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = table[i]
                    // Each table char goes through a reflected one-int method into a new array, so
                    // BUNDLE_TABLE is never modified.
                    val mappedChar = try {
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.getMode(0) + 41,
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                1706 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset, so offset + length must not exceed the table
            // size.
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val out = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val position = cursor.position
                    val c = chars[cursor.position]
                    if (flags[cursor.position] == 1.toByte()) {
                        out[position] = try {
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val classGroup = 3 - TextUtils.getTrimmedLength("")
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(
                                    classGroup,
                                    (java.lang.Long.signum(globalActionKeyTimeout) - 1).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 865
                                ) as Class<*>
                                method = type.getMethod(
                                    bundleMethodName(0, 0, -1),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        out[position] = try {
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val classGroup = (ViewConfiguration.getTouchSlop() shr 8) + 3
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    classGroup,
                                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 10171).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 1272
                                ) as Class<*>
                                method = type.getMethod(
                                    bundleMethodName(0, 1, -1),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is taken from the output rather than the input, so every char is
                    // chained to the result before it.
                    previous = out[cursor.position]
                    try {
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - (Process.myPid() shr 22),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 17998).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1415
                            ) as Class<*>
                            method = type.getMethod(bundleMethodName(0, 5, -1), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = out
            }
            // Rotates left by rotation, which must not exceed length. For example, length 5 and
            // rotation 2 turn "abcde" into "cdeab": copy[0..1] moves to positions 3..4 and
            // copy[2..4] to 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Writes into a new array, because reversing chars in place through a single cursor
            // would overwrite chars not yet read.
            if (reverse) {
                val out = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    out[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = out
            }
            // Subtracts params[2], the same value as shift, from every char code; shift 3 turns
            // 100 into 97. A code below shift wraps around to the top of the 16-bit char range.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            return String(chars)
        }
    }
}
