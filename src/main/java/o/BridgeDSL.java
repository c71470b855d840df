/*
 * Converts account balance records between three shapes: holdings, network logic account balances
 * and network layer account balances. Each public list method checks its list with the Kotlin null
 * check, which throws NullPointerException on null. It then presizes an ArrayList to the input
 * size and maps elements in order through a private per-element converter, which checks each
 * element the same way. The class keeps no fields, so calls share no state and can come in any
 * order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.ixvoza.mpesa.networklayer.entities.AccountBalance;

import java.util.ArrayList;
import java.util.List;

/**
 * Mappers between holdings, network logic account balances and network layer account balances.
 */
public final class BridgeDSL {

    /**
     * Each holding maps to exactly one balance, so the result has the input's length and order,
     * and an empty list gives an empty result.
     */
    public static List<AccountBalance> toBalances(List<Holdings.Holding> holdings) {
        Intrinsics.checkNotNull(holdings, "");
        List<AccountBalance> result = new ArrayList<>(holdings.size());
        for (Holdings.Holding holding : holdings) {
            result.add(BridgeDSL.toBalance(holding));
        }
        return result;
    }

    /**
     * Only account type, product, primary id and the four values are carried, and every other
     * constructor slot is null. Each double becomes text through String.valueOf, so a holding
     * value of 1500 becomes "1500.0".
     */
    private static AccountBalance toBalance(Holdings.Holding holding) {
        Intrinsics.checkNotNull(holding, "");
        String accountType = holding.getAccountType();
        String product = holding.getProduct();
        String primaryId = holding.getPrimaryId();
        double holdingValue = holding.getHoldingValue();
        double availableValue = holding.getAvailableValue();
        double blockedValue = holding.getBlockedValue();
        double pendingValue = holding.getPendingValue();
        return new AccountBalance(null, null, null, product, accountType, primaryId, null,
                String.valueOf(holdingValue), String.valueOf(availableValue), String.valueOf(blockedValue),
                String.valueOf(pendingValue), null,
                null, null, null, null);
    }

    /**
     * Converts network logic entities into network layer entities.
     */
    public static List<AccountBalance> fromNetworkList(List<com.ixvoza.mpesa.network.logic.entities.AccountBalance> balances) {
        Intrinsics.checkNotNull(balances, "");
        List<AccountBalance> mapped = new ArrayList<>(balances.size());
        for (com.ixvoza.mpesa.network.logic.entities.AccountBalance balance : balances) {
            mapped.add(BridgeDSL.fromNetworkEntity(balance));
        }
        return mapped;
    }

    /** The stored balances as a balance request's reply data (o/BalanceFlowEmitter.kt). */
    public static List<AccountBalance> toResponseData(List<com.ixvoza.mpesa.network.logic.entities.AccountBalance> balances) {
        // This is the same mapping as fromNetworkList, so the reply gets a new list rather than
        // the stored one.
        return fromNetworkList(balances);
    }

    /**
     * Most string fields are copied across unchanged. The product indicator is the only field
     * whose type changes, and it is rebuilt by matching names.
     */
    private static AccountBalance fromNetworkEntity(com.ixvoza.mpesa.network.logic.entities.AccountBalance balance) {
        Intrinsics.checkNotNull(balance, "");
        String accountType = balance.getAccountType();
        String accountId = balance.getAccountId();
        String requestedAccountId = balance.getRequestedAccountId();
        String creditLimit = balance.getCreditLimit();
        String currentBalance = balance.getCurrentBalance();
        String amountDue = balance.getAmountDue();
        String mobileNumber = balance.getMobileNumber();
        String balanceDate = balance.getBalanceDate();
        String requestedBalanceDate = balance.getRequestedBalanceDate();
        String czClass = balance.getCzClass();
        String accountCurrencyCode = balance.getAccountCurrencyCode();
        String dueDate = balance.getDueDate();
        AccountBalance.PayorIndicator productPayorIndicator = null;

        com.ixvoza.mpesa.network.logic.entities.AccountBalance.ProductIndicator networkProductIndicator = balance.getProductIndicator();
        // A null network indicator gives a null name, which equals no constant's name, so the
        // result keeps a null indicator.
        String productIndicator = networkProductIndicator == null ? null : networkProductIndicator.name();

        // Match the indicator by enum constant name
        AccountBalance.PayorIndicator[] const_product = AccountBalance.PayorIndicator.class.getEnumConstants();
        if (const_product != null) {
            // The loop stops at the first constant whose name equals the network name. For
            // example, a network constant named X picks the PayorIndicator named X, while a name
            // with no matching constant leaves the indicator null.
            for (AccountBalance.PayorIndicator product : const_product) {
                if (Intrinsics.areEqual((Object) product.name(), (Object) productIndicator)) {
                    productPayorIndicator = product;
                    break;
                }
            }
        }

        String passcode = balance.getPasscode();
        String actionType = balance.getActionType();
        String transactionId = balance.getTransactionId();

        return new AccountBalance(accountType, accountId, requestedAccountId, creditLimit, currentBalance, amountDue,
                mobileNumber, balanceDate, requestedBalanceDate, czClass, accountCurrencyCode, dueDate,
                productPayorIndicator, passcode, actionType, transactionId);
    }

    /**
     * Converts network layer entities into network logic entities.
     */
    public static List<com.ixvoza.mpesa.network.logic.entities.AccountBalance> toNetworkList(List<AccountBalance> balances) {
        Intrinsics.checkNotNull(balances, "");
        List<com.ixvoza.mpesa.network.logic.entities.AccountBalance> mapped = new ArrayList<>(balances.size());
        for (AccountBalance balance : balances) {
            mapped.add(BridgeDSL.toNetworkEntity(balance));
        }
        return mapped;
    }

    private static com.ixvoza.mpesa.network.logic.entities.AccountBalance toNetworkEntity(AccountBalance balance) {
        Intrinsics.checkNotNull(balance, "");
        String accountType = balance.getAccountType();
        // A null account type is stored as an empty string rather than null.
        if (accountType == null) {
            accountType = "";
        }
        String accountId = balance.getAccountId();
        String requestedAccountId = balance.getRequestedAccountId();
        String creditLimit = balance.getCreditLimit();
        // If any of these getters returns null, String.valueOf yields the four-letter text "null",
        // so the network logic entity receives that string instead of a null.
        String currentBalance = String.valueOf(balance.getCurrentBalance());
        String amountDue = String.valueOf(balance.getAmountDue());
        String mobileNumber = String.valueOf(balance.getMobileNumber());
        String balanceDate = String.valueOf(balance.getBalanceDate());
        // Only these fields are carried back, and the remaining slots are null. Due date, currency
        // code, class, passcode, action type, transaction id and product indicator are read
        // nowhere in this direction and so are dropped.
        return new com.ixvoza.mpesa.network.logic.entities.AccountBalance(null, null, null, requestedAccountId,
                accountType, creditLimit, null, currentBalance, amountDue, mobileNumber, balanceDate, null, null,
                accountId, null, null);
    }
}
