/*
 * Looks up account balances and builds display labels for accounts. findBalance walks an
 * AccountContainer's accounts, matches one by account number and parses its balance text into a
 * BigDecimal. accountLabel picks a localized label from the multiple-accounts feature flag and the
 * account's position. Both methods are static and keep no state between calls beyond the class's
 * own counters.
 */
package common;

import o.StringUtils2;
import core.LocalizedStrings;
import android.content.Context;

import com.ixvoza.mpesa.network.logic.entities.AccountBalance;

import java.math.BigDecimal;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
public final class AccountBalances {
    private static int flowState;
    private static int flowCounter = 1;

    /**
     * Returns the parsed balance of the first account whose number equals str, or null if none
     * matches or the match has no balance text. Both arguments are checked through
     * Intrinsics.checkNotNullParameter, which throws on null, so a null container or number never
     * reaches the search.
     */
    public static final BigDecimal findBalance(AccountContainer accountContainer, String str) {
        int i = flowCounter + 79;
        flowState = i % 128;
        Iterator it;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(accountContainer, "");
            Intrinsics.checkNotNullParameter((Object) str, "");
            it = ((Iterable) accountContainer.getAccounts()).iterator();
        } else {
            Intrinsics.checkNotNullParameter(accountContainer, "");
            Intrinsics.checkNotNullParameter((Object) str, "");
            it = ((Iterable) accountContainer.getAccounts()).iterator();
            int i2 = 9 / 0;
        }
        while (true) {
            BigDecimal balance = null;
            Object next;
            // An exhausted iterator leaves next as null and falls through to the return below with
            // balance still null, so an empty account list or a number with no match both give
            // null.
            if (!it.hasNext()) {
                next = null;
            } else {
                int i3 = flowCounter + 67;
                flowState = i3 % 128;
                if (i3 % 2 == 0) {
                    next = it.next();
                    // Intrinsics.areEqual is null-safe and uses equals, but str is already known
                    // to be non-null here, so an account whose number is null never matches.
                    boolean areEqual = Intrinsics.areEqual((Object) ((AccountBalance) next)
                            .getAccountNumber(), (Object) str);
                    if (!areEqual) {
                        continue;
                    }
                } else {
                    next = it.next();
                    boolean areEqual = Intrinsics.areEqual((Object) ((AccountBalance) next)
                            .getAccountNumber(), (Object) str);
                    int i4 = 0 / 0;
                    if (!areEqual) {
                        continue;
                    }
                }
            }
            // The method returns on the first match, so if two accounts share a number only the
            // earlier one in iteration order is used.
            AccountBalance accountBalance = (AccountBalance) next;
            if (accountBalance != null) {
                String balanceText = accountBalance.getBalanceText();
                if (balanceText != null) {
                    // Parsing is delegated to StringUtils2.toBigDecimalOrDefault; whatever it
                    // returns for text that is not a number is passed straight back to the caller.
                    balance = StringUtils2.toBigDecimalOrDefault(balanceText);
                    int i5 = flowCounter + 105;
                    flowState = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
            return balance;
        }
    }

    /**
     * Chooses the label for one account, where i is its position in the list. With multiple
     * accounts enabled, position 0 gets the primary label and position 1 the secondary label. Any
     * other position, or any position when the flag is off, gets the mini-statements string
     * formatted with the account number. For example, flag on and i = 2 gives the formatted
     * string, not a primary or secondary label.
     */
    public static final String accountLabel(AccountBalance accountBalance, Context context, int i) {
        Intrinsics.checkNotNullParameter(accountBalance, "");
        Intrinsics.checkNotNullParameter(context, "");
        String label;
        // The flag is read again in the else branch, so it is queried twice whenever i is not 0.
        if (FeatureFlags.INSTANCE.isMultipleAccounts() && i == 0) {
            label = LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.primary_account_label);
            int i1 = flowCounter + 19;
            flowState = i1 % 128;
            int i2 = i1 % 2;
        } else {
            if (FeatureFlags.INSTANCE.isMultipleAccounts()) {
                int i1 = flowState + 59;
                flowCounter = i1 % 128;
                // The secondary label is returned at once, skipping the shared return below; the
                // result is the same either way.
                if (i == 1) {
                    return LocalizedStrings.getString(context,
                            com.ixvoza.mpesa.R.string.secondary_account_label);
                }
            }
            // The account number is passed as a format argument, so the string resource must have
            // a placeholder for it.
            label = LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.mini_statements_account,
                    accountBalance.getAccountNumber());
        }
        return label;
    }
}
