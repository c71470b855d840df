/*
 * Shows a customer's points screen and the shortcuts around it. On view creation it fills the
 * toolbar, texts and three payment buttons, then observes the fragment's view model for the points
 * value and for links to open in a web page. Loading hides the content, and both success and error
 * end in showPoints, which keeps the last non-empty value in currentNumber so sharing can quote
 * it. Payment shortcuts go through the activity-wide dashboard view model. The companion builds
 * the screen name given to the base class through a per-character decoding loop whose steps are
 * public static methods found by reflection and cached by id.
 */
package o

import core.viewBinding
import app.Resource
import core.LocalizedStrings
import base.BaseFragment
import android.content.Intent
import android.net.Uri
import core.WebActivity
import android.graphics.ImageFormat
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The first base-class argument is built once per construction by decode and interned; the second
 * is the layout the binding is bound to.
 */
class MpesaPointsFragment : BaseFragment(
    (decode(
        charArrayOf(),
        charArrayOf(),
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
        charArrayOf(),
        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1302777609
    ) as java.lang.String).intern(),
    R.layout.fragment_mpesa_points
) {

    /**
     * Koin scopes this view model to the fragment, while the dashboard one below is shared with
     * the host activity, so navigation requests reach whatever observes the activity's instance.
     */
    private val viewModel: MpesaPointsViewModel by viewModel()
    private val dashBoardViewModel: DashboardViewModel by sharedViewModel()
    private val binding by viewBinding(FragmentMpesaPointsBinding::bind)

    /**
     * Assigned only when a non-empty points value arrives, so a later empty or failed load leaves
     * the previous number in place for sharing.
     */
    private var currentNumber: String = StringUtils2.emptyString()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. Only codes 1 and 2 are handled, and both end in a reload; any other
     * code, including Activity.RESULT_OK (-1) and RESULT_CANCELED (0), is ignored.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                1 -> handleFirstUserResult()
                2 -> viewModel.reload()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTexts()
        setupPaymentButtons()

        // Tied to the view lifecycle so updates stop when the view is destroyed. An error is shown
        // as PointsInfo(""), which hides the loading view and prints the unavailable text.
        viewModel.points.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoading(true)
                is Resource.Success -> showPoints(result.value)
                is Resource.Error -> showPoints(PointsInfo(""))
            }
        }
        // Links go through the launcher rather than startActivity so the web page's result code
        // comes back to the callback above.
        viewModel.linkEvent.observe(viewLifecycleOwner, EventObserver { link: String ->
            launcher.launch(WebActivity.newIntent(requireContext(), link), null)
        })

        binding.shareButton.setOnClickListener { shareFriends() }
        binding.campaignButton.setOnClickListener { openCampaignDetails() }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? PointsHost)?.refreshPoints()
    }

    /** The points program's page reports a customer who joined just now: their points are loaded again. */
    private fun handleFirstUserResult() {
        viewModel.reload()
    }

    private fun setupToolbar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar as Toolbar)
        activity.supportActionBar?.apply {
            title = LocalizedStrings.getString(activity, R.string.mpesa_points_title)
            // ActionBar has no setHasOptionsMenu, so inside apply this resolves to the fragment's
            // own method, enabling its options-menu callbacks.
            setHasOptionsMenu(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupTexts() {
        with(binding) {
            description.text = LocalizedStrings.get(this@MpesaPointsFragment, R.string.mpesa_points_description)
            note.text = LocalizedStrings.get(this@MpesaPointsFragment, R.string.mpesa_points_note)
            fetchDescription.text = LocalizedStrings.get(this@MpesaPointsFragment, R.string.mpesa_points_fetch_points_description)
            winPoints.text = LocalizedStrings.get(this@MpesaPointsFragment, R.string.mpesa_points_win_points)
        }
    }

    private fun setupPaymentButtons() {
        with(binding.quickActions) {
            sendMoneyTitle.text = LocalizedStrings.get(this@MpesaPointsFragment, R.string.title_send_money)
            sendMoney.setOnClickListener { payPerson() }
            payMerchantTitle.text = LocalizedStrings.get(this@MpesaPointsFragment, R.string.payments_tab_pay_merchant)
            payMerchant.setOnClickListener { payMerchant() }
            payBusinessTitle.text = LocalizedStrings.get(this@MpesaPointsFragment, R.string.home_pay_by_mpesa_label)
            payBusiness.setOnClickListener { payBusiness() }
        }
    }

    /**
     * The loading and content views always get opposite flags.
     */
    private fun showLoading(show: Boolean) {
        with(binding) {
            loadingView.setVisibilityOf(show)
            contentView.setVisibilityOf(!show)
        }
    }

    private fun showPoints(info: PointsInfo) {
        showLoading(false)
        with(binding) {
            // An empty value shows balance_unavailable and leaves currentNumber alone; a value
            // such as "120" is stored and formatted into mpesa_points_number before HTML decoding.
            number.text = if (info.points.isEmpty()) {
                LocalizedStrings.get(this@MpesaPointsFragment, R.string.balance_unavailable)
            } else {
                currentNumber = info.points
                StringUtils2.decodeHtml(
                    LocalizedStrings.get(this@MpesaPointsFragment, R.string.mpesa_points_number, currentNumber)
                )
            }
            shareButton.text = StringUtils2.decodeHtml(
                LocalizedStrings.get(this@MpesaPointsFragment, R.string.mpesa_points_share_friends)
            )
            campaignButton.text = StringUtils2.decodeHtml(
                LocalizedStrings.get(this@MpesaPointsFragment, R.string.mpesa_points_campaign_details)
            )
        }
    }

    private fun payPerson() {
        dashBoardViewModel.navigate(DashboardEvent.Navigation.Payment(PaymentType.PayPerson, true))
    }

    private fun payMerchant() {
        dashBoardViewModel.navigate(DashboardEvent.Navigation.Payment(PaymentType.PayMerchant, true))
    }

    private fun payBusiness() {
        dashBoardViewModel.navigate(DashboardEvent.Navigation.Payment(PaymentType.PayBusiness, true))
    }

    private fun shareFriends() {
        // Before any successful load currentNumber is empty, so the fallback message is shared.
        val message = if (currentNumber.isNotEmpty()) {
            LocalizedStrings.get(this, R.string.mpesa_points_share_friends_message, currentNumber)
        } else {
            LocalizedStrings.get(this, R.string.mpesa_points_share_friends_unavailable_message)
        }

        // The chooser is given a null title.
        startActivity(Intent.createChooser(ShareIntents.textIntent(message), null))
    }

    private fun openCampaignDetails() {
        val url = LocalizedStrings.get(this, R.string.mpesa_points_campaign_details_url)
        // The target address comes from the localized strings, so each language can point to its
        // own page.
        LinkLauncher.launch(Uri.parse(url), requireActivity())
    }

    companion object {
        const val CIPHER_CONSTANT = 47

        @JvmField
        val methodNameData: ByteArray = byteArrayOf()

        /**
         * Each of these three keys is combined with cipherMask in decode's output step; none
         * depends on the position, so together they act as one fixed mask.
         */
        private val cipherKeyInt: Int = -477508964
        private val cipherKeyChar: Char = '\uca9c'
        private val cipherKeyLong: Long = -3038008616840615565L
        private val cipherMask: Long = 0xfcd88c9fe389ca9cuL.toLong()

        fun newInstance(): MpesaPointsFragment = MpesaPointsFragment()

        // Decodes an encoded string through reflectively resolved cipher steps.
        private fun decode(table: CharArray, key: CharArray, keyMask: Char, encoded: CharArray, shift: Int): String {
            // Works on copies of key and table, so the caller's arrays are never changed.
            val state = CipherState()
            val keyChars = key.copyOf()
            val tableChars = table.copyOf()
            keyChars[0] = (keyChars[0].code xor keyMask.code).toChar()
            tableChars[2] = (tableChars[2].code + shift).toChar()
            val decoded = CharArray(encoded.size)
            state.index = 0
            // For each position, two reflective calls read indexes from the shared state, a third
            // updates that state from a key and table character, and a fourth returns a new table
            // character.
            while (state.index < encoded.size) {
                val firstIndex = invokeUnwrapping {
                    cipherMethod(-1863018288, 0x35, arrayOf(Any::class.java)) {
                        ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (ImageFormat.getBitsPerPixel(0) + 10172).toChar(),
                            1272 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                    }.invoke(null, state)
                } as Int
                val secondIndex = invokeUnwrapping {
                    cipherMethod(1841754705, 0x37, arrayOf(Any::class.java)) {
                        ReflectionCache.loadClass(
                            87 - signum(TypedValue.complexToFloat(0)),
                            (6549 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            452 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                    }.invoke(null, state)
                } as Int
                // The index % 4 makes the first four key characters repeat cyclically across
                // positions.
                val mixed = keyChars[state.index % 4].code * 32718
                val tableChar = tableChars[firstIndex]
                invokeUnwrapping {
                    cipherMethod(1039328721, 1, arrayOf(Any::class.java, Int::class.java, Int::class.java)) {
                        ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0'),
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1600
                        ) as Class<*>
                    }.invoke(null, state, mixed, tableChar.code)
                }
                val secondMixed = keyChars[secondIndex].code * 32718
                val secondTableChar = tableChars[firstIndex]
                val nextChar = invokeUnwrapping {
                    cipherMethod(447078612, 0, arrayOf(Int::class.java, Int::class.java)) {
                        ReflectionCache.loadClass(
                            3 - View.MeasureSpec.getSize(0),
                            (Gravity.getAbsoluteGravity(0, 0) + 40748).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1565
                        ) as Class<*>
                    }.invoke(null, secondMixed, secondTableChar.code)
                } as Char
                // The table and key are changed before the output character is formed, so each
                // position depends on every earlier one.
                tableChars[secondIndex] = nextChar
                keyChars[secondIndex] = state.value
                // The output is the XOR of the updated key character, the encoded character and
                // the fixed masks, cut to a 16-bit char.
                decoded[state.index] = (keyChars[secondIndex].code.toLong()
                        xor encoded[state.index].code.toLong()
                        xor (cipherKeyLong xor cipherMask)
                        xor (cipherKeyInt.toLong() xor cipherMask).toInt().toLong()
                        xor (cipherKeyChar.code.toLong() xor cipherMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(decoded)
        }

        /**
         * NaN fails both comparisons and yields -1; 2.5f yields 1 and 0.0f yields 0.
         */
        private fun signum(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun invokeUnwrapping(block: () -> Any?): Any? =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown instead. A throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }

        private fun cipherMethod(id: Int, nameCode: Int, parameterTypes: Array<Class<*>>, owner: () -> Class<*>): Method {
            // The first request for an id loads the owner class, builds the method name and
            // resolves it with getMethod, which finds only public methods. Later requests take the
            // cached Method and never run the owner lambda.
            var method = ReflectionCache.cache[id]
            if (method == null) {
                val ownerClass = owner()
                val name = decodeMethodName(0, 0, nameCode)
                method = ownerClass.getMethod(name, *parameterTypes)
                ReflectionCache.cache[id] = method
            }
            return method as Method
        }

        /**
         * At the call sites offset and size are 0. That gives a buffer of length 1, index 3 and
         * last 0, so the loop writes one byte taken from start + 67 and returns before reading
         * methodNameData.
         */
        private fun decodeMethodName(offset: Byte, size: Short, start: Int): String {
            var value = start + 67
            var index = 3 - offset * 3
            val data: ByteArray? = methodNameData
            val length = 1 - size * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (data == null) {
                value = index + -value
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor uses 0 as each character's high byte, so every byte
                    // becomes one char in 0..255, with negative bytes mapping to 128..255.
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                value += -data!![index]
            }
        }
    }
}
