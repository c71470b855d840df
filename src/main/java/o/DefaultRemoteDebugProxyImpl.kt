/*
 * Shows a required legal document in a WebView and reveals an action button only once the reader
 * has scrolled to the end. Four small function objects supply the document type, title, content
 * and button text. Each reads them lazily from the arguments bundle, under a key that its own
 * character-mixing routine builds. onViewCreated wires the toolbar, the WebView, the action button
 * and the scroll-down button in that order. Scroll events then feed updateScrollState, which
 * toggles the buttons and the overlay and keeps the scrolledToBottom flag in step. The companion
 * builds the property reference that the binding getter needs and routes each action-button click
 * by document type.
 */
package o

import core.LocalizedStrings

import core.FragmentViewBindingDelegate
import core.viewBinding
import androidx.appcompat.app.AppCompatActivity
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
/**
 * The base class gets a string from the companion's decode routine and the legal-document WebView
 * layout. That layout must provide the webView, actionButton, overlayView, scrollDownButton and
 * scrollDownTitle views that this class reads through binding.
 */
class DefaultRemoteDebugProxyImpl : setDialogExtraData(
    decode(36 - Drawable.resolveOpacity(0, 0), charArrayOf()).intern(),
    com.ixvoza.mpesa.R.layout.fragment_required_legal_document_webview
) {
    /**
     * The delegate is read by the binding getter together with delegatedProperties[0]. The
     * companion init runs during class initialization, before any instance exists, so that array
     * is always filled by the time the getter can run.
     */
    private val bindingDelegate: FragmentViewBindingDelegate<*> =
        viewBinding(`DefaultRemoteDebugProxyImpl$BindingInflater`.INSTANCE)

    /**
     * The first read of viewModel runs this initializer with LazyThreadSafetyMode.NONE, so no lock
     * is taken and the value must only be touched from one thread. The initializer object receives
     * this fragment and a second factory object that is also built from this fragment.
     */
    private val lazyViewModel: Lazy<*> = lazy(
        LazyThreadSafetyMode.NONE,
        `DefaultRemoteDebugProxyImpl$9`(this, null, `DefaultRemoteDebugProxyImpl$3`(this), null, null)
    )

    /**
     * This uses the default synchronized lazy mode, unlike lazyViewModel. The arguments are read
     * once, on the first access of documentType, and the result is -1 when the fragment has no
     * arguments.
     */
    private val lazyDocumentType: Lazy<*> = lazy(DocumentTypeArgument(this))

    /**
     * The title is read once, and it is the empty string when the arguments or the key are
     * missing, so setupToolbar never receives null.
     */
    private val lazyTitle: Lazy<*> = lazy(TitleArgument(this))

    /**
     * setupWebView treats the content either as an address or as an HTML body, depending on its
     * prefix. The content is the empty string when missing.
     */
    private val lazyContent: Lazy<*> = lazy(ContentArgument(this))

    /**
     * The button label is parsed as HTML in setupActionButton, so it may carry markup. It is the
     * empty string when missing.
     */
    private val lazyButtonText: Lazy<*> = lazy(ButtonTextArgument(this))

    // Set once the web content has been scrolled to its end.
    private var scrolledToBottom = false

    /**
     * The getter asks the delegate on every access. The unchecked cast throws ClassCastException
     * if the delegate yields a different binding type.
     */
    private val binding: getInternalView
        get() = bindingDelegate.getValue(this, delegatedProperties[0]) as getInternalView

    /**
     * The first read triggers the NONE-mode initializer, and the result is an unchecked cast of
     * the lazy value.
     */
    private val viewModel: PermissionPermitListener
        get() = lazyViewModel.value as PermissionPermitListener

    /**
     * The lazy value is typed only as a Number, so toInt converts it. For example, missing
     * arguments give -1, while a bundle without the key gives the getInt default 0.
     */
    private val documentType: Int
        get() = (lazyDocumentType.value as Number).toInt()

    /**
     * Casts the lazy value, which is never null because TitleArgument falls back to the empty
     * string.
     */
    private val documentTitle: String
        get() = lazyTitle.value as String

    /**
     * Never null, because ContentArgument replaces null with the empty string.
     */
    private val content: String
        get() = lazyContent.value as String

    /**
     * Never null, because ButtonTextArgument replaces null with the empty string.
     */
    private val buttonText: String
        get() = lazyButtonText.value as String

    /**
     * The base implementation runs first, then the four setup steps run. setupWebView installs the
     * scroll listener, and that listener is the only path into updateScrollState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupWebView()
        setupActionButton()
        setupScrollDownButton()
    }

    /**
     * Returns early without changes if the host activity has no support action bar.
     * requireActivity throws when the fragment is detached, and the cast throws when the host is
     * not an AppCompatActivity.
     */
    private fun setupToolbar() {
        val actionBar = (requireActivity() as AppCompatActivity).getSupportActionBar() ?: return
        // Parsing the title as HTML renders any markup in the argument as styled text rather than
        // as literal tags.
        actionBar.setTitle(HtmlSupport.fromHtml(documentTitle))
        actionBar.setHomeAsUpIndicator(com.ixvoza.mpesa.R.drawable.si_arrow_left)
        actionBar.setTitleVisible(true)
        actionBar.show()
        actionBar.setDisplayShowHomeEnabled(true)
    }

    /**
     * Loads the content either by address or as inline HTML, then sets the cache mode and attaches
     * the scroll listener.
     */
    private fun setupWebView() {
        val webView: WebView = binding.webView
        // The prefix comes from the companion decode routine. The second argument, ignoreCase, is
        // false, so the comparison is case-sensitive. Content that starts with the prefix is
        // treated as an address, and everything else, including the empty default, goes to
        // loadData.
        if (content.startsWith(
                decode(5 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf()).intern(),
                false
            )
        ) {
            // On the address path, the content string is passed to loadUrl unchanged.
            webView.loadUrl(content)
        } else {
            // On the inline path, toHtmlDocument wraps the content, the MIME type comes from the
            // Html entry of getSimpleNetworkType, and the encoding argument is another string from
            // decode.
            webView.loadData(
                HtmlSupport.toHtmlDocument(content),
                getSimpleNetworkType.Html.value,
                decode(TextUtils.getCapsMode("", 0, 0) + 6, charArrayOf()).intern()
            )
        }
        // LOAD_NO_CACHE tells the WebView not to answer page loads from its cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The listener object is built with this fragment, so scroll changes can be reported back
        // to this instance.
        webView.setOnScrollChangeListener(RDConstant(this))
    }

    /**
     * A two-state toggle keyed on whether the WebView can still scroll down. Trace: on open,
     * canScrollDown is true and the flag is false, so neither branch runs. At the end, false with
     * flag false fades the action button in, fades the overlay out over 100 ms, hides the
     * scroll-down button and sets the flag. Scrolling back up gives true with flag true, which
     * reverses all three and clears the flag. Repeated calls in the same state change nothing, so
     * the animations start only on a transition.
     */
    private fun updateScrollState(canScrollDown: Boolean) {
        // The old flag is captured once, so both checks test the state from before this call.
        val scrolled = scrolledToBottom
        // The user has left the end after reaching it, so the action button fades out over 500 ms
        // while the overlay and the scroll-down prompt return.
        if (scrolled && canScrollDown) {
            val binding = binding
            binding.actionButton.fadeOut(500L)
            binding.overlayView.fadeIn()
            binding.scrollDownButton.setVisibilityOf()
            // Clearing the flag lets the next arrival at the end enter the second branch again.
            scrolledToBottom = false
            return
        }
        // The end has been reached, and the flag shows that this has not been handled since the
        // last reset.
        if (!scrolled && !canScrollDown) {
            val binding = binding
            binding.actionButton.fadeIn()
            binding.overlayView.fadeOut(100L)
            binding.scrollDownButton.setVisibilityOf(false)
            // Setting the flag stops further scroll events at the end from restarting the fades.
            scrolledToBottom = true
        }
    }

    /**
     * The label is the HTML-parsed button text, and the click listener object receives this
     * fragment.
     */
    private fun setupActionButton() {
        val actionButton = binding.actionButton
        actionButton.setText(HtmlSupport.fromHtml(buttonText))
        actionButton.setOnClickListener(DebugMessageType(this))
    }

    /**
     * The title text comes from LocalizedStrings with this fragment as its source. The click
     * listener object is built with this fragment.
     */
    private fun setupScrollDownButton() {
        val binding = binding
        binding.scrollDownTitle.setText(
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.scroll_down_button_title)
        )
        binding.scrollDownButton.setOnClickListener(RVRemoteDebugProxy(this))
    }

    /**
     * Moves down by one measured height of the WebView per call, so a WebView measured at 1200 px
     * moves 1200 px. Before the first measure pass the height is 0, and nothing scrolls.
     */
    private fun scrollToBottom() {
        val webView: View = binding.webView
        webView.scrollBy(0, webView.measuredHeight)
    }

    /**
     * Answers true to the base class's toolbar query for this screen.
     */
    override fun shouldShowToolbar(): Boolean = true

    /**
     * The function object behind lazyDocumentType: lazy calls invoke, which reads an int argument
     * under a key that the companion decode builds.
     */
    private class DocumentTypeArgument(private val fragment: DefaultRemoteDebugProxyImpl) : Lambda<Int>(0), Function0<Int> {
        override fun invoke(): Int = read()

        fun read(): Int {
            val arguments = fragment.arguments
            // -1 marks the case with no arguments at all.
            var documentType = -1
            if (arguments != null) {
                // The key text is assembled from character arrays, a table shift and a mask
                // character, then interned so that repeated lookups share one String instance.
                val key = decode(
                    charArrayOf(),
                    charArrayOf(),
                    ImageFormat.getBitsPerPixel(0) + 1,
                    charArrayOf(),
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                )
                // Bundle.getInt returns 0 for an absent key, so a bundle without this entry yields
                // 0 rather than -1.
                documentType = arguments.getInt(key.intern())
            }
            return documentType
        }

        /**
         * Holds the key material and helpers that are used only to build the bundle key above.
         */
        companion object {
            @JvmField
            val nameData = byteArrayOf()

            /**
             * These four constants appear only in the output expression of decode, where each is
             * XORed with XOR_MASK or with another constant before meeting the data char.
             */
            private const val INT_KEY = -477508964
            private const val CHAR_KEY = '\uca9c'
            private const val LONG_KEY = -6247635377771101276L
            private const val XOR_MASK = -0x32773601c763564L

            // Decodes an obfuscated string constant.
            private fun decode(tableSource: CharArray, data: CharArray, tableShift: Int, maskSource: CharArray, maskKey: Char): String {
                // CipherState holds the write position and a carry that the reflective helpers
                // read and update. decode produces one output char per data char.
                val state = CipherState()
                // Working copies keep the caller's mask and table arrays unchanged. The first mask
                // char is XORed with maskKey and table entry 2 is raised by tableShift before the
                // loop.
                val mask = maskSource.copyOf()
                val table = tableSource.copyOf()
                mask[0] = (mask[0].code xor maskKey.code).toChar()
                table[2] = (table[2].code + tableShift.toChar().code).toChar()
                val output = CharArray(data.size)
                state.write = 0
                while (state.write < data.size) {
                    // Every helper call here follows one pattern. The Method is looked up in
                    // ReflectionCache.methods by an int key. On a miss, ReflectionCache.read
                    // yields the class, the method is found by name and parameter types, and it is
                    // stored under that key for later calls. The call passes null as the receiver,
                    // so the method is static.
                    val tableIndex = try {
                        val method = ReflectionCache.methods.get(-1863018288)
                            ?: (ReflectionCache.read(
                                3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 10171).toChar(),
                                1272 - Color.alpha(0)
                            ) as Class<*>).getMethod(decodeName(-1, 0, 2), Any::class.java)
                                .also { ReflectionCache.methods.put(-1863018288, it) }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, and the
                        // wrapper itself is thrown only when there is no cause.
                        throw e.cause ?: e
                    }
                    // The second helper returns the index whose mask and table entries are
                    // replaced in this step.
                    val swapIndex = try {
                        val method = ReflectionCache.methods.get(1841754705)
                            ?: (ReflectionCache.read(
                                87 - TextUtils.indexOf("", "", 0),
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6549).toChar(),
                                452 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod(decodeName(-1, 0, 0), Any::class.java)
                                .also { ReflectionCache.methods.put(1841754705, it) }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Mask entries cycle by the write position modulo 4. For example, positions 0,
                    // 4 and 8 use mask[0], and position 5 uses mask[1].
                    val maskValue = mask[state.write % 4].code * 32718
                    val tableChar = table[tableIndex]
                    // This helper returns nothing, so its effect is on the state, including the
                    // carry that is copied into the mask below.
                    try {
                        val method = ReflectionCache.methods.get(1039328721)
                            ?: (ReflectionCache.read(
                                3 - View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 1601
                            ) as Class<*>).getMethod(
                                decodeName(-1, 0, 54),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).also { ReflectionCache.methods.put(1039328721, it) }
                        (method as Method).invoke(null, state, maskValue, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The fourth helper mixes the scaled mask entry at swapIndex with the same
                    // table char read above. Its result replaces table[swapIndex], and the state's
                    // carry replaces mask[swapIndex], so later positions see the updated arrays.
                    val swapMask = mask[swapIndex].code * 32718
                    val swapChar = table[tableIndex]
                    val mixed = try {
                        val method = ReflectionCache.methods.get(447078612)
                            ?: (ReflectionCache.read(
                                KeyEvent.getDeadChar(0, 0) + 3,
                                (Color.argb(0, 0, 0, 0) + 40748).toChar(),
                                1565 - Color.alpha(0)
                            ) as Class<*>).getMethod(
                                decodeName(-1, 0, 55),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).also { ReflectionCache.methods.put(447078612, it) }
                        (method as Method).invoke(null, swapMask, swapChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[swapIndex] = mixed
                    mask[swapIndex] = state.carry
                    val position = state.write
                    val dataChar = data[state.write]
                    // Each output char is the updated mask entry XORed with the data char and then
                    // with fixed constant terms. Every step from Long to Int to Char truncates, so
                    // only the low 16 bits survive.
                    output[position] = ((mask[swapIndex].code xor dataChar.code).toLong()
                        xor (LONG_KEY xor XOR_MASK)
                        xor (INT_KEY.toLong() xor XOR_MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    // Advances the shared position, which the helpers also read through state.
                    state.write++
                }
                return String(output)
            }

            /**
             * Builds a Latin-1 string of count*3+1 bytes. The first byte is 122 minus base, and
             * each later byte adds the next nameData entry, with the first read at index start+5.
             * ISO_8859_1 maps each byte to one char, so the string length equals the byte count.
             */
            private fun decodeName(start: Int, count: Short, base: Int): String {
                val size = count * 3 + 1
                var index = start + 4
                var value = 122 - base
                val source = nameData
                val out = ByteArray(size)
                val last = size - 1
                var position = 0
                while (true) {
                    out[position] = value.toByte()
                    if (position == last) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    index++
                    position++
                    value += source[index]
                }
            }
        }
    }

    /**
     * The function object behind lazyTitle: it reads a string argument under a key from decode and
     * falls back to the empty string.
     */
    private class TitleArgument(private val fragment: DefaultRemoteDebugProxyImpl) : Lambda<String>(0), Function0<String> {
        override fun invoke(): String = write()

        fun write(): String {
            val arguments = fragment.arguments
            var title = ""
            val value: String?
            if (arguments != null) {
                // The length, offset and key char for decode are all derived from platform calls.
                // The offset is where reading in data starts.
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val length = packedPosition.sign + 15
                val offset = KeyEvent.keyCodeFromString("")
                val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                value = arguments.getString(decode(length, offset, key).intern())
            } else {
                value = null
            }
            // getString returns null for a missing key, so that case and missing arguments both
            // leave the empty default.
            if (value != null) {
                title = value
            }
            return title
        }

        /**
         * Holds the key material and helpers that are used only for the title key.
         */
        companion object {
            @JvmField
            val nameData = byteArrayOf()

            private const val LONG_KEY = 314766763900063220L
            private val data = charArrayOf()

            // Decodes an obfuscated string constant.
            private fun decode(length: Int, offset: Int, key: Char): String {
                // LongCipherState carries the read index shared with the helpers. values keeps one
                // 64-bit intermediate per output char until the second pass.
                val state = LongCipherState()
                val values = LongArray(length)
                state.read = 0
                // In the first pass, a helper widens each data char, read from offset onward, to a
                // Long. Another helper then mixes it with its index, LONG_KEY and key, and the
                // result is stored in values.
                while (state.read < length) {
                    val position = state.read
                    val source = data[offset + state.read]
                    val decoded = try {
                        val method = ReflectionCache.methods.get(45042844)
                            ?: (ReflectionCache.read(
                                2 - TextUtils.indexOf("", '0'),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                1571 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>).getMethod(decodeName(1, 0, -1), Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methods.put(45042844, it) }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = state.read.toLong()
                    val seed = LONG_KEY
                    val mixed = try {
                        val method = ReflectionCache.methods.get(1271561666)
                            ?: (ReflectionCache.read(
                                2 - TextUtils.lastIndexOf("", '0'),
                                (10171 - TextUtils.indexOf("", "", 0)).toChar(),
                                1272 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>).getMethod(
                                decodeName(0, 0, -1),
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).also { ReflectionCache.methods.put(1271561666, it) }
                        (method as Method).invoke(null, decoded, index, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    // The loop itself never increments state.read, so each pass ends only because
                    // this helper updates the state.
                    try {
                        val method = ReflectionCache.methods.get(-214946341)
                            ?: (ReflectionCache.read(
                                26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (26878 - View.MeasureSpec.getMode(0)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods.put(-214946341, it) }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass truncates each Long to its low 16 bits as a char. After
                // state.read is reset to 0, it relies on the same helper to advance.
                val output = CharArray(length)
                state.read = 0
                while (state.read < length) {
                    output[state.read] = values[state.read].toInt().toChar()
                    try {
                        val method = ReflectionCache.methods.get(-214946341)
                            ?: (ReflectionCache.read(
                                TextUtils.getOffsetBefore("", 0) + 26,
                                (TextUtils.lastIndexOf("", '0') + 26879).toChar(),
                                1812 - View.resolveSize(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods.put(-214946341, it) }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(output)
            }

            /**
             * Builds a Latin-1 string of count*4+1 bytes. The first byte is 121 minus twice base,
             * and each later byte subtracts the next nameData entry. The index grows before each
             * read, so the first entry read is at offset+4.
             */
            private fun decodeName(base: Byte, count: Short, offset: Byte): String {
                var index = offset + 3
                val source = nameData
                var value = 121 - base * 2
                val size = count * 4 + 1
                val out = ByteArray(size)
                val last = size - 1
                var position = 0
                while (true) {
                    out[position] = value.toByte()
                    index++
                    if (position == last) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    position++
                    value -= source[index]
                }
            }
        }
    }

    /**
     * The function object behind lazyContent: it reads a string argument under a key from decode
     * and falls back to the empty string.
     */
    private class ContentArgument(private val fragment: DefaultRemoteDebugProxyImpl) : Lambda<String>(0), Function0<String> {
        override fun invoke(): String = read()

        fun read(): String {
            val arguments = fragment.arguments
            var content: String?
            if (arguments == null) {
                content = null
            } else {
                // shift selects the rotation in decode, offset is added to every data char, and
                // length sets the key size. All three come from platform values.
                val shift = KeyEvent.getModifierMetaStateMask().toByte() + 3
                val offset = (android.os.Process.myPid() shr 22) + 174
                val length = 17 - SystemClock.uptimeMillis().sign
                content = arguments.getString(decode(true, charArrayOf(), shift, offset, length).intern())
            }
            // Null from either branch collapses to the empty string, which setupWebView then
            // handles like any other content.
            if (content == null) {
                content = ""
            }
            return content
        }

        companion object {
            @JvmField
            val nameData = byteArrayOf()

            private const val INT_KEY = 1972952905

            // Decodes an obfuscated string constant.
            private fun decode(reverse: Boolean, data: CharArray, shift: Int, offset: Int, length: Int): String {
                // ShiftCipherState holds the write index, the current char and the rotation
                // amount. In the first pass, each data char is raised by offset, passed through a
                // helper with INT_KEY and written back, and a second helper advances state.write.
                val state = ShiftCipherState()
                var output = CharArray(length)
                state.write = 0
                while (state.write < length) {
                    state.current = data[state.write]
                    output[state.write] = (offset + state.current.code).toChar()
                    val position = state.write
                    val value = output[position]
                    val key = INT_KEY
                    val mixed = try {
                        val method = ReflectionCache.methods.get(1275234762) ?: run {
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            (ReflectionCache.read(
                                timeout.sign + 14,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                1838 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.also { ReflectionCache.methods.put(1275234762, it) }
                        (method as Method).invoke(null, value.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    output[position] = mixed
                    // The loop never increments state.write itself, so this helper must update the
                    // state for the pass to end.
                    try {
                        val method = ReflectionCache.methods.get(-682232408) ?: run {
                            val classOffset = (ViewConfiguration.getTouchSlop() shr 8) + 3
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val maxVolume = AudioTrack.getMaxVolume()
                            (ReflectionCache.read(
                                classOffset,
                                (1 - timeout.sign).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1247
                            ) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        }.also { ReflectionCache.methods.put(-682232408, it) }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by shift. For example, with length 5 and shift 2, "abcde" becomes
                // "cdeab": the first two chars go to the tail and the rest move to the front. A
                // shift of 0 or less skips this step, and a shift above length makes arraycopy
                // throw because length - shift is negative.
                if (shift > 0) {
                    state.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(output, 0, copy, 0, length)
                    System.arraycopy(copy, 0, output, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, output, 0, length - state.shift)
                }
                // When reverse is true, the chars are read back to front, so "cdeab" becomes
                // "baedc". The same helper advances state.write here too.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.write = 0
                    while (state.write < length) {
                        reversed[state.write] = output[length - state.write - 1]
                        try {
                            val method = ReflectionCache.methods.get(-682232408) ?: run {
                                val classOffset = 3 - (android.os.Process.myPid() shr 22)
                                val complex = TypedValue.complexToFloat(0)
                                (ReflectionCache.read(
                                    classOffset,
                                    (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                                    android.os.Process.getGidForName("") + 1249
                                ) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            }.also { ReflectionCache.methods.put(-682232408, it) }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    output = reversed
                }
                return String(output)
            }

            /**
             * Builds a Latin-1 string of 1 - count*4 bytes, starting from base*2+98 and adding
             * each following nameData entry. The first entry read is at index 4 - start*4.
             */
            private fun decodeName(start: Int, base: Int, count: Short): String {
                val size = 1 - count * 4
                var index = 3 - start * 4
                var value = base * 2 + 98
                val source = nameData
                val out = ByteArray(size)
                var position = 0
                while (true) {
                    val next = position + 1
                    out[position] = value.toByte()
                    if (next == size) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    index++
                    val delta = source[index]
                    position = next
                    value += delta
                }
            }
        }
    }

    /**
     * The function object behind lazyButtonText: it reads a string argument under a key from
     * decode and falls back to the empty string.
     */
    private class ButtonTextArgument(private val fragment: DefaultRemoteDebugProxyImpl) : Lambda<String>(0), Function0<String> {
        override fun invoke(): String = read()

        fun read(): String {
            val arguments = fragment.arguments
            var text: String?
            if (arguments == null) {
                text = null
            } else {
                // length sets how many decoded chars form the key, and decode trims its output to
                // that length.
                val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20
                text = arguments.getString(decode(length, intArrayOf()).intern())
            }
            if (text == null) {
                text = ""
            }
            return text
        }

        companion object {
            @JvmField
            val nameData = byteArrayOf()

            private val keys = intArrayOf()

            // Decodes an obfuscated string constant.
            private fun decode(length: Int, data: IntArray): String {
                // Decodes data as blocks of two ints. Each int yields two 16-bit chars, and each
                // block runs through 16 rounds. In each round the left half is XORed with a round
                // key, substituted, and mixed by a helper, and then the halves swap, in the shape
                // of a Feistel network.
                val state = BlockCipherState()
                val block = CharArray(4)
                val output = CharArray(data.size * 2)
                val lengthSource = keys
                val transformedLengthSource = IntArray(lengthSource.size)
                // Both loops pass the same keys array through one helper, element by element. The
                // first result only supplies keyCount, and the second is copied into roundKeys.
                for (i in 0 until lengthSource.size) {
                    transformedLengthSource[i] = try {
                        val method = ReflectionCache.methods.get(-499357890)
                            ?: (ReflectionCache.read(
                                3 - TextUtils.indexOf("", "", 0),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                865 - Color.blue(0)
                            ) as Class<*>).getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methods.put(-499357890, it) }
                        (method as Method).invoke(null, lengthSource[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val keyCount = transformedLengthSource.size
                val roundKeys = IntArray(keyCount)
                val keySource = keys
                val transformedKeys = IntArray(keySource.size)
                for (i in 0 until keySource.size) {
                    transformedKeys[i] = try {
                        val method = ReflectionCache.methods.get(-499357890)
                            ?: (ReflectionCache.read(
                                3 - Color.green(0),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                865 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methods.put(-499357890, it) }
                        (method as Method).invoke(null, keySource[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                System.arraycopy(transformedKeys, 0, roundKeys, 0, keyCount)
                state.write = 0
                // Each block reads data[write] and data[write+1], so data needs an even length. It
                // writes output positions write*2 through write*2+3, four chars for the two ints.
                // The helper at the end of the loop is what moves state.write.
                while (state.write < data.size) {
                    block[0] = (data[state.write] shr 16).toChar()
                    block[1] = data[state.write].toChar()
                    block[2] = (data[state.write + 1] shr 16).toChar()
                    block[3] = data[state.write + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // swapKeyOrder runs once before the rounds and once after them, so any
                    // reordering it makes surrounds each block.
                    BlockCipherState.swapKeyOrder(roundKeys)
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val substituted = BlockCipherState.write(state.left)
                        val mixed = try {
                            val method = ReflectionCache.methods.get(222621426)
                                ?: (ReflectionCache.read(
                                    41 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    (806 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 671
                                ) as Class<*>).getMethod(
                                    decodeName(0, 0, 0),
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                ).also { ReflectionCache.methods.put(222621426, it) }
                            (method as Method).invoke(null, state, substituted, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = mixed
                    }
                    // After the last round, the halves are swapped back and XORed with
                    // roundKeys[16] and roundKeys[17], so roundKeys needs at least 18 entries.
                    val previous = state.left
                    state.left = state.right
                    state.right = previous
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr keeps the high half unsigned, so each 32-bit half splits into two chars
                    // without sign extension.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.swapKeyOrder(roundKeys)
                    output[state.write * 2] = block[0]
                    output[state.write * 2 + 1] = block[1]
                    output[state.write * 2 + 2] = block[2]
                    output[state.write * 2 + 3] = block[3]
                    try {
                        val method = ReflectionCache.methods.get(-735829337)
                            ?: (ReflectionCache.read(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 41,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 871
                            ) as Class<*>).getMethod(decodeName(2, 0, 0), Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods.put(-735829337, it) }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Trims to length, which drops padding chars from the last block. A length above
                // output.size makes the String constructor throw.
                return String(output, 0, length)
            }

            /**
             * Builds a Latin-1 string of 1 - count*4 bytes, starting at base+103 and adding
             * nameData entries. Each read comes before the index grows, so the first read is at
             * start*3+4.
             */
            private fun decodeName(base: Byte, start: Int, count: Byte): String {
                var index = start * 3 + 4
                val source = nameData
                val size = 1 - count * 4
                var value = base + 103
                val out = ByteArray(size)
                val last = size - 1
                var position = 0
                while (true) {
                    out[position] = value.toByte()
                    if (position == last) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    position++
                    value += source[index]
                    index++
                }
            }
        }
    }

    /**
     * Holds the property reference for the binding getter, the factory, and the static entry
     * points that forward to private handlers.
     */
    companion object {
        @JvmField
        val nameData = byteArrayOf()

        /**
         * In each round, the two MIX keys are XORed with TEA_MASK and truncated to a char. The two
         * ROUND keys go to the helper unchanged.
         */
        private const val MIX_KEY_0 = '\uad87'
        private const val MIX_KEY_1 = '\u4b56'
        private const val ROUND_KEY_0 = '\ucfe4'
        private const val ROUND_KEY_1 = '\ue8f8'
        private const val TEA_MASK = -0x4c03118aa6e3c168L

        /**
         * The array has one entry, for the binding property, and the binding getter always passes
         * index 0.
         */
        private val delegatedProperties: Array<KProperty<Any>>

        /**
         * Runs during class initialization. It builds a property reference from a name and a JVM
         * getter signature, both produced by decode and interned, and Reflection.property1 turns
         * it into a KProperty.
         */
        init {
            val nameLength = 8 - SystemClock.uptimeMillis().sign
            val name = decode(nameLength, charArrayOf()).intern()
            val signatureLength = View.MeasureSpec.getSize(0) + 88
            val signature = decode(signatureLength, charArrayOf()).intern()
            delegatedProperties = arrayOf(
                Reflection.property1(
                    PropertyReference1Impl(DefaultRemoteDebugProxyImpl::class.java, name, signature, 0)
                ) as KProperty<Any>
            )
        }

        /**
         * The Bundle set here is what the four argument readers consult. Passing null makes them
         * fall back to -1 and empty strings.
         */
        fun newInstance(args: Bundle?): DefaultRemoteDebugProxyImpl {
            val fragment = DefaultRemoteDebugProxyImpl()
            fragment.arguments = args
            return fragment
        }

        /**
         * canScrollVertically(1) reports whether any content remains below. It turns false at the
         * end, which is what updateScrollState keys on.
         */
        private fun onWebViewScrolled(fragment: DefaultRemoteDebugProxyImpl, view: View) {
            fragment.updateScrollState(view.canScrollVertically(1))
        }

        /**
         * Routes each click by comparing the int argument with enableTyroBlock ordinals. One value
         * calls acceptTermsAndConditions, another calls acceptPrivacyPolicy, and any other value,
         * including -1 for missing arguments, navigates back. Because ordinals are compared,
         * callers must store values that follow the enum's declaration order.
         */
        private fun onActionButtonClicked(fragment: DefaultRemoteDebugProxyImpl) {
            // The first read here runs the lazy argument lookup.
            val documentType = fragment.documentType
            if (documentType == enableTyroBlock.TERMS_AND_CONDITIONS.ordinal) {
                fragment.viewModel.acceptTermsAndConditions()
                return
            }
            if (documentType == enableTyroBlock.PRIVACY_POLICY.ordinal) {
                fragment.viewModel.acceptPrivacyPolicy()
                return
            }
            fragment.navigateBack()
        }

        /**
         * Handles the scroll-down button by moving the WebView down one view height.
         */
        private fun onScrollDownClicked(fragment: DefaultRemoteDebugProxyImpl) {
            fragment.scrollToBottom()
        }

        /**
         * Public static entry points, each forwarding to one private handler. handleDebugClick
         * scrolls down, onScrollChanged re-checks scroll state, and handleClick runs the action
         * routing.
         */
        @JvmStatic
        fun handleDebugClick(fragment: DefaultRemoteDebugProxyImpl) {
            onScrollDownClicked(fragment)
        }

        @JvmStatic
        fun onScrollChanged(fragment: DefaultRemoteDebugProxyImpl, view: View) {
            onWebViewScrolled(fragment, view)
        }

        @JvmStatic
        fun handleClick(fragment: DefaultRemoteDebugProxyImpl) {
            onActionButtonClicked(fragment)
        }

        // Decodes an obfuscated string constant.
        private fun decode(length: Int, data: CharArray): String {
            // Processes data two chars at a time. In each of 16 rounds, one half is replaced by a
            // helper result computed from the other half's shifted and key-mixed value plus a
            // running sum. The other half is then updated the same way. The sum starts at 58224
            // and drops by 40503 per round, so the last round uses 58224 - 15*40503 = -549321.
            val state = PairCipherState()
            val output = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            // Reading state.index+1 needs an even-sized data array. The loop never increments
            // state.index itself and relies on the helper at the end of each iteration.
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    // Int arithmetic wraps on overflow, and shl 4 can push bits past 16. The
                    // helper returns a Char, so each new half is back to 16 bits.
                    val mixedFirst = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (MIX_KEY_0.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val shiftedFirst = pair[0].code ushr 5
                    pair[1] = try {
                        val method = ReflectionCache.methods.get(-526705692)
                            ?: (ReflectionCache.read(
                                TextUtils.indexOf("", '0', 0) + 4,
                                (ExpandableListView.getPackedPositionType(0L) + 40748).toChar(),
                                AndroidCharacter.getMirror('0').code + 1517
                            ) as Class<*>).getMethod(
                                decodeName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).also { ReflectionCache.methods.put(-526705692, it) }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, ROUND_KEY_0.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val first = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (MIX_KEY_1.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    pair[0] = try {
                        val method = ReflectionCache.methods.get(-526705692) ?: run {
                            val classOffset = 3 - TextUtils.getOffsetBefore("", 0)
                            val classKey = (40748 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            (ReflectionCache.read(
                                classOffset,
                                classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1565
                            ) as Class<*>).getMethod(
                                decodeName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }.also { ReflectionCache.methods.put(-526705692, it) }
                        (method as Method).invoke(null, first.code, mixedSecond, shiftedSecond, ROUND_KEY_1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum falls once per round, after both halves have been updated.
                    sum -= 40503
                }
                // Each finished pair is written to the same two positions it was read from.
                output[state.index] = pair[0]
                output[state.index + 1] = pair[1]
                try {
                    val method = ReflectionCache.methods.get(-935861298)
                        ?: (ReflectionCache.read(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 23,
                            (android.os.Process.myTid() shr 22).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1603
                        ) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods.put(-935861298, it) }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims to length, so an even-sized, padded data array still yields exactly length
            // chars.
            return String(output, 0, length)
        }

        /**
         * Builds a Latin-1 string of count*2+1 bytes, starting at base+114 and subtracting
         * nameData entries. Each read comes before the index grows, so the first read is at
         * start*2+4.
         */
        private fun decodeName(count: Byte, start: Int, base: Byte): String {
            val source = nameData
            var index = start * 2 + 4
            val size = count * 2 + 1
            var value = base + 114
            val out = ByteArray(size)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (++position == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source[index]
                index++
                value -= delta
            }
        }
    }
}
