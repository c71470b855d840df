/*
 * Shows the outcome of a payment sent to several recipients. The fragment shares a
 * TransactionViewModel with its parent fragment and lists the recipients that view model reports.
 * It also sums their amounts into a headline title and subtitle. onViewCreated wires the toolbar,
 * the done button, the recycler and then the observers. On each update, the result observer fills
 * the adapter and recomputes the texts, and a second observer detaches it once updates stop. The
 * companion builds the screen name passed to BaseFragment with a character-mixing loop. Each
 * mixing step is a method found by reflection and cached in ReflectionCache.
 */
package app

import core.viewBinding
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import core.localizedString
import base.BaseFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import java.math.BigDecimal
import o.CipherState
import o.RVRemoteCallerProxy
import o.ReflectionCache
import o.Priority
import androidx.appcompat.app.AppCompatActivity

class DoneToManyFragment : BaseFragment(screenName(), R.layout.fragment_done_to_many) {
    /**
     * Created in setupRecycler and fed by the result observer, so setupRecycler must run before
     * setupTitleAndObservers; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var executor: RecipientsAdapter

    private val binding: FragmentDoneToManyBinding by viewBinding(FragmentDoneToManyBinding::bind)

    /**
     * Resolved through Koin against the parent fragment's ViewModelStore, creation extras and
     * scope, so this fragment and its parent get the same instance; requireParentFragment throws
     * if this fragment is not nested in another.
     */
    private val transactionViewModel: TransactionViewModel by lazy {
        val fragment = requireParentFragment()
        val owner = { fragment }
        val viewModelStore = owner().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        resolveViewModel(
            TransactionViewModel::class, viewModelStore, null,
            defaultViewModelCreationExtras, null, scope, null
        ) as TransactionViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before the observers can submit items to it, and
        // the toolbar starts in the confirmed state so showResults can switch it to failed.
        setupLayout()
        setupDoneButton()
        setupRecycler()
        setupTitleAndObservers()
        // Runs after the observers are registered, so the screen config is applied with the result
        // views already bound.
        applyScreenConfig(transactionViewModel.buildScreenConfig(screenArguments()))

        LoginPrompt.showDialog(requireContext(), childFragmentManager)
        RVRemoteCallerProxy.showPromptIfDue(requireContext(), childFragmentManager)
    }

    private fun setupLayout() {
        updateToolbar(true)
    }

    private fun setupRecycler() {
        // The cast throws ClassCastException unless the shared view model also implements
        // RecipientItemListener; row events go straight back to that view model.
        executor = RecipientsAdapter(transactionViewModel as RecipientItemListener)
        val recyclerView = binding.recipientsList
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = executor
        // The divider is drawn between rows only, not after the last one.
        recyclerView.addItemDecoration(
            ItemDividerDecoration(
                requireContext(), 1, R.drawable.form_confirmation_item_decorator, false,
                showLastDivider = false
            )
        )
        // Without an item animator, each list resubmitted by the observer is drawn directly with
        // no change animations.
        recyclerView.itemAnimator = null
    }

    private fun setupTitleAndObservers() {
        binding.recipientsTitle.setText(localizedString(R.string.send_money_to_many_recipients_title))
        transactionViewModel.getTransactionResult().observe(viewLifecycleOwner) { result ->
            val items = result.getData()?.getItems()
            // A null result or null item list gives an empty list. Otherwise only Recipient items
            // whose priority is Priority.NONE are kept, so other TransferItem kinds never reach
            // the adapter or the totals.
            val recipients = if (items == null) {
                emptyList<TransferItem.Recipient>()
            } else {
                items.filterIsInstance<TransferItem.Recipient>()
                    .filter { it.getPriority() == Priority.NONE }
            }
            executor.submitItems(recipients, true)
            // Receives the same filtered list as the adapter, so the headline always matches the
            // rows shown.
            showResults(recipients)
        }
        // Once result updates stop, the result observer is no longer needed
        transactionViewModel.getResultUpdatesActive().observe(viewLifecycleOwner) { active ->
            if (active) {
                // While updates are still active the result observer stays attached.
                return@observe
            }
            // This drops every observer this lifecycle owner has on the result, including the one
            // above, so the last shown list and headline stay as they are.
            transactionViewModel.getTransactionResult().removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Sums the amounts of recipients without an error message and counts those with one, then
     * picks one of three title and subtitle pairs from that count.
     */
    private fun showResults(list: List<TransferItem>) {
        var total = BigDecimal.ZERO
        var currency: String? = null
        var errors = 0
        for (item in list) {
            if (item !is TransferItem.Recipient) {
                continue
            }
            val message = item.getError()?.getMessage()
            // A recipient counts as failed only if its error has a non-empty message; a null
            // amount on a successful recipient adds nothing to the total.
            if (message.isNullOrEmpty()) {
                val amount = item.getAmount()
                if (amount != null) {
                    total = total.add(amount)
                }
            } else {
                errors++
            }
            // The currency comes from the first recipient that reports one, whether or not that
            // recipient failed; later currencies are ignored.
            if (currency == null) {
                currency = item.getCurrency()
            }
        }
        val title: String
        val subtitle: String
        // Example: three recipients, one failed, and amounts 10 and 5 on the others give the
        // some-recipients title with a total of 15. If all three fail, the generic error texts are
        // shown and the toolbar switches to the failed title. An empty list also lands here,
        // because both the error count and the list size are 0.
        if (errors == list.size) {
            title = localizedString(R.string.generic_error_title)
            subtitle = localizedString(R.string.send_money_to_many_payment_confirmed_subtitle_all_errors)
            updateToolbar(false)
        } else if (errors != 0) {
            title = localizedString(
                R.string.send_money_to_many_payment_confirmed_title_some_recipients,
                AmountFormatter.formatBigDecimal(total, currency, null)
            )
            subtitle = localizedString(R.string.send_money_to_many_payment_confirmed_subtitle)
        } else {
            title = localizedString(
                R.string.form_result_element_title,
                AmountFormatter.formatBigDecimal(total, currency, null)
            )
            subtitle = localizedString(R.string.send_money_to_many_payment_confirmed_subtitle)
        }
        val resultBinding = binding
        resultBinding.resultTitle.setText(title)
        resultBinding.resultSubtitle.setText(subtitle)
    }

    private fun setupDoneButton() {
        val doneButton = binding.doneButton
        doneButton.setText(localizedString(R.string.form_done))
        // Closes the screen first and then informs the view model.
        doneButton.setOnClickListener {
            closeScreen()
            transactionViewModel.onDoneClicked()
        }
    }

    /**
     * Does nothing if the activity has no support action bar; the cast throws if the host activity
     * is not an AppCompatActivity. Up navigation is turned off and the close control is shown in
     * both states.
     */
    private fun updateToolbar(confirmed: Boolean) {
        val activity = requireActivity()
        val toolbar = (activity as AppCompatActivity).supportActionBar
        if (toolbar != null) {
            toolbar.setTitle(
                localizedString(
                    if (confirmed) R.string.send_money_to_many_payment_confirmed
                    else R.string.send_money_to_many_payment_failed
                )
            )
            toolbar.setDisplayHomeAsUpEnabled(false)
            toolbar.setCloseVisible(true)
        }
    }

    companion object {
        /**
         * Byte table that methodName steps through when it builds a name longer than one
         * character.
         */
        private val NAME_TABLE = byteArrayOf()
        /**
         * LONG_KEY, INT_KEY and CHAR_KEY are each XORed with the same mask in the last step of
         * decodeString, then narrowed to long, int and char width.
         */
        private const val LONG_KEY = 7542454481466478986L
        private const val INT_KEY = -477508964
        private const val CHAR_KEY = '\uca9c'

        fun newInstance(): DoneToManyFragment = DoneToManyFragment()

        /**
         * Evaluated as a superclass constructor argument, so it runs before any instance property
         * of the fragment is initialised. The decoded text is interned before it is returned.
         */
        private fun screenName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", '0') - 64838809, charArrayOf(), charArrayOf(),
                (40591 - View.MeasureSpec.getSize(0)).toChar(), charArrayOf(), out
            )
            return (out[0] as String).intern()
        }

        // Decodes an encoded string into out[0]; the mixing steps are looked up reflectively
        private fun decodeString(
            offset: Int,
            table: CharArray,
            seeds: CharArray,
            seed: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // The state's index drives the loop and is passed to the reflective steps, which can
            // read and update it. state.value is read back after those steps.
            val state = CipherState()
            val seedLength = seeds.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // The seed and table arrays are copied so the loop's writes never touch the caller's
            // arrays.
            System.arraycopy(seeds, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The single seed char is XORed into the first seed entry and the offset is added to
            // the third table entry before mixing starts.
            seedCopy[0] = (seedCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val first = try {
                    // Each reflective step is cached under a fixed key. On a miss, the class is
                    // loaded, the method name is built by methodName and the method is stored, so
                    // later iterations and calls skip the lookup.
                    var method = ReflectionCache.methods[-1863018288]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 4,
                            (10171 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            1272 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b1.toInt(), (b1.toInt() or 0x37).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-1863018288] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // A reflective call wraps the target's exception, so its cause is rethrown
                    // when present, letting the step's own exception propagate.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second = try {
                    var method = ReflectionCache.methods[1841754705]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            Color.red(0) + 87,
                            (6550 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            452 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b1.toInt(), (b1.toInt() or 0x39).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[1841754705] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Multiplies the seed entry picked by the index modulo 4 by 32718; that value and
                // the table char at the first step's result go to the third step.
                val firstMix = seedCopy[state.index % 4].code * 32718
                val firstChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods[1039328721]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 4,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 1601
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b1.toInt(), (b1 + 3).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1039328721] = method
                    }
                    (method as Method).invoke(null, state, firstMix, firstChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondMix = seedCopy[second].code * 32718
                val secondChar = tableCopy[first]
                val replacement = try {
                    var method = ReflectionCache.methods[447078612]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - View.resolveSize(0, 0),
                            (40748 - (android.os.Process.myTid() shr 22)).toChar(),
                            1565 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b1.toInt(), (b1 + 2).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[447078612] = method
                    }
                    (method as Method).invoke(null, secondMix, secondChar.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The fourth step's char replaces the table entry at the second step's position,
                // and the state's value becomes the seed entry there, so later iterations mix with
                // updated arrays.
                tableCopy[second] = replacement
                seedCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                val mask = 0xfcd88c9fe389ca9cuL.toLong()
                // The output char is the updated seed entry XORed with the data char and with each
                // masked key, truncated to 16 bits at the end.
                val mixed = (seedCopy[second].code xor dataChar.code).toLong() xor
                        (LONG_KEY xor mask) xor
                        (INT_KEY.toLong() xor mask).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor mask).toInt().toChar().code.toLong()
                result[position] = mixed.toInt().toChar()
                state.index++
            }
            // The caller reads the decoded string from out[0].
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 name of length 1 - s * 4 starting from the byte s1 + 65; each later
         * byte subtracts the next table byte. With s equal to 0, as in every call here, the length
         * is 1, so one byte is written and the method returns without reading the table.
         */
        private fun methodName(s: Short, i: Int, s1: Short, out: Array<Any?>) {
            val length = 1 - s * 4
            var value = s1 + 65
            val table: ByteArray? = NAME_TABLE
            var index = i * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                val previous = index
                position = 0
                index++
                value = last + -previous
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                    // characters as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val b = table!![index]
                index++
                value += -b
            }
        }
    }
}
