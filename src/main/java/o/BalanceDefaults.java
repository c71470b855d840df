/*
 * Builds the starting data for a balance screen. When BalanceConfig reports multi-currency,
 * defaultBalances yields one placeholder AccountBalance per currency code, and otherwise an empty
 * list. buildBalanceState wraps a given list in a fresh BalanceContract.State. Both methods also
 * step the shared static counters, which only pick branches and never reach the returned values.
 */
package o;

import app.CurrencyCode;
import kotlin.jvm.internal.Intrinsics;
import com.ixvoza.mpesa.network.logic.entities.AccountBalance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class BalanceDefaults {
    // Counters driving the opaque branch predicates.
    private static int flowState;
    private static int flowToggle = 1;

    public static final List<AccountBalance> defaultBalances() {
        int i = flowState + 111;
        flowToggle = i % 128;
        int i1 = i % 2;
        List list;
        if (BalanceConfig.isMultiCurrency()) {
            int i2 = flowToggle + 83;
            flowState = i2 % 128;
            List currencies;
            // The parity of flowToggle + 83 picks between the two array forms. For example, a
            // flowToggle of 1 gives 84, which is even, so the two-element CDF, USD array is used.
            if ((i2 % 2 != 0 ? 1 : 85) != 85) {
                CurrencyCode[] codes = new CurrencyCode[5];
                codes[0] = CurrencyCode.CDF;
                codes[1] = CurrencyCode.USD;
                Intrinsics.checkNotNull(codes, "");
                Intrinsics.checkNotNull(codes, "");
                currencies = Arrays.asList(codes);
            } else {
                CurrencyCode[] codes = {CurrencyCode.CDF, CurrencyCode.USD};
                Intrinsics.checkNotNull(codes, "");
                Intrinsics.checkNotNull(codes, "");
                currencies = Arrays.asList(codes);
            }
            Intrinsics.checkNotNullExpressionValue(currencies, "");
            Iterable iterable = (Iterable) currencies;
            Intrinsics.checkNotNull(iterable, "");
            // Pre-sizes the list to the collection's size. The fallback of 10 applies only to an
            // iterable that is not a Collection, and Arrays.asList always returns a Collection.
            int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
            Collection arrayList = (Collection) new ArrayList<>(capacity);
            for (CurrencyCode currencyCode : (Iterable<CurrencyCode>) iterable) {
                // Only the sixth constructor argument, the currency code's name, is set; every
                // other field is null. List order follows the array order.
                arrayList.add(new AccountBalance(null, null, null, null, null, currencyCode.name(), null, null, null,
                        null, null, null, null, null, null, null));
                int i3 = flowState + 97;
                flowToggle = i3 % 128;
                int i4 = i3 % 2;
            }
            list = (List) arrayList;
        } else {
            // Kotlin's shared empty list is read-only, so callers must not add to the returned
            // list.
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        return list;
    }

    public static final BalanceContract.State buildBalanceState(List<AccountBalance> list) {
        Intrinsics.checkNotNull(list, "");
        LoadState loadState = (LoadState) LoadState.Initial.INSTANCE;
        // The given list goes in the fifth slot. The other slots get null, false or zero, and the
        // load state starts at LoadState.Initial.
        BalanceContract.State state = new BalanceContract.State(null, false, 0, 0, list, loadState, false);
        int i = flowToggle + 51;
        flowState = i % 128;
        int i1 = i % 2;
        return state;
    }
}
