/*
 * Turns each MoveMoneyViewModel.Screen sent to this observer into a UI step on the host
 * ServiceFragment. That step replaces the fragment in R.id.fragmentContent, shows a loading
 * message, launches an activity, or calls back into the host or its view model. onChanged casts
 * the value and hands it to navigate. navigate branches on the screen and, for Form, Confirmation,
 * Complete and Done, again on the view model's selected TransactionType. The companion counters
 * flowIndex and altIndex are shared by all instances, and several branches choose a path by their
 * parity. The companion decoders build strings through methods cached in ReflectionCache; navigate
 * uses them as an argument key and a logged screen name.
 */
package o

import androidx.lifecycle.Observer
import core.LocalizedStrings
import util.FragmentExtensions.replaceFragment
import common.TransactionType
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.Fragment

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle
import com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter.CurrencyConverterFragment
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyForexFragment
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormFragment
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest

import java.lang.reflect.Method
import shared.MoveMoneyViewModel
import app.DoneToManyFragment
import app.TransactionPreFilledDetailsFragment
import app.TokenPaymentTabsFragment
import app.MoneyRequest as RequestPayment

/**
 * Holds no navigation state of its own besides the host; every decision reads the host's view
 * models, arguments and activity at the moment a screen arrives. Being an Observer<Any>, it
 * accepts any value, but onChanged only works when that value is a Screen.
 */
internal class ScreenNavigator(private val host: ServiceFragment) : Observer<Any> {

    /**
     * Wraps navigate between two counter updates. altIndex is derived from flowIndex before
     * navigating, and flowIndex from altIndex afterwards, so a branch inside navigate that moved
     * altIndex also shifts the next flowIndex.
     */
    override fun onChanged(value: Any) {
        // The % 128 keeps both counters in 0..127. Example: flowIndex 0 gives entry 69, so
        // altIndex becomes 69; if navigate leaves altIndex at 69, exit is 116 and flowIndex
        // becomes 116.
        val entry = flowIndex + 69
        altIndex = entry % 128
        // Any emitted value that is not a Screen fails this cast with ClassCastException before
        // any navigation happens.
        navigate(value as MoveMoneyViewModel.Screen)
        val exit = altIndex + 47
        flowIndex = exit % 128
    }

    /**
     * Dispatches one screen. Most branches end in replaceFragment on the same container, so each
     * such call swaps out whatever the host showed before. Only calls that pass addToBackStack
     * decide the back-stack behaviour explicitly. Some branches return early so that the code
     * after their inner when is skipped.
     */
    private fun navigate(item: MoveMoneyViewModel.Screen) {
        // The keyboard is hidden before any branch runs, so a screen change that follows typing
        // into a form does not leave the soft keyboard over the new content.
        host.hideKeyboard()
        MotionEvent.axisFromString("")
        TextUtils.lastIndexOf("", '0')
        TextUtils.indexOf("", '0', 0, 0)
        when (item) {
            // Builds the service menu for the item the view model reports as selected; both the
            // view model and selectedMenuItem() must be non-null or the !! throws
            // NullPointerException.
            MoveMoneyViewModel.Screen.Menu -> {
                val dualMainJourney = host.viewModel!!
                val dualMain = dualMainJourney.selectedMenuItem()!!
                // True for any selected service other than None and Airtime, and passed to the
                // menu fragment together with the item's children.
                val singleOrQueue = host.viewModel.selectedService() != TransactionType.None && host.viewModel.selectedService() != TransactionType.Airtime
                val `fun` = host as Fragment
                // The host is cast to Fragment because replaceFragment takes the fragment whose
                // container is swapped; every replaceFragment call in this method uses the host
                // and R.id.fragmentContent.
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    MoveMoneyMenuFragment.newInstance(dualMain, dualMain.children(), singleOrQueue)
                )
            }
            // Shows the currency selector with the host's context and a ResultSessionHandler built
            // on the host instead of replacing the content fragment.
            MoveMoneyViewModel.Screen.CurrencySelector -> {
                val lightAppContext = host.requireContext()
                showCurrencySelector(lightAppContext, ResultSessionHandler(host))
            }
            // Onboarding starts only while the host's onboardingShown flag is false; otherwise
            // this screen does nothing.
            MoveMoneyViewModel.Screen.Onboarding -> {
                if (!host.onboardingShown) {
                    // Advances altIndex from flowIndex. Example: flowIndex 116 gives entry 207,
                    // altIndex 79, and because 207 is odd the else branch starts onboarding.
                    val entry = flowIndex + 91
                    altIndex = entry % 128
                    if (entry % 2 == 0) {
                        host.viewModel.startOnboarding()
                        74 / 0
                    } else {
                        host.viewModel.startOnboarding()
                    }
                }
            }
            // Contact pickers are opened by the view model, not by a fragment swap; the mode
            // chooses multiple contacts or banks.
            MoveMoneyViewModel.Screen.MultipleContactSelection -> host.viewModel.openContactSelection(MoveMoneyViewModel.ContactSelection.MultipleContacts)
            MoveMoneyViewModel.Screen.BanksContactSelection -> host.viewModel.openContactSelection(MoveMoneyViewModel.ContactSelection.Banks)
            // Form picks one fragment per selected service, then reports the form as shown.
            MoveMoneyViewModel.Screen.Form -> {
                // True only when the selected service differs from the previous one. Only the
                // PayPerson and LoanRequest forms pass it as addToBackStack, so reopening the same
                // service's form passes false for those two.
                val singleOrQueue = host.viewModel.previousService() != host.viewModel.selectedService()
                when (host.viewModel.selectedService()) {
                    // PayBusiness and PayMerchant share PayBusinessFragment and differ only in the
                    // argument, 0 here and 1 for PayMerchant.
                    TransactionType.PayBusiness -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            PayBusinessFragment.newInstance(0)
                        )
                    }
                    TransactionType.TopUp -> {
                        // TopUpConfig decides whether top-up uses the generic TOP_UP form or
                        // AirtimeBundleFragment with argument 0. Bundle and BundleOffer reuse
                        // AirtimeBundleFragment with argument 1.
                        if (TopUpConfig.useMoveMoneyForm()) {
                            val `fun` = host as Fragment
                            replaceFragment(
                                `fun`,
                                R.id.fragmentContent,
                                MoveMoneyFormFragment.create(MoveMoneyFormType.TOP_UP)
                            )
                        } else {
                            val `fun` = host as Fragment
                            replaceFragment(
                                `fun`,
                                R.id.fragmentContent,
                                AirtimeBundleFragment.newInstance(0)
                            )
                        }
                    }
                    TransactionType.TopUpSelf -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.TOP_UP_SELF)
                        )
                    }
                    TransactionType.PayMerchant -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            PayBusinessFragment.newInstance(1)
                        )
                    }
                    TransactionType.PayBetting -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.PAY_BETTING)
                        )
                    }
                    TransactionType.PaySchoolFees -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.PAY_SCHOOL_FEES)
                        )
                    }
                    TransactionType.PayPerson -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.PAY_PERSON),
                            addToBackStack = singleOrQueue
                        )
                    }
                    TransactionType.WithdrawAgent -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.WITHDRAW_AGENT)
                        )
                    }
                    TransactionType.WithdrawCashAtm -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.WITHDRAW_CASH_ATM)
                        )
                    }
                    TransactionType.PayIntoBank -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.PAY_INTO_BANK)
                        )
                    }
                    TransactionType.GovernmentPayment -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.GOVERNMENT_BILL)
                        )
                    }
                    // Both Luku variants open the token payment tabs rather than a
                    // MoveMoneyFormFragment.
                    TransactionType.Luku, TransactionType.LukuTokens -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            TokenPaymentTabsFragment.newInstance()
                        )
                    }
                    TransactionType.DsTv -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.DSTV)
                        )
                    }
                    TransactionType.Bundle, TransactionType.BundleOffer -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            AirtimeBundleFragment.newInstance(1)
                        )
                    }
                    TransactionType.International -> {
                        // When the view model has a preselected form type, that type drives the
                        // form. When it is null, the run block opens no screen, and the Form
                        // branch still goes on to onFormShown.
                        host.viewModel.preselectedTransactionType()?.let {
                            val `fun` = host as Fragment
                            replaceFragment(
                                `fun`,
                                R.id.fragmentContent,
                                MoveMoneyFormFragment.create(it)
                            )
                        } ?: run {
                            // This path only moves altIndex and hides the keyboard again; the
                            // content fragment stays as it was.
                            val entry = flowIndex + 69
                            altIndex = entry % 128
                            host.hideKeyboard()
                            ViewConfiguration.getMaximumDrawingCacheSize()
                            ViewConfiguration.getDoubleTapTimeout()
                            KeyEvent.normalizeMetaState(0)
                            TextUtils.getTrimmedLength("")
                            ViewConfiguration.getMaximumDrawingCacheSize()
                            TextUtils.getCapsMode("", 0, 0)
                        }
                    }
                    TransactionType.CurrencyConverter -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            CurrencyConverterFragment.newInstance()
                        )
                    }
                    TransactionType.BankToMpesa -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            BankToMpesaFormFragment.newInstance()
                        )
                    }
                    TransactionType.RequestMoney -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.REQUEST_MONEY)
                        )
                    }
                    TransactionType.ReverseTransaction -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.REVERSE_TRANSACTION)
                        )
                    }
                    TransactionType.SendToMany -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.SEND_TO_MANY)
                        )
                    }
                    TransactionType.BuyGoods -> {
                        // Follows the same rule as International: a preselected form type opens
                        // that form, and without one nothing is replaced.
                        host.viewModel.preselectedTransactionType()?.let {
                            val `fun` = host as Fragment
                            replaceFragment(
                                `fun`,
                                R.id.fragmentContent,
                                MoveMoneyFormFragment.create(it)
                            )
                        } ?: run {
                            host.hideKeyboard()
                            KeyEvent.getMaxKeyCode()
                            PointF.length(0.0f, 0.0f)
                            ViewConfiguration.getEdgeSlop()
                            ViewConfiguration.getKeyRepeatTimeout()
                            ViewConfiguration.getScrollFriction()
                            android.os.Process.myPid()
                        }
                    }
                    TransactionType.TopUpBankCard -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.TOP_UP_BANK_CARD)
                        )
                    }
                    TransactionType.TransferToPrimaryWallet -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.TRANSFER_TO_PRIMARY_WALLET)
                        )
                    }
                    TransactionType.VodafoneBills -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.VODAFONE_BILLS)
                        )
                    }
                    // Builds a dynamic screen from the menu item's title and screen id, plus a URL
                    // that may come from the host's arguments.
                    TransactionType.DynamicScreen -> {
                        val pL = host.arguments
                        // Without host arguments the argument value is null. Otherwise a key is
                        // built by decodeKey and looked up in the arguments, with
                        // StringUtils2.emptyString() as the default when the key is missing.
                        val walletVO: String? = if (pL != null) {
                            val entry = flowIndex + 23
                            altIndex = entry % 128
                            // decodeKey writes its result into slot 0 of this one-element array.
                            // The parity of entry only changes the arguments passed; both branches
                            // fill the same slot.
                            val decoded = arrayOfNulls<Any>(1)
                            if (entry % 2 == 0) {
                                val scrollBarShift = ViewConfiguration.getScrollBarSize() * 120
                                val shift = 26834 shr KeyEvent.keyCodeFromString("")
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val rotation = 48 ushr packedPosition.compareTo(1L)
                                decodeKey(charArrayOf(), 79 shr scrollBarShift, true, shift, rotation, decoded)
                            } else {
                                decodeKey(
                                    charArrayOf(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                                    false,
                                    KeyEvent.keyCodeFromString("") + 303,
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 11,
                                    decoded
                                )
                            }
                            // The decoded key is interned before the lookup, so equal keys built
                            // on different calls share one String instance.
                            pL.getString((decoded[0] as String).intern(), StringUtils2.emptyString())
                        } else null
                        val `fun` = host as Fragment
                        // A missing dynamic menu item leaves the title empty rather than null;
                        // screenId below follows the same rule.
                        val title = host.viewModel.dynamicScreenMenuItem()?.title ?: ""
                        // Both the argument value and the view model's dynamicScreenPath() go to
                        // StringUtils2.defaultIfBlank; its result is the URL handed to the
                        // fragment.
                        val url = StringUtils2.defaultIfBlank(walletVO, host.viewModel.dynamicScreenPath())
                        val screenId = host.viewModel.dynamicScreenMenuItem()?.screenId ?: ""
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            DynamicScreenFragment.newInstance(title, url, screenId)
                        )
                    }
                    TransactionType.EStatement -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.E_STATEMENTS)
                        )
                    }
                    TransactionType.EStatementPdf -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.E_STATEMENTS_PDF)
                        )
                    }
                    TransactionType.LoanRequestList -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            LoanRequestListFragment.newInstance()
                        )
                    }
                    // Like PayPerson, the loan request form is added to the back stack only when
                    // the service changed since the previous form.
                    TransactionType.LoanRequest -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.REQUEST_LOAN),
                            addToBackStack = singleOrQueue
                        )
                    }
                    // Repaying and accepting a loan share the LOAN_PAYMENT form.
                    TransactionType.RepayLoan, TransactionType.AcceptLoan -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            MoveMoneyFormFragment.create(MoveMoneyFormType.LOAN_PAYMENT)
                        )
                    }
                    TransactionType.SendMoneyBundlesList -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            SendMoneyBundlesFragment.newInstance()
                        )
                    }
                    TransactionType.SendMoneyBundlesAvailableList -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            AvailableBundlesFragment.newInstance()
                        )
                    }
                    else -> {}
                }
                // Runs after the service switch for every Form emission, including services that
                // matched no branch and International or BuyGoods without a preselected type.
                host.viewModel.onFormShown(host.viewModel.selectedService())
            }
            // Maps the selected sub-service to a form type; a sub-service outside the listed ones
            // yields null, and then nothing is shown.
            MoveMoneyViewModel.Screen.FormSubType -> {
                val clickedOrSearchKey = host.viewModel.selectedSubService()
                val searchKey = when (clickedOrSearchKey) {
                    TransactionType.GovernmentPayment -> MoveMoneyFormType.GOVERNMENT_BILL
                    TransactionType.Luku -> MoveMoneyFormType.LUKU
                    else -> {
                        // Only sub-services other than GovernmentPayment and Luku move flowIndex
                        // here. Example: altIndex 79 gives entry 98, so flowIndex becomes 98.
                        val entry = altIndex + 19
                        flowIndex = entry % 128
                        when (clickedOrSearchKey) {
                            TransactionType.DsTv -> MoveMoneyFormType.DSTV
                            TransactionType.PaySsSubscription -> MoveMoneyFormType.PAY_SS_SUBSCRIPTION
                            TransactionType.VfghStaffCovid19 -> MoveMoneyFormType.VFGH_STAFF_COVID_19
                            TransactionType.SchoolPayment -> MoveMoneyFormType.SCHOOL_PAYMENT
                            else -> null
                        }
                    }
                }
                searchKey?.let {
                    val fragmentHost = host
                    // LUKU is the one form type that opens the token payment tabs. Example:
                    // GovernmentPayment maps to GOVERNMENT_BILL, which goes through
                    // MoveMoneyFormFragment.create.
                    val `fun` = if (it == MoveMoneyFormType.LUKU) {
                        TokenPaymentTabsFragment.newInstance()
                    } else {
                        MoveMoneyFormFragment.create(it)
                    }
                    replaceFragment(
                        fragmentHost as Fragment,
                        R.id.fragmentContent,
                        `fun` as Fragment
                    )
                }
            }
            MoveMoneyViewModel.Screen.PreFilledTransactionDetails -> {
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    TransactionPreFilledDetailsFragment.newInstance()
                )
            }
            // Validation before confirmation belongs to the host; this branch only triggers it.
            MoveMoneyViewModel.Screen.ValidatingForConfirmation -> host.validateForConfirmation()
            // Every path logs the screen under the enum constant's name, for example
            // "Confirmation". RequestMoney, ReverseTransaction, LoanRequest, SendMoneyBundlesList
            // and the else case return early. WithdrawAtm and WithdrawBciPos fall through to the
            // ATM confirmation below.
            MoveMoneyViewModel.Screen.Confirmation -> {
                when (host.viewModel.selectedService()) {
                    // Request money dismisses the activity's loading indicator before showing the
                    // confirmation; the activity must be a BaseActivity or the cast throws.
                    TransactionType.RequestMoney -> {
                        (host.activity!! as BaseActivity).dismissLoading()
                        host.viewModel.logScreen(item.name)
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            ConfirmationFragment.newInstance(),
                            addToBackStack = true
                        )
                        return
                    }
                    TransactionType.ReverseTransaction -> {
                        // The reversal confirmation needs the transaction details. Until they
                        // exist, the activity shows a loading message and nothing is replaced or
                        // logged.
                        if (host.viewModel.transactionDetails() != null) {
                            (host.activity!! as BaseActivity).dismissLoading()
                            host.viewModel.logScreen(item.name)
                            val `fun` = host as Fragment
                            val details = host.viewModel.transactionDetails()!!
                            replaceFragment(
                                `fun`,
                                R.id.fragmentContent,
                                ReversalConfirmationFragment.newInstance(details),
                                addToBackStack = true
                            )
                        } else {
                            (host.activity!! as BaseActivity).showLoading(
                                LocalizedStrings.getString(host as Fragment, R.string.reverse_transaction_retrieve_details_loading_message)
                            )
                        }
                        return
                    }
                    // These two services get the plain confirmation without an addToBackStack
                    // argument and without dismissing any loading indicator.
                    TransactionType.LoanRequest, TransactionType.SendMoneyBundlesList -> {
                        host.viewModel.logScreen(item.name)
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            ConfirmationFragment.newInstance()
                        )
                        return
                    }
                    TransactionType.WithdrawAtm, TransactionType.WithdrawBciPos -> {}
                    else -> {
                        // All other services build the confirmation from the host's pending
                        // transaction and add it to the back stack.
                        val entry = flowIndex + 77
                        altIndex = entry % 128
                        host.viewModel.logScreen(item.name)
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            ConfirmationFragment.forTransaction(host.pendingTransaction),
                            addToBackStack = true
                        )
                        return
                    }
                }
                // Only WithdrawAtm and WithdrawBciPos reach this point.
                host.viewModel.logScreen(item.name)
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    AtmConfirmationFragment.newInstance(),
                    addToBackStack = true
                )
            }
            MoveMoneyViewModel.Screen.SelectSubscription -> {
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    SubscriptionFragment.newInstance(SubscriptionCatalog.Provider.DSTV)
                )
            }
            // Passes a bundle the user already chose, if any, into the selection fragment.
            MoveMoneyViewModel.Screen.SelectBundle -> {
                var bundle: SelectedBundle? = null
                val state = host.bundleViewModel.bundleState().value
                // The bundle is taken only from a Selected state and is cleared right after, so a
                // later SelectBundle emission opens the fragment with null unless a new bundle was
                // selected.
                if (state is BundleSharedViewModel.BundleState.Selected) {
                    if (state.selectedBundle() != null) {
                        bundle = state.selectedBundle()
                        state.updateSelectedBundle(null)
                    }
                }
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    SelectBundleFragment.newInstance(bundle),
                    addToBackStack = true
                )
            }
            // Submits the host's pending transaction; this screen shows no fragment of its own.
            MoveMoneyViewModel.Screen.Validating -> host.submit(host.pendingTransaction)
            // RequestMoney, SendToMany and TopUpBankCard each get their own completion screen.
            // WithdrawAtm always reaches the profile or transaction completion at the end. Other
            // services usually get CompletionFragment.
            MoveMoneyViewModel.Screen.Complete -> {
                val service = host.viewModel.selectedService()
                when (service) {
                    TransactionType.RequestMoney -> {
                        (host.activity!! as BaseActivity).dismissLoading()
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            CompletionFragment.newInstance()
                        )
                        host.viewModel.logScreen(item.name)
                        return
                    }
                    TransactionType.SendToMany -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            DoneToManyFragment.newInstance()
                        )
                        host.viewModel.logScreen(item.name)
                        return
                    }
                    TransactionType.TopUpBankCard -> {
                        val `fun` = host as Fragment
                        replaceFragment(
                            `fun`,
                            R.id.fragmentContent,
                            BankCardTopUpCompletionFragment.newInstance()
                        )
                        host.viewModel.logScreen(item.name)
                        return
                    }
                    TransactionType.WithdrawAtm -> {}
                    else -> {
                        // Example: altIndex 79 gives entry 156, so flowIndex becomes 28. Because
                        // 156 is even, WithdrawBciPos skips this block, while any other service
                        // enters it.
                        val entry = altIndex + 77
                        flowIndex = entry % 128
                        // Only WithdrawBciPos on an even counter goes on to the result screen below
                        if (entry % 2 != 0 || service != TransactionType.WithdrawBciPos) {
                            // Continuing the example, next is 28 + 77 = 105, so altIndex becomes
                            // 105. Because 105 is odd, the completion is shown without an
                            // addToBackStack argument; an even value adds it to the back stack.
                            val next = flowIndex + 77
                            altIndex = next % 128
                            val `fun` = host as Fragment
                            if (next % 2 == 0) {
                                replaceFragment(
                                    `fun`,
                                    R.id.fragmentContent,
                                    CompletionFragment.newInstance(),
                                    addToBackStack = true
                                )
                            } else {
                                replaceFragment(
                                    `fun`,
                                    R.id.fragmentContent,
                                    CompletionFragment.newInstance()
                                )
                            }
                            host.viewModel.logScreen(item.name)
                            return
                        }
                    }
                }
                // Reaching this point requires a non-null current transaction that is a
                // ProfileTransactionResult; otherwise the !! or the cast throws.
                val controller = host.viewModel.currentTransaction()!!
                // When the transaction's profile-update flag is set, profile listeners are
                // notified and the profile completion screen is shown; otherwise the generic
                // transaction completion is shown.
                val profileDetails = if (isFlagSet((controller as ProfileTransactionResult).profileUpdateFlag())) {
                    val entry = altIndex + 65
                    flowIndex = entry % 128
                    if (entry % 2 != 0) {
                        ProfileUpdateNotifier.notifyProfileUpdated()
                        val completion = ProfileCompletionFragment.newInstance()
                        (null as Array<Any>?)!!.size
                        completion
                    } else {
                        // Notification happens before the fragment is created, so listeners learn
                        // of the profile update before the completion screen appears.
                        ProfileUpdateNotifier.notifyProfileUpdated()
                        ProfileCompletionFragment.newInstance()
                    }
                } else TransactionCompletionFragment.newInstance()
                replaceFragment(
                    host as Fragment,
                    R.id.fragmentContent,
                    profileDetails as Fragment
                )
                host.viewModel.logScreen(item.name)
            }
            // EStatementPdf opens the statement and returns. RepayLoan and AcceptLoan complete the
            // flow through the view model. All other services either reopen Send Money from a
            // pre-filled request or finish the host's flow.
            MoveMoneyViewModel.Screen.Done -> {
                when (host.viewModel.selectedService()) {
                    TransactionType.EStatementPdf -> {
                        host.openStatementPdf()
                        return
                    }
                    TransactionType.RepayLoan, TransactionType.AcceptLoan -> {}
                    else -> {
                        // A pre-filled request only matters when it is a SendMoneyRequest; any
                        // other kind, or none, ends at finishFlow.
                        val kltnSetPack = host.viewModel.preFilledRequest()
                        if (kltnSetPack != null) {
                            val entry = flowIndex + 73
                            altIndex = entry % 128
                            // Both parity branches compute the same status. It is PAID when the
                            // request-money state has no value, and null when a state exists.
                            val originSource = if (entry % 2 == 0) {
                                val requestState = host.viewModel.requestMoneyState().value
                                (null as ScreenNavigator?)!!.superHashCode()
                                if (requestState != null) null else RequestPayment.Status.PAID
                            } else {
                                if (host.viewModel.requestMoneyState().value != null) null else RequestPayment.Status.PAID
                            }
                            // The safe cast lets other PreFilledRequest subtypes fall through to
                            // finishFlow instead of throwing.
                            val sendMoneyRequest = kltnSetPack as? PreFilledRequest.SendMoneyRequest
                            if (sendMoneyRequest != null) {
                                host.openSendMoney(sendMoneyRequest, originSource)
                                return
                            }
                        }
                        host.finishFlow()
                        return
                    }
                }
                host.viewModel.completeFlow()
            }
            // The hosting activity must implement MiniAppLauncher; the mini app is chosen by the
            // view model's id.
            MoveMoneyViewModel.Screen.MiniApp -> {
                val `fun` = host.requireActivity()
                (`fun` as MiniAppLauncher).openMiniApp(host.viewModel.miniAppId())
            }
            MoveMoneyViewModel.Screen.Reverse -> {
                // The reversal type is read only when the current transaction is a
                // ReversalTransactionResult; otherwise it starts as null.
                val group = host.viewModel.currentTransaction() as? ReversalTransactionResult
                var state = group?.reversalType()
                // With the request feature enabled, a null reversal type becomes Request, which
                // selects the processing-request message below.
                if (ReversalFeature.isRequestEnabled()) {
                    val entry = altIndex + 7
                    flowIndex = entry % 128
                    if (entry % 2 != 0) {
                        43 / 0
                        if (state == null) {
                            state = ReversalType.Request
                        }
                    } else if (state == null) {
                        state = ReversalType.Request
                    }
                }
                // Reverse only shows a loading message matching the reversal type; the content
                // fragment is left unchanged until another screen arrives.
                val show = LocalizedStrings.getString(
                    host as Fragment,
                    if (state == ReversalType.Request) R.string.dialog_message_processing_request else R.string.reverse_transaction_loading_message
                )
                (host.requireActivity() as BaseActivity).showLoading(show)
            }
            // Ends the reversal wait: the loading indicator opened by Reverse or by Confirmation
            // is dismissed, and the result is shown together with the selected service.
            MoveMoneyViewModel.Screen.ReverseCompleted -> {
                host.viewModel.logScreen(item.name)
                (host.requireActivity() as BaseActivity).dismissLoading()
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    ReversalCompletionFragment.newInstance(host.viewModel.reversalResult(), host.viewModel.selectedService())
                )
            }
            // Requires transaction details in the view model; a null value makes the !! throw.
            MoveMoneyViewModel.Screen.TransactionCompleteDetails -> {
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    TransactionHistoryFragment.newInstance(host.viewModel.transactionDetails()!!)
                )
            }
            // Bundle offers and bundle loan details open BundleActivity through the host's
            // registered launchers, with null as the launch options, instead of a fragment swap.
            MoveMoneyViewModel.Screen.BundleUpsellOffer -> {
                val intent = BundleActivity.createIntent(host.requireContext(), BundleScreen.BundleOffer)
                host.bundleOfferLauncher.launch(intent, null)
            }
            MoveMoneyViewModel.Screen.BundlesLoanDetails -> {
                val intent = BundleActivity.createIntent(host.requireContext(), BundleScreen.BundleLoanDetails)
                host.bundleLoanDetailsLauncher.launch(intent, null)
            }
            // The MasterCard top-up is started by the view model, while the SDK screen is launched
            // by the host.
            MoveMoneyViewModel.Screen.TopUpFromMasterCard -> host.viewModel.startMasterCardTopUp()
            MoveMoneyViewModel.Screen.MasterCardSdk -> host.launchMasterCardSdk()
            MoveMoneyViewModel.Screen.Forex -> {
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    MoveMoneyForexFragment.newInstance()
                )
            }
            MoveMoneyViewModel.Screen.SendMoneyBundlesAvailableList -> {
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    AvailableBundlesFragment.newInstance()
                )
            }
            MoveMoneyViewModel.Screen.RequestMoneyBlockedList -> {
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    BlockedRequestsFragment.newInstance()
                )
            }
            // Logs a screen name built by decodeSequence rather than item.name, then picks the
            // converter mode from the type of the converter transaction.
            MoveMoneyViewModel.Screen.CurrencyConverter -> {
                val intents = host.viewModel
                val decoded = arrayOfNulls<Any>(1)
                decodeSequence(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 17,
                    45 - View.resolveSize(0, 0),
                    (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                    decoded
                )
                intents.logScreen((decoded[0] as String).intern())
                val screen = host.viewModel.converterTransaction()
                // An IMT result selects IMT mode, a forex result selects FOREX, and anything else,
                // null included, falls back to CONVERTER.
                val `var` = when (screen) {
                    is ImtTransactionResult -> CurrencyConverterFragment.Mode.IMT
                    is ForexTransactionResult -> CurrencyConverterFragment.Mode.FOREX
                    else -> CurrencyConverterFragment.Mode.CONVERTER
                }
                val `fun` = host as Fragment
                replaceFragment(
                    `fun`,
                    R.id.fragmentContent,
                    CurrencyConverterFragment.forMode(`var`)
                )
            }
            else -> {
                // Screens without a branch above change nothing apart from hiding the keyboard a
                // second time.
                host.hideKeyboard()
                TextUtils.indexOf("", '0', 0, 0)
                ViewConfiguration.getEdgeSlop()
                Color.red(0)
            }
        }
    }

    /**
     * Returns Any's identity-based hash for this instance, bypassing any hashCode override.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField val EMPTY_BYTES = byteArrayOf();  const val DECODE_MASK = 0xA8
        private var decodeIndexA = 0;  private var decodeIndexB = 1
        // Counters that steer the branch choices in navigate()
        private var flowIndex = 0;  private var altIndex = 1
        // Passed unchanged as the third argument of the second reflective step in decodeSequence.
        private var seed = 2272408422353815171L
        // charTable is the character source indexed by decodeSequence. keyValue is the second
        // argument of the per-character step in decodeKey.
        private var charTable = CharArray(0);  private var keyValue = 1972953068

        // Decodes an encoded string from charTable into out[0]
        private fun decodeSequence(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The cursor holds the loop index. The loop body never increments it directly;
            // progress depends on the reflective method invoked with the cursor at the end of each
            // pass.
            val cursor = SequenceCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The parity of decodeIndexB + 97 selects which of two copies of the step runs.
                // Both copies use the same three cache slots, so a method resolved in one branch
                // is reused by the other.
                val entry = decodeIndexB + 97
                decodeIndexA = entry % 128
                if (entry % 2 == 0) {
                    val position = cursor.index
                    val source = charTable[offset + cursor.index]
                    val mixed = try {
                        // Each reflective method is looked up once: on a cache miss the class is
                        // loaded through ReflectionCache.loadClass, the method is resolved by a
                        // name from decodeName, and it is stored under the fixed slot.
                        var method = ReflectionCache.methods[45042844]
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                4 - elapsedCpuTime.compareTo(0L),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1571
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[45042844] = method
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        // Invocation errors arrive wrapped; rethrowing the cause surfaces the
                        // original exception. A throwable without a cause, such as a failed
                        // lookup, is rethrown as it is.
                        throw e.cause ?: e
                    }
                    val mixedKey = try {
                        var method = ReflectionCache.methods[1271561666]
                        if (method == null) {
                            val classIndex = 3 - KeyEvent.getDeadChar(0, 0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                classIndex,
                                (10172 - scrollFriction.compareTo(0.0f)).toChar(),
                                quartSec.compareTo(0.0) + 1272
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1271561666] = method
                        }
                        (method as Method).invoke(null, mixed, cursor.index.toLong(), seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixedKey
                    // This call receives the cursor twice and is the only thing that advances
                    // cursor.index; if it did not, the while loop would not end.
                    try {
                        var method = ReflectionCache.methods[-214946341]
                        if (method == null) {
                            val classIndex = 26 - TextUtils.indexOf("", "")
                            val classKey = (26877 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(classIndex, classKey, 1812 - complexToFloat.compareTo(0.0f)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-214946341] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val source = charTable[offset / cursor.index]
                    val mixed = try {
                        var method = ReflectionCache.methods[45042844]
                        if (method == null) {
                            val classIndex = 3 - (KeyEvent.getMaxKeyCode() shr 16)
                            val classKey = Color.blue(0).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = ReflectionCache.loadClass(
                                classIndex,
                                classKey,
                                complexToFloat.compareTo(0.0f) + 1571
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[45042844] = method
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedKey = try {
                        var method = ReflectionCache.methods[1271561666]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                3 - pointLength.compareTo(0.0f),
                                (TextUtils.indexOf("", '0', 0) + 10172).toChar(),
                                Color.red(0) + 1272
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1271561666] = method
                        }
                        (method as Method).invoke(null, mixed, cursor.index.toLong(), seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixedKey
                    try {
                        var method = ReflectionCache.methods[-214946341]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                26 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (26878 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                1812 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-214946341] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass turns each stored Long into a character: toInt keeps the low 32 bits
            // and toChar the low 16. Example: 65601 becomes the character with code 65.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26878).toChar(),
                            1812 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-214946341] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished string is written into out[0]; navigate interns it before logging it.
            val decoded = String(chars)
            val exit = decodeIndexB + 27
            decodeIndexA = exit % 128
            out[0] = decoded
        }

        // Decodes an encoded key from source into out[0]
        private fun decodeKey(source: CharArray, length: Int, reverse: Boolean, shift: Int, rotation: Int, out: Array<Any?>) {
            // The cursor keeps the index, the current character and the rotation amount, and the
            // reflective methods receive it in every pass.
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // Each source character is first shifted by adding shift to its code. Example:
                // shift 3 and code 100 give 103, which then goes to the keyed step.
                chars[cursor.index] = (shift + cursor.current.code).toChar()
                val position = cursor.index
                val keyed = try {
                    var method = ReflectionCache.methods[1275234762]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val classIndex = pointLength.compareTo(0.0f) + 15
                        val classKey = Color.blue(0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(classIndex, classKey, elapsedRealtime.compareTo(0L) + 1837) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1275234762] = method
                    }
                    (method as Method).invoke(null, chars[position].code, keyValue) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = keyed
                // As in decodeSequence, this invocation advances cursor.index, so the loop has no
                // increment of its own.
                try {
                    var method = ReflectionCache.methods[-682232408]
                    if (method == null) {
                        val classIndex = 3 - (KeyEvent.getMaxKeyCode() shr 16)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(
                            classIndex,
                            (1 - elapsedRealtime.compareTo(0L)).toChar(),
                            1247 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 23.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-682232408] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation rotates the array left by that many places. Example: length 5
            // and rotation 2 turn "abcde" into "cdeab". A rotation larger than length makes
            // arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                // The copy is required because both arraycopy calls read from the original order
                // while writing into chars.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
                val entry = decodeIndexB + 121
                decodeIndexA = entry % 128
            }
            // When reverse is set, the characters are written back to front into a new array,
            // which then replaces chars.
            if (reverse) {
                val entry = decodeIndexB + 79
                decodeIndexA = entry % 128
                val reversed: CharArray
                if (entry % 2 != 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    // Mirrors each position. Example: with length 4, position 0 takes chars[3] and
                    // position 3 takes chars[0].
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method = ReflectionCache.methods[-682232408]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                1248 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 23.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-682232408] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result, after shifting, keying, optional rotation and optional reversal, is
            // written into out[0].
            out[0] = String(chars)
        }

        // Decodes a reflective method name from EMPTY_BYTES into out[0]
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(first: Int, second: Int, base: Short, out: Array<Any?>) {
            // The first byte comes from 121 - base, the start offset in the table from first * 4 +
            // 4, and the output length from second * 3 + 1. Example: first 1 and second 2 start at
            // offset 8 and produce 7 bytes.
            var value = 121 - base
            var index = first * 4 + 4
            val size = second * 3 + 1
            val table = EMPTY_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                val next = index + 1
                position = 0
                value = -index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of value. Example: 300 is stored as 44.
                bytes[position] = value.toByte()
                // Returns as soon as the last position is filled, so with second 0 only one byte
                // is produced and the table is never read.
                if (position == last) {
                    // This deprecated String constructor takes the high byte 0, so each byte b
                    // becomes the character (b and 0xFF), which is why the deprecation warning is
                    // suppressed.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // Each following byte is the previous value minus the next table byte. The table
                // index moves forward in step with the output position.
                position++
                val b = table[index]
                index++
                value = -b + value
            }
        }
    }
}
