/*
 * Routes each account, payment, pre-validation, money-request, bundle, settings and picture call
 * to a backend chosen per operation, and returns that backend's Flow, SharedFlow, boolean or
 * suspend result unchanged. init must run first: it stores a ContextHolder built from the Context,
 * a new ExtensionRegistry and the ServiceMode, and locate reads all three. For each operation,
 * locate maps a Pool key to a ServiceLocator. It picks the registry only in NEW mode when the
 * registry contains that key, and otherwise picks the ContextHolder. The method then calls a group
 * accessor such as api(), payments(), preValidations() or requests() and forwards its arguments.
 * The static counters sequenceA and sequenceB are updated on the calls and are shared by all
 * instances.
 */
package o;

import core.Pool;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import android.content.ContentValues;
import android.content.Context;

import com.ixvoza.mpesa.networklayer.entities.AccountBalance;
import com.ixvoza.mpesa.networklayer.AuthService;
import com.ixvoza.mpesa.networklayer.ContextHolder;
import com.ixvoza.mpesa.networklayer.ExtensionRegistry;
import com.ixvoza.mpesa.networklayer.Flag;
import com.ixvoza.mpesa.networklayer.ServiceLocator;
import app.CustomerDetailsModel.CustomerDetails;
import app.Invite;
import app.MoneyRequest;
import core.MsisdnInfo;
import kotlin.Pair;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public final class ServiceFacade extends BaseService implements AuthService, BalanceService, PinService, ProfileService, FlowSource, PaymentService, TransferService, BillService, CardService, LoanService, SettingsService, FavoriteService, ReportService, ExchangeService, BundleService {
    // Rolling call counters; on some parities a method deliberately throws at runtime.
    private static int sequenceA = 1;
    /**
     * Partner of sequenceA. The methods read one counter, add a fixed step and write the sum
     * modulo 128 into the other, so starting from 1 and 0 both stay within 0..127. For example,
     * init with sequenceB at 0 sets sequenceA to (0 + 61) % 128 = 61.
     */
    private static int sequenceB = 0;
    /**
     * Set by init from the Context. This is the fallback ServiceLocator that locate returns
     * whenever the registry is not chosen, so outside NEW mode it serves every Pool key.
     */
    private ContextHolder contextHolder;
    /**
     * Created by init as a new ExtensionRegistry. In NEW mode, locate asks it contains(pool) and
     * returns it as the locator on a hit.
     */
    private ExtensionRegistry registry;
    /**
     * Null until init runs. locate reads this before anything else, so any facade call made before
     * init ends in Kotlin's uninitialized-property exception.
     */
    private ServiceMode mode;

    /**
     * Must be called before any other method, because locate depends on all three fields it sets.
     * Both arguments are checked for null before any field changes, so a null argument leaves the
     * previous state intact. Calling init again replaces the holder, the registry and the mode,
     * which discards whatever the old registry contained.
     */
    public final void init(Context context, ServiceMode serviceMode) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(serviceMode, "");
        this.contextHolder = new ContextHolder(context);
        this.registry = new ExtensionRegistry();
        this.mode = serviceMode;
        // Counter step: sequenceA becomes (sequenceB + 61) % 128. For example, sequenceB at 100
        // gives 161 % 128 = 33.
        int i = sequenceB + 61;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            int i2 = 59 / 0;
        }
    }

    /**
     * Only the first string is checked for null; the second and third strings may be null. All
     * four arguments, including the flag, go to the api() group of the locator chosen for
     * Pool.LOGIN, and its Flow of Session results is returned as is.
     */
    @Override
    public final Flow<ResultState<Session>> login(String str, boolean z, String str2, String str3) {
        int i = sequenceB + 59;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        // Pool.LOGIN is also the key behind loginSharedBoolean and loginSharedSession, so one
        // mode/registry decision covers all three methods.
        Flow<ResultState<Session>> login = locate(Pool.LOGIN).api().login(str, z, str2, str3);
        int i3 = sequenceA + 33;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return login;
    }

    /**
     * Takes no input. It shares Pool.ACCOUNT_BALANCE with accountBalanceShared and
     * isAccountBalanceEnabled, so in NEW mode all three reach the same locator, and returns that
     * locator's api() Flow of balance lists.
     */
    @Override
    public final Flow<ResultState<List<AccountBalance>>> accountBalance() {
        int i = sequenceA + 65;
        sequenceB = i % 128;
        int i2 = i % 2;
        Flow<ResultState<List<AccountBalance>>> accountBalance = locate(Pool.ACCOUNT_BALANCE).api().accountBalance();
        int i3 = sequenceA + 3;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return accountBalance;
    }

    /**
     * The current and new PIN arrive as char arrays and are passed on to the CHANGE_PIN locator.
     * This method neither copies nor clears them, so the caller still owns the arrays and whatever
     * cleanup they need.
     */
    @Override
    public final Flow<ResultState<Boolean>> changePin(char[] cArr, char[] cArr2) {
        int i = sequenceA + 43;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(cArr, "");
        Intrinsics.checkNotNullParameter(cArr2, "");
        Flow<ResultState<Boolean>> changePin = locate(Pool.CHANGE_PIN).api().changePin(cArr, cArr2);
        int i3 = sequenceA + 73;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return changePin;
    }

    /**
     * All eleven strings and the flag are checked for null in declaration order, so the first null
     * argument throws before any locator lookup happens. The arguments are then forwarded in the
     * same positions to the GET_MSISDN_INFO locator's api().
     */
    @Override
    public final Flow<ResultState<MsisdnInfo>> getMsisdnInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, Flag<Boolean> flag) {
        int i = sequenceB + 109;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        Intrinsics.checkNotNullParameter(str5, "");
        Intrinsics.checkNotNullParameter(str6, "");
        Intrinsics.checkNotNullParameter(str7, "");
        Intrinsics.checkNotNullParameter(str8, "");
        Intrinsics.checkNotNullParameter(str9, "");
        Intrinsics.checkNotNullParameter(str10, "");
        Intrinsics.checkNotNullParameter(str11, "");
        Intrinsics.checkNotNullParameter(flag, "");
        Flow<ResultState<MsisdnInfo>> msisdnInfo = locate(Pool.GET_MSISDN_INFO).api().getMsisdnInfo(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, flag);
        int i3 = sequenceA + 5;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return msisdnInfo;
    }

    /**
     * Returns the ACCOUNT_BALANCE locator's SharedFlow, which kotlinx coroutines defines as a hot
     * stream that any number of collectors can observe at once. It is fetched from the same key as
     * accountBalance.
     */
    @Override
    public final SharedFlow<ResultState<List<AccountBalance>>> accountBalanceShared() {
        int i = sequenceB + 117;
        sequenceA = i % 128;
        SharedFlow<ResultState<List<AccountBalance>>> accountBalanceShared = locate(Pool.ACCOUNT_BALANCE).api().accountBalanceShared();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceB + 61;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 65 / 0;
        }
        return accountBalanceShared;
    }

    /**
     * Boolean SharedFlow taken from the LOGIN locator. Because it uses the same key as login, it
     * comes from the same backend that login was routed to.
     */
    @Override
    public final SharedFlow<ResultState<Boolean>> loginSharedBoolean() {
        int i = sequenceA + 95;
        sequenceB = i % 128;
        SharedFlow<ResultState<Boolean>> loginSharedBoolean = locate(Pool.LOGIN).api().loginSharedBoolean();
        if (i % 2 != 0) {
            int i2 = 68 / 0;
        }
        return loginSharedBoolean;
    }

    /**
     * Session-typed counterpart of loginSharedBoolean, read from the same LOGIN locator.
     */
    @Override
    public final SharedFlow<ResultState<Session>> loginSharedSession() {
        int i = sequenceB + 89;
        sequenceA = i % 128;
        int i2 = i % 2;
        SharedFlow<ResultState<Session>> loginSharedSession = locate(Pool.LOGIN).api().loginSharedSession();
        int i3 = sequenceA + 101;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return loginSharedSession;
    }

    /**
     * Unlike the streaming methods around it, this returns a plain boolean computed synchronously
     * by the ACCOUNT_BALANCE locator's api(), so it blocks for as long as that call takes.
     */
    @Override
    public final boolean isAccountBalanceEnabled() {
        int i = sequenceA + 71;
        sequenceB = i % 128;
        int i2 = i % 2;
        boolean isAccountBalanceEnabled = locate(Pool.ACCOUNT_BALANCE).api().isAccountBalanceEnabled();
        int i3 = sequenceB + 3;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return isAccountBalanceEnabled;
        }
        int length = ((Object[]) null).length;
        return isAccountBalanceEnabled;
    }

    /**
     * The Integer argument is not checked and may be null. It is forwarded unchanged to the api()
     * of the LOGIN_HISTORY locator, which yields the list of login records.
     */
    @Override
    public final Flow<ResultState<List<LoginRecord>>> loginHistory(Integer num) {
        int i = sequenceA + 91;
        sequenceB = i % 128;
        Flow<ResultState<List<LoginRecord>>> loginHistory = locate(Pool.LOGIN_HISTORY).api().loginHistory(num);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceB + 109;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return loginHistory;
    }

    /**
     * The identifier string must be non-null, and the two flags pass through beside it. This
     * overload and the single-argument one share Pool.CUSTOMER_DETAILS and differ only in which
     * api() overload they call.
     */
    @Override
    public final Flow<ResultState<CustomerDetails>> customerDetails(String str, boolean z, boolean z2) {
        int i = sequenceB + 29;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Flow<ResultState<CustomerDetails>> customerDetails = locate(Pool.CUSTOMER_DETAILS).api().customerDetails(str, z, z2);
        int i3 = sequenceB + 93;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return customerDetails;
    }

    /**
     * Single-argument form. It checks the string and delegates to the one-argument api() overload
     * on the same CUSTOMER_DETAILS locator.
     */
    @Override
    public final Flow<ResultState<CustomerDetails>> customerDetails(String str) {
        int i = sequenceB + 115;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Flow<ResultState<CustomerDetails>> customerDetails = locate(Pool.CUSTOMER_DETAILS).api().customerDetails(str);
        int i3 = sequenceB + 93;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return customerDetails;
    }

    /**
     * Both the string and the char array are required. They are forwarded, without copying, to the
     * ACCOUNT_ACTIVATION locator's api(), which reports success as a Boolean result.
     */
    @Override
    public final Flow<ResultState<Boolean>> activateAccount(String str, char[] cArr) {
        int i = sequenceB + 73;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(cArr, "");
        Flow<ResultState<Boolean>> activateAccount = locate(Pool.ACCOUNT_ACTIVATION).api().activateAccount(str, cArr);
        if (i % 2 == 0) {
            int i2 = 53 / 0;
        }
        int i3 = sequenceA + 115;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            return activateAccount;
        }
        int i4 = 93 / 0;
        return activateAccount;
    }

    /**
     * The language string must be non-null. It goes to the CHANGE_CUSTOMER_LANGUAGE locator's
     * api(), and the Boolean Flow is returned directly.
     */
    @Override
    public final Flow<ResultState<Boolean>> changeCustomerLanguage(String str) {
        int i = sequenceA + 115;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Flow<ResultState<Boolean>> changeCustomerLanguage = locate(Pool.CHANGE_CUSTOMER_LANGUAGE).api().changeCustomerLanguage(str);
        int i3 = sequenceA + 19;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return changeCustomerLanguage;
    }

    /**
     * First of the payment methods. Each payment method checks its RequestMeta, resolves its own
     * Pool key and calls the same-named method on that locator's payments() group, returning a
     * Flow of Transaction results. Because every payment has a distinct key, NEW mode can send
     * some payments to the registry and others to the holder.
     */
    @Override
    public final Flow<ResultState<Transaction>> payBill(RequestMeta requestMeta) {
        int i = sequenceB + 11;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> payBill = locate(Pool.PAY_BILL).payments().payBill(requestMeta);
        int i3 = sequenceB + 3;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return payBill;
    }

    /**
     * Merchant goods purchase routed through Pool.BUY_GOODS. This key is separate from the
     * CUSTOMER_BUY_GOODS key used by customerBuyGoods.
     */
    @Override
    public final Flow<ResultState<Transaction>> buyGoods(RequestMeta requestMeta) {
        int i = sequenceB + 1;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> buyGoods = locate(Pool.BUY_GOODS).payments().buyGoods(requestMeta);
        int i3 = sequenceB + 37;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return buyGoods;
    }

    /**
     * Agent withdrawal routed to the WITHDRAW_AT_AGENT locator's payments(), with the RequestMeta
     * passed through unchanged.
     */
    @Override
    public final Flow<ResultState<Transaction>> withdrawAtAgent(RequestMeta requestMeta) {
        int i = sequenceA + 5;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> withdrawAtAgent = locate(Pool.WITHDRAW_AT_AGENT).payments().withdrawAtAgent(requestMeta);
        if (i % 2 != 0) {
            int i2 = 12 / 0;
        }
        int i3 = sequenceA + 55;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return withdrawAtAgent;
    }

    /**
     * Airtime purchase routed to Pool.BUY_AIRTIME. The checked RequestMeta is the only input.
     */
    @Override
    public final Flow<ResultState<Transaction>> buyAirtime(RequestMeta requestMeta) {
        int i = sequenceA + 85;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> buyAirtime = locate(Pool.BUY_AIRTIME).payments().buyAirtime(requestMeta);
        int i3 = sequenceB + 45;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return buyAirtime;
    }

    /**
     * Bank transfer routed to the SEND_TO_BANK locator's payments() group.
     */
    @Override
    public final Flow<ResultState<Transaction>> sendToBank(RequestMeta requestMeta) {
        int i = sequenceA + 69;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> sendToBank = locate(Pool.SEND_TO_BANK).payments().sendToBank(requestMeta);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceA + 59;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return sendToBank;
    }

    /**
     * Routed through Pool.WITHDRAW_AT_ATM. This key is distinct from the WITHDRAW_CASH_ATM key
     * used by withdrawCashAtm, so the two can resolve to different locators.
     */
    @Override
    public final Flow<ResultState<Transaction>> withdrawAtAtm(RequestMeta requestMeta) {
        int i = sequenceB + 111;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> withdrawAtAtm = locate(Pool.WITHDRAW_AT_ATM).payments().withdrawAtAtm(requestMeta);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceB + 83;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return withdrawAtAtm;
    }

    /**
     * The boolean is forwarded next to the RequestMeta to payments().buyBundle on the BUY_BUNDLE
     * locator. It is not inspected here.
     */
    @Override
    public final Flow<ResultState<Transaction>> buyBundle(RequestMeta requestMeta, boolean z) {
        int i = sequenceB + 77;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> buyBundle = locate(Pool.BUY_BUNDLE).payments().buyBundle(requestMeta, z);
        int i3 = sequenceB + 77;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return buyBundle;
    }

    /**
     * International transfer routed through Pool.INTERNATIONAL_MONEY_TRANSFER to that locator's
     * payments() group.
     */
    @Override
    public final Flow<ResultState<Transaction>> internationalMoneyTransfer(RequestMeta requestMeta) {
        int i = sequenceA + 99;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> internationalMoneyTransfer = locate(Pool.INTERNATIONAL_MONEY_TRANSFER).payments().internationalMoneyTransfer(requestMeta);
        if (i % 2 != 0) {
            int i2 = 61 / 0;
        }
        return internationalMoneyTransfer;
    }

    /**
     * Sends money through the SEND_MONEY locator. This key differs from the one used by
     * sendMoneyBundle.
     */
    @Override
    public final Flow<ResultState<Transaction>> sendMoney(RequestMeta requestMeta) {
        int i = sequenceA + 49;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> sendMoney = locate(Pool.SEND_MONEY).payments().sendMoney(requestMeta);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sendMoney;
    }

    /**
     * Routed through Pool.WITHDRAW_CASH_ATM, which is separate from the key used by withdrawAtAtm.
     */
    @Override
    public final Flow<ResultState<Transaction>> withdrawCashAtm(RequestMeta requestMeta) {
        int i = sequenceA + 37;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> withdrawCashAtm = locate(Pool.WITHDRAW_CASH_ATM).payments().withdrawCashAtm(requestMeta);
        int i3 = sequenceA + 109;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return withdrawCashAtm;
    }

    /**
     * Routed through Pool.SEND_MONEY_BUNDLE, so NEW mode can handle it apart from plain sendMoney.
     */
    @Override
    public final Flow<ResultState<Transaction>> sendMoneyBundle(RequestMeta requestMeta) {
        int i = sequenceA + 95;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> sendMoneyBundle = locate(Pool.SEND_MONEY_BUNDLE).payments().sendMoneyBundle(requestMeta);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceB + 95;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return sendMoneyBundle;
    }

    /**
     * Routed to the WITHDRAW_BCI_POS locator's payments().withdrawBciPos with the checked
     * RequestMeta.
     */
    @Override
    public final Flow<ResultState<Transaction>> withdrawBciPos(RequestMeta requestMeta) {
        int i = sequenceB + 125;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> withdrawBciPos = locate(Pool.WITHDRAW_BCI_POS).payments().withdrawBciPos(requestMeta);
        if (i % 2 == 0) {
            int i2 = 24 / 0;
        }
        int i3 = sequenceB + 37;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return withdrawBciPos;
    }

    /**
     * Moves funds via the TRANSFER_TO_PRIMARY_WALLET locator. The facade adds nothing to the
     * RequestMeta.
     */
    @Override
    public final Flow<ResultState<Transaction>> transferToPrimaryWallet(RequestMeta requestMeta) {
        int i = sequenceB + 47;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> transferToPrimaryWallet = locate(Pool.TRANSFER_TO_PRIMARY_WALLET).payments().transferToPrimaryWallet(requestMeta);
        int i3 = sequenceA + 45;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return transferToPrimaryWallet;
    }

    /**
     * Loan requests are handled by the payments() group under Pool.REQUEST_LOAN. Their pre-check,
     * preValidationRequestLoan, uses its own key.
     */
    @Override
    public final Flow<ResultState<Transaction>> requestLoan(RequestMeta requestMeta) {
        int i = sequenceA + 117;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> requestLoan = locate(Pool.REQUEST_LOAN).payments().requestLoan(requestMeta);
        int i3 = sequenceB + 53;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return requestLoan;
    }

    /**
     * Routed through Pool.OPEN_API_MERCHANT_PAYMENT to the matching payments() method.
     */
    @Override
    public final Flow<ResultState<Transaction>> openApiMerchantPayment(RequestMeta requestMeta) {
        int i = sequenceB + 23;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> openApiMerchantPayment = locate(Pool.OPEN_API_MERCHANT_PAYMENT).payments().openApiMerchantPayment(requestMeta);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceB + 11;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            return openApiMerchantPayment;
        }
        int length = ((Object[]) null).length;
        return openApiMerchantPayment;
    }

    /**
     * Statement export is treated as a Transaction-producing payment under
     * Pool.E_STATEMENTS_EXPORT and returns the same Flow type as the others.
     */
    @Override
    public final Flow<ResultState<Transaction>> eStatementsExport(RequestMeta requestMeta) {
        int i = sequenceB + 69;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> eStatementsExport = locate(Pool.E_STATEMENTS_EXPORT).payments().eStatementsExport(requestMeta);
        int i3 = sequenceA + 11;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            return eStatementsExport;
        }
        int length = ((Object[]) null).length;
        return eStatementsExport;
    }

    /**
     * Routed through Pool.CUSTOMER_BUY_GOODS, which is separate from BUY_GOODS.
     */
    @Override
    public final Flow<ResultState<Transaction>> customerBuyGoods(RequestMeta requestMeta) {
        int i = sequenceA + 31;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> customerBuyGoods = locate(Pool.CUSTOMER_BUY_GOODS).payments().customerBuyGoods(requestMeta);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceA + 19;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            return customerBuyGoods;
        }
        int i3 = 32 / 0;
        return customerBuyGoods;
    }

    /**
     * Card top-up routed to the TOP_UP_BANK_CARD locator's payments() group.
     */
    @Override
    public final Flow<ResultState<Transaction>> topUpBankCard(RequestMeta requestMeta) {
        int i = sequenceB + 65;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> topUpBankCard = locate(Pool.TOP_UP_BANK_CARD).payments().topUpBankCard(requestMeta);
        int i3 = sequenceB + 121;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return topUpBankCard;
        }
        int i4 = 0 / 0;
        return topUpBankCard;
    }

    /**
     * Last payment method, routed through Pool.PAY_BETTING with the checked RequestMeta.
     */
    @Override
    public final Flow<ResultState<Transaction>> payBetting(RequestMeta requestMeta) {
        int i = sequenceB + 39;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> payBetting = locate(Pool.PAY_BETTING).payments().payBetting(requestMeta);
        int i3 = sequenceB + 37;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return payBetting;
    }

    /**
     * First of the pre-validation methods. Each one requires a non-null Priority and calls
     * preValidations() on a locator found by a PRE_VALIDATION_ key. That key is separate from the
     * key of the matching payment, so in NEW mode the check and the payment can be served by
     * different locators.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationPayBill(Priority priority) {
        int i = sequenceA + 107;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationPayBill = locate(Pool.PRE_VALIDATION_PAY_BILL).preValidations().preValidationPayBill(priority);
        int i3 = sequenceB + 41;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return preValidationPayBill;
    }

    /**
     * Pre-check for buyGoods under Pool.PRE_VALIDATION_BUY_GOODS. It receives only the Priority,
     * not the RequestMeta that buyGoods takes.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationBuyGoods(Priority priority) {
        int i = sequenceA + 35;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationBuyGoods = locate(Pool.PRE_VALIDATION_BUY_GOODS).preValidations().preValidationBuyGoods(priority);
        if (i % 2 != 0) {
            int i2 = 58 / 0;
        }
        return preValidationBuyGoods;
    }

    /**
     * Pre-check for agent withdrawal, routed through Pool.PRE_VALIDATION_WITHDRAW_AT_AGENT.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationWithdrawAtAgent(Priority priority) {
        int i = sequenceA + 1;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationWithdrawAtAgent = locate(Pool.PRE_VALIDATION_WITHDRAW_AT_AGENT).preValidations().preValidationWithdrawAtAgent(priority);
        int i3 = sequenceA + 67;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            return preValidationWithdrawAtAgent;
        }
        ((Object) null).hashCode();
        return preValidationWithdrawAtAgent;
    }

    /**
     * Pre-check for airtime, routed through Pool.PRE_VALIDATION_BUY_AIRTIME.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationBuyAirtime(Priority priority) {
        int i = sequenceA + 79;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationBuyAirtime = locate(Pool.PRE_VALIDATION_BUY_AIRTIME).preValidations().preValidationBuyAirtime(priority);
        if (i % 2 != 0) {
            int i2 = 88 / 0;
        }
        return preValidationBuyAirtime;
    }

    /**
     * Pre-check for bank transfers, routed through Pool.PRE_VALIDATION_SEND_TO_BANK.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationSendToBank(Priority priority) {
        int i = sequenceA + 15;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationSendToBank = locate(Pool.PRE_VALIDATION_SEND_TO_BANK).preValidations().preValidationSendToBank(priority);
        int i3 = sequenceA + 95;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 70 / 0;
        }
        return preValidationSendToBank;
    }

    /**
     * Pre-check for bundle purchase. Unlike buyBundle, it carries no boolean argument.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationBuyBundle(Priority priority) {
        int i = sequenceB + 37;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationBuyBundle = locate(Pool.PRE_VALIDATION_BUY_BUNDLE).preValidations().preValidationBuyBundle(priority);
        if (i % 2 == 0) {
            int i2 = 17 / 0;
        }
        int i3 = sequenceB + 69;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return preValidationBuyBundle;
    }

    /**
     * Pre-check for international transfers, routed through
     * Pool.PRE_VALIDATION_INTERNATIONAL_MONEY_TRANSFER.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationInternationalMoneyTransfer(Priority priority) {
        int i = sequenceA + 49;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationInternationalMoneyTransfer = locate(Pool.PRE_VALIDATION_INTERNATIONAL_MONEY_TRANSFER).preValidations().preValidationInternationalMoneyTransfer(priority);
        int i3 = sequenceB + 13;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return preValidationInternationalMoneyTransfer;
        }
        int length = ((Object[]) null).length;
        return preValidationInternationalMoneyTransfer;
    }

    /**
     * Pre-check for sendMoney, routed through Pool.PRE_VALIDATION_SEND_MONEY.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationSendMoney(Priority priority) {
        int i = sequenceA + 15;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationSendMoney = locate(Pool.PRE_VALIDATION_SEND_MONEY).preValidations().preValidationSendMoney(priority);
        int i3 = sequenceA + 1;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            return preValidationSendMoney;
        }
        ((Object) null).hashCode();
        return preValidationSendMoney;
    }

    /**
     * Pre-check for loan requests, routed through Pool.PRE_VALIDATION_REQUEST_LOAN.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationRequestLoan(Priority priority) {
        int i = sequenceB + 95;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationRequestLoan = locate(Pool.PRE_VALIDATION_REQUEST_LOAN).preValidations().preValidationRequestLoan(priority);
        int i3 = sequenceB + 27;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return preValidationRequestLoan;
    }

    /**
     * Pre-check for loan payment. No payment method in this class uses a matching
     * non-pre-validation key.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationLoanPayment(Priority priority) {
        int i = sequenceB + 5;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationLoanPayment = locate(Pool.PRE_VALIDATION_LOAN_PAYMENT).preValidations().preValidationLoanPayment(priority);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceA + 1;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return preValidationLoanPayment;
    }

    /**
     * Pre-check for statement export, routed through Pool.PRE_VALIDATION_E_STATEMENTS_EXPORT.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationEStatementsExport(Priority priority) {
        int i = sequenceA + 11;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationEStatementsExport = locate(Pool.PRE_VALIDATION_E_STATEMENTS_EXPORT).preValidations().preValidationEStatementsExport(priority);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceA + 13;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            return preValidationEStatementsExport;
        }
        ((Object) null).hashCode();
        return preValidationEStatementsExport;
    }

    /**
     * Pre-check for customerBuyGoods, routed through Pool.PRE_VALIDATION_CUSTOMER_BUY_GOODS.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationCustomerBuyGoods(Priority priority) {
        int i = sequenceA + 85;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationCustomerBuyGoods = locate(Pool.PRE_VALIDATION_CUSTOMER_BUY_GOODS).preValidations().preValidationCustomerBuyGoods(priority);
        int i3 = sequenceB + 33;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return preValidationCustomerBuyGoods;
    }

    /**
     * Pre-check for card top-up, routed through Pool.PRE_VALIDATION_TOP_UP_BANK_CARD.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationTopUpBankCard(Priority priority) {
        int i = sequenceA + 97;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationTopUpBankCard = locate(Pool.PRE_VALIDATION_TOP_UP_BANK_CARD).preValidations().preValidationTopUpBankCard(priority);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return preValidationTopUpBankCard;
    }

    /**
     * Pre-check for betting payments and the last of the pre-validation methods.
     */
    @Override
    public final Flow<ResultState<PreValidation>> preValidationPayBetting(Priority priority) {
        int i = sequenceB + 25;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(priority, "");
        Flow<ResultState<PreValidation>> preValidationPayBetting = locate(Pool.PRE_VALIDATION_PAY_BETTING).preValidations().preValidationPayBetting(priority);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return preValidationPayBetting;
    }

    /**
     * First of the money-request methods, which all use the requests() group. It creates a request
     * from the checked RequestMeta under Pool.REQUEST_MONEY and returns a Transaction Flow.
     */
    @Override
    public final Flow<ResultState<Transaction>> requestMoney(RequestMeta requestMeta) {
        int i = sequenceB + 119;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<Transaction>> requestMoney = locate(Pool.REQUEST_MONEY).requests().requestMoney(requestMeta);
        int i3 = sequenceA + 73;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 63 / 0;
        }
        return requestMoney;
    }

    /**
     * Fetches the request list through Pool.REQUEST_MONEY_LIST, the same key that
     * requestMoneyListShared uses.
     */
    @Override
    public final Flow<ResultState<List<MoneyRequest>>> requestMoneyList() {
        int i = sequenceB + 29;
        sequenceA = i % 128;
        int i2 = i % 2;
        Flow<ResultState<List<MoneyRequest>>> requestMoneyList = locate(Pool.REQUEST_MONEY_LIST).requests().requestMoneyList();
        int i3 = sequenceA + 49;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return requestMoneyList;
    }

    /**
     * Shared, multi-collector view of the request list, taken from the same REQUEST_MONEY_LIST
     * locator as requestMoneyList.
     */
    @Override
    public final SharedFlow<ResultState<List<MoneyRequest>>> requestMoneyListShared() {
        int i = sequenceA + 103;
        sequenceB = i % 128;
        int i2 = i % 2;
        SharedFlow<ResultState<List<MoneyRequest>>> requestMoneyListShared = locate(Pool.REQUEST_MONEY_LIST).requests().requestMoneyListShared();
        int i3 = sequenceB + 125;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return requestMoneyListShared;
    }

    /**
     * Deletion takes a RequestMeta and yields a RequestUpdate. Its paired SharedFlow,
     * deleteRequestMoneyShared, emits Strings from the same DELETE_REQUEST_MONEY locator.
     */
    @Override
    public final Flow<ResultState<RequestUpdate>> deleteRequestMoney(RequestMeta requestMeta) {
        int i = sequenceB + 95;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<RequestUpdate>> deleteRequestMoney = locate(Pool.DELETE_REQUEST_MONEY).requests().deleteRequestMoney(requestMeta);
        int i3 = sequenceA + 49;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            return deleteRequestMoney;
        }
        int i4 = 22 / 0;
        return deleteRequestMoney;
    }

    /**
     * String SharedFlow from the DELETE_REQUEST_MONEY locator, which is the key deleteRequestMoney
     * uses.
     */
    @Override
    public final SharedFlow<ResultState<String>> deleteRequestMoneyShared() {
        int i = sequenceB + 53;
        sequenceA = i % 128;
        int i2 = i % 2;
        SharedFlow<ResultState<String>> deleteRequestMoneyShared = locate(Pool.DELETE_REQUEST_MONEY).requests().deleteRequestMoneyShared();
        int i3 = sequenceA + 107;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return deleteRequestMoneyShared;
    }

    /**
     * Update takes a RequestMeta and yields a RequestUpdate. It shares Pool.UPDATE_REQUEST_MONEY
     * with updateRequestMoneyShared.
     */
    @Override
    public final Flow<ResultState<RequestUpdate>> updateRequestMoney(RequestMeta requestMeta) {
        int i = sequenceB + 91;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(requestMeta, "");
        Flow<ResultState<RequestUpdate>> updateRequestMoney = locate(Pool.UPDATE_REQUEST_MONEY).requests().updateRequestMoney(requestMeta);
        int i3 = sequenceB + 7;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return updateRequestMoney;
        }
        int i4 = 63 / 0;
        return updateRequestMoney;
    }

    /**
     * Status SharedFlow from the UPDATE_REQUEST_MONEY locator, typed as MoneyRequestStatus rather
     * than RequestUpdate.
     */
    @Override
    public final SharedFlow<ResultState<MoneyRequestStatus>> updateRequestMoneyShared() {
        int i = sequenceB + 13;
        sequenceA = i % 128;
        int i2 = i % 2;
        SharedFlow<ResultState<MoneyRequestStatus>> updateRequestMoneyShared = locate(Pool.UPDATE_REQUEST_MONEY).requests().updateRequestMoneyShared();
        int i3 = sequenceB + 81;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return updateRequestMoneyShared;
        }
        int i4 = 68 / 0;
        return updateRequestMoneyShared;
    }

    /**
     * The string must be non-null. It lists blocked users through Pool.BLOCKED_USERS_LIST, and
     * blocking is served by the requests() group, not a separate one.
     */
    @Override
    public final Flow<ResultState<List<BlockedUser>>> blockedUsers(String str) {
        int i = sequenceA + 27;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(str, "");
        Flow<ResultState<List<BlockedUser>>> blockedUsers = locate(Pool.BLOCKED_USERS_LIST).requests().blockedUsers(str);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return blockedUsers;
    }

    /**
     * All three strings are required and forwarded in order to the BLOCK_CUSTOMER locator's
     * requests().blockCustomer.
     */
    @Override
    public final Flow<ResultState<Boolean>> blockCustomer(String str, String str2, String str3) {
        int i = sequenceA + 31;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Flow<ResultState<Boolean>> blockCustomer = locate(Pool.BLOCK_CUSTOMER).requests().blockCustomer(str, str2, str3);
        int i3 = sequenceB + 117;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return blockCustomer;
    }

    /**
     * Boolean SharedFlow from the same BLOCK_CUSTOMER key as blockCustomer.
     */
    @Override
    public final SharedFlow<ResultState<Boolean>> blockCustomerShared() {
        int i = sequenceB + 31;
        sequenceA = i % 128;
        int i2 = i % 2;
        SharedFlow<ResultState<Boolean>> blockCustomerShared = locate(Pool.BLOCK_CUSTOMER).requests().blockCustomerShared();
        int i3 = sequenceB + 69;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return blockCustomerShared;
    }

    /**
     * Both strings are required. It unblocks through Pool.UNBLOCK_CUSTOMER, which is separate from
     * the block key.
     */
    @Override
    public final Flow<ResultState<Boolean>> unblockCustomer(String str, String str2) {
        int i = sequenceB + 17;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Flow<ResultState<Boolean>> unblockCustomer = locate(Pool.UNBLOCK_CUSTOMER).requests().unblockCustomer(str, str2);
        int i3 = sequenceA + 15;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return unblockCustomer;
    }

    /**
     * Boolean SharedFlow from the UNBLOCK_CUSTOMER locator, paired with unblockCustomer.
     */
    @Override
    public final SharedFlow<ResultState<Boolean>> unblockCustomerShared() {
        int i = sequenceB + 99;
        sequenceA = i % 128;
        SharedFlow<ResultState<Boolean>> unblockCustomerShared = locate(Pool.UNBLOCK_CUSTOMER).requests().unblockCustomerShared();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return unblockCustomerShared;
    }

    /**
     * None of the arguments is checked, so null strings reach the STATEMENTS locator's
     * statements() group. Each result pairs a String with the list of statement entries.
     */
    @Override
    public final Flow<ResultState<Pair<String, List<StatementEntry>>>> statements(String str, String str2, boolean z) {
        int i = sequenceA + 81;
        sequenceB = i % 128;
        int i2 = i % 2;
        Flow<ResultState<Pair<String, List<StatementEntry>>>> statements = locate(Pool.STATEMENTS).statements().statements(str, str2, z);
        int i3 = sequenceA + 67;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return statements;
    }

    /**
     * All three strings are required. It calls bundles().externalBundles on the EXTERNAL_BUNDLES
     * locator and returns a list Flow.
     */
    @Override
    public final Flow<ResultState<List<ExternalBundle>>> externalBundles(String str, String str2, String str3) {
        int i = sequenceB + 31;
        sequenceA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Flow<ResultState<List<ExternalBundle>>> externalBundles = locate(Pool.EXTERNAL_BUNDLES).bundles().externalBundles(str, str2, str3);
        int i3 = sequenceB + 1;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return externalBundles;
        }
        int length = ((Object[]) null).length;
        return externalBundles;
    }

    /**
     * Takes the same three required strings as externalBundles but uses Pool.UPSELL_BUNDLES and
     * yields a single ExternalBundle rather than a list.
     */
    @Override
    public final Flow<ResultState<ExternalBundle>> upsellBundles(String str, String str2, String str3) {
        int i = sequenceA + 59;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Flow<ResultState<ExternalBundle>> upsellBundles = locate(Pool.UPSELL_BUNDLES).bundles().upsellBundles(str, str2, str3);
        int i3 = sequenceA + 9;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return upsellBundles;
    }

    /**
     * The string must be non-null. The opt-out is routed separately through
     * Pool.UPSELL_BUNDLES_OPT_OUT, so it may reach a different locator than upsellBundles.
     */
    @Override
    public final Flow<ResultState<Boolean>> upsellBundlesOptOut(String str) {
        int i = sequenceA + 115;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Flow<ResultState<Boolean>> upsellBundlesOptOut = locate(Pool.UPSELL_BUNDLES_OPT_OUT).bundles().upsellBundlesOptOut(str);
        int i3 = sequenceA + 81;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return upsellBundlesOptOut;
    }

    /**
     * Three required strings are sent to bundles() on the BUNDLES_LOANS_DETAILS locator, which
     * reports a Boolean result.
     */
    @Override
    public final Flow<ResultState<Boolean>> bundlesLoansDetails(String str, String str2, String str3) {
        int i = sequenceB + 111;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Flow<ResultState<Boolean>> bundlesLoansDetails = locate(Pool.BUNDLES_LOANS_DETAILS).bundles().bundlesLoansDetails(str, str2, str3);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceA + 21;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 9 / 0;
        }
        return bundlesLoansDetails;
    }

    /**
     * Only the first three strings are checked; the fourth may be null. All four reach
     * exchangeRates().exchangeRate on the EXCHANGE_RATE locator, which emits a Double.
     */
    @Override
    public final Flow<ResultState<Double>> exchangeRate(String str, String str2, String str3, String str4) {
        int i = sequenceA + 103;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Flow<ResultState<Double>> exchangeRate = locate(Pool.EXCHANGE_RATE).exchangeRates().exchangeRate(str, str2, str3, str4);
        if (i % 2 != 0) {
            int i2 = 91 / 0;
        }
        int i3 = sequenceA + 29;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return exchangeRate;
    }

    /**
     * The string must be non-null. It searches through reversals() on the
     * REVERSE_TRANSACTION_SEARCH locator, which is separate from the key reverseTransaction uses.
     */
    @Override
    public final Flow<ResultState<SearchTransactionResult>> reverseTransactionSearch(String str) {
        int i = sequenceB + 41;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(str, "");
        Flow<ResultState<SearchTransactionResult>> reverseTransactionSearch = locate(Pool.REVERSE_TRANSACTION_SEARCH).reversals().reverseTransactionSearch(str);
        if (i % 2 == 0) {
            int i2 = 57 / 0;
        }
        return reverseTransactionSearch;
    }

    /**
     * The string is required, while the Boolean is nullable and passed through unchecked to
     * reversals().reverseTransaction on the REVERSE_TRANSACTION locator.
     */
    @Override
    public final Flow<ResultState<Reversal>> reverseTransaction(String str, Boolean bool) {
        int i = sequenceA + 101;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(str, "");
        Flow<ResultState<Reversal>> reverseTransaction = locate(Pool.REVERSE_TRANSACTION).reversals().reverseTransaction(str, bool);
        if (i % 2 != 0) {
            int i2 = 7 / 0;
        }
        int i3 = sequenceB + 57;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return reverseTransaction;
    }

    /**
     * Only the list reference is checked. Its elements are passed to reports().reportLogs on the
     * REPORT_LOGS locator without inspection.
     */
    @Override
    public final Flow<ResultState<Boolean>> reportLogs(List<Param> list) {
        int i = sequenceA + 39;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(list, "");
        Flow<ResultState<Boolean>> reportLogs = locate(Pool.REPORT_LOGS).reports().reportLogs(list);
        if (i % 2 != 0) {
            int i2 = 62 / 0;
        }
        int i3 = sequenceA + 49;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return reportLogs;
    }

    /**
     * The ContentValues must be non-null. It is forwarded to configs().appConfiguration on the
     * APP_CONFIGURATION locator, which yields an AppConfig.
     */
    @Override
    public final Flow<ResultState<AppConfig>> appConfiguration(ContentValues contentValues) {
        int i = sequenceB + 105;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(contentValues, "");
        Flow<ResultState<AppConfig>> appConfiguration = locate(Pool.APP_CONFIGURATION).configs().appConfiguration(contentValues);
        if (i % 2 == 0) {
            int i2 = 98 / 0;
        }
        int i3 = sequenceB + 63;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return appConfiguration;
    }

    /**
     * This follows Kotlin's suspend-function calling convention: the Continuation is passed down,
     * and the Object returned is either the suspension marker or the finished Flow, handed back
     * unchanged. Neither string is checked. It uses configs() under Pool.DOWNLOAD_FILE.
     */
    @Override
    public final Object downloadFile(String str, String str2, Continuation<? super Flow<ResultState<Boolean>>> continuation) {
        int i = sequenceA + 29;
        sequenceB = i % 128;
        int i2 = i % 2;
        Object downloadFile = locate(Pool.DOWNLOAD_FILE).configs().downloadFile(str, str2, continuation);
        int i3 = sequenceA + 15;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return downloadFile;
    }

    /**
     * Suspend-style call that forwards the nullable-unchecked string and the Continuation to
     * settings().syncVersions on the SYNC_VERSIONS locator, and returns its Object as is.
     */
    @Override
    public final Object syncVersions(String str, Continuation<? super ResultState<VersionSync.Result>> continuation) {
        int i = sequenceA + 11;
        sequenceB = i % 128;
        Object syncVersions = locate(Pool.SYNC_VERSIONS).settings().syncVersions(str, continuation);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceB + 11;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            return syncVersions;
        }
        int length = ((Object[]) null).length;
        return syncVersions;
    }

    /**
     * Neither argument is checked. It reads favourites through settings() on the GET_FAVORITES
     * locator.
     */
    @Override
    public final Flow<ResultState<Favorite>> getFavorites(Integer num, String str) {
        int i = sequenceA + 61;
        sequenceB = i % 128;
        Flow<ResultState<Favorite>> favorites = locate(Pool.GET_FAVORITES).settings().getFavorites(num, str);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceB + 27;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return favorites;
    }

    /**
     * The two Sortable lists and both scalars pass through unchecked and in order to
     * settings().syncFavorites on the SYNC_FAVORITES locator.
     */
    @Override
    public final Flow<ResultState<SettingsSync.SyncResult>> syncFavorites(Integer num, List<Sortable> list, List<Sortable> list2, String str) {
        int i = sequenceB + 89;
        sequenceA = i % 128;
        Flow<ResultState<SettingsSync.SyncResult>> syncFavorites = locate(Pool.SYNC_FAVORITES).settings().syncFavorites(num, list, list2, str);
        if (i % 2 == 0) {
            int i2 = 23 / 0;
        }
        int i3 = sequenceB + 43;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return syncFavorites;
    }

    /**
     * Suspend-style read of account settings. The Integer, the String and the Continuation go to
     * settings() under Pool.GET_ACCOUNT_SETTINGS.
     */
    @Override
    public final Object getAccountSettings(Integer num, String str, Continuation<? super ResultState<SettingsFetch.AccountSettings>> continuation) {
        int i = sequenceB + 63;
        sequenceA = i % 128;
        Object accountSettings = locate(Pool.GET_ACCOUNT_SETTINGS).settings().getAccountSettings(num, str, continuation);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceA + 43;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return accountSettings;
    }

    /**
     * Suspend-style sync. The three lists keep their positions (accounts, strings, accounts) when
     * forwarded to settings().syncAccountSettings on the SYNC_ACCOUNT_SETTINGS locator, so
     * swapping them at a call site changes their meaning downstream.
     */
    @Override
    public final Object syncAccountSettings(Integer num, List<? extends SyncAccount> list, List<String> list2, List<? extends SyncAccount> list3, String str, Continuation<? super ResultState<SettingsSync.SyncResult>> continuation) {
        int i = sequenceB + 29;
        sequenceA = i % 128;
        Object syncAccountSettings = locate(Pool.SYNC_ACCOUNT_SETTINGS).settings().syncAccountSettings(num, list, list2, list3, str, continuation);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return syncAccountSettings;
    }

    /**
     * Takes no input. It returns the String Flow from overdrafts() on the OVERDRAFT_FEES locator.
     */
    @Override
    public final Flow<ResultState<String>> overdraftFees() {
        int i = sequenceA + 19;
        sequenceB = i % 128;
        int i2 = i % 2;
        Flow<ResultState<String>> overdraftFees = locate(Pool.OVERDRAFT_FEES).overdrafts().overdraftFees();
        int i3 = sequenceA + 79;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 60 / 0;
        }
        return overdraftFees;
    }

    /**
     * The FeedbackValue must be non-null. It is sent through feedbacks() on the USER_FEEDBACK
     * locator.
     */
    @Override
    public final Flow<ResultState<Boolean>> userFeedback(FeedbackValue feedbackValue) {
        int i = sequenceA + 99;
        sequenceB = i % 128;
        Intrinsics.checkNotNullParameter(feedbackValue, "");
        Flow<ResultState<Boolean>> flow = locate(Pool.USER_FEEDBACK).feedbacks().userFeedback(feedbackValue);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return flow;
    }

    /**
     * The string must be non-null. It fetches the invite list via invites() on the GET_INVITES
     * locator.
     */
    @Override
    public final Flow<ResultState<List<Invite>>> getInvites(String str) {
        int i = sequenceB + 117;
        sequenceA = i % 128;
        Intrinsics.checkNotNullParameter(str, "");
        Flow<ResultState<List<Invite>>> invites = locate(Pool.GET_INVITES).invites().getInvites(str);
        if (i % 2 == 0) {
            int i2 = 58 / 0;
        }
        return invites;
    }

    /**
     * The Long may be null and is not checked, both strings are required, and the primitive long
     * cannot be null. All four go to pictures().uploadPicture on the PICTURE_UPLOAD locator, which
     * emits pairs of Longs.
     */
    @Override
    public final Flow<ResultState<Pair<Long, Long>>> uploadPicture(Long l, String str, String str2, long j) {
        int i = sequenceA + 51;
        sequenceB = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Flow<ResultState<Pair<Long, Long>>> uploadPicture = locate(Pool.PICTURE_UPLOAD).pictures().uploadPicture(l, str, str2, j);
        int i3 = sequenceA + 99;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 7 / 0;
        }
        return uploadPicture;
    }

    /**
     * The nullable Long is forwarded unchecked to pictures() on the PICTURE_FETCH locator. Each
     * result pairs a Boolean with PictureInfo.
     */
    @Override
    public final Flow<ResultState<Pair<Boolean, PictureInfo>>> fetchPicture(Long l) {
        int i = sequenceB + 87;
        sequenceA = i % 128;
        int i2 = i % 2;
        Flow<ResultState<Pair<Boolean, PictureInfo>>> fetchPicture = locate(Pool.PICTURE_FETCH).pictures().fetchPicture(l);
        int i3 = sequenceB + 113;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return fetchPicture;
        }
        int length = ((Object[]) null).length;
        return fetchPicture;
    }

    /**
     * Takes no input. Deletion goes through Pool.PICTURE_DELETE, which is separate from the upload
     * and fetch keys.
     */
    @Override
    public final Flow<ResultState<PictureDeletion>> deletePicture() {
        int i = sequenceB + 45;
        sequenceA = i % 128;
        Flow<ResultState<PictureDeletion>> deletePicture = locate(Pool.PICTURE_DELETE).pictures().deletePicture();
        if (i % 2 == 0) {
            int i2 = 27 / 0;
        }
        int i3 = sequenceA + 33;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            return deletePicture;
        }
        int i4 = 77 / 0;
        return deletePicture;
    }

    /**
     * Picks the ServiceLocator for a Pool key. The registry is returned only when mode is NEW and
     * the registry contains the key; in every other case, including NEW with an unknown key, the
     * ContextHolder is returned. For example, in NEW mode with the registry lacking Pool.LOGIN,
     * the holder is returned. On entry, sequenceB becomes (sequenceA + 25) % 128, so 100 gives
     * 125.
     */
    private final ServiceLocator locate(Pool pool) {
        int i = sequenceA + 25;
        sequenceB = i % 128;
        int i2 = i % 2;
        ServiceMode serviceMode = this.mode;
        ServiceLocator serviceLocator = null;
        // Kotlin's throwUninitializedPropertyAccessException always throws, so a null mode,
        // meaning init has not run, stops the call here and the null assignment below it never
        // takes effect. The registry and holder checks further down work the same way.
        if (serviceMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            serviceMode = null;
        }
        // Only NEW mode consults the registry at all; any other ServiceMode skips straight to the
        // holder.
        if (serviceMode == ServiceMode.NEW) {
            int i3 = sequenceA + 9;
            sequenceB = i3 % 128;
            ExtensionRegistry extensionRegistry = this.registry;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (extensionRegistry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                extensionRegistry = null;
            }
            // On a hit, the registry object itself becomes the locator, so every group accessor
            // used for this key, such as api() or payments(), comes from it.
            if (extensionRegistry.contains(pool)) {
                int i4 = sequenceA + 79;
                sequenceB = i4 % 128;
                ExtensionRegistry extensionRegistry2 = this.registry;
                if (i4 % 2 != 0) {
                    int i5 = 65 / 0;
                }
                if (extensionRegistry2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    serviceLocator = extensionRegistry2;
                }
                return serviceLocator;
            }
        }
        // Reached for any mode other than NEW and for NEW-mode keys the registry does not contain.
        // The holder is therefore expected to answer every Pool key.
        ContextHolder contextHolder = this.contextHolder;
        if (contextHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            serviceLocator = contextHolder;
        }
        return serviceLocator;
    }
}
