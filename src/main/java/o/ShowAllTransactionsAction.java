/*
 * The see-all click handler that SearchHeaderBinder remembers. Invoking it passes
 * SearchResult.ShowAllTransactions to the callback captured at construction and returns Unit.
 */
package o;

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
final class ShowAllTransactionsAction extends Lambda implements Function0 {
    private static int seed = 1;
    private static int phase;
    private Function1<SearchResult, Unit> onSearchResult;

    /**
     * The ? super SearchResult callback is narrowed to SearchResult; it is only ever given
     * ShowAllTransactions, which is a SearchResult.
     */
    ShowAllTransactionsAction(Function1<? super SearchResult, Unit> getfieldtype) {
        super(0);
        this.onSearchResult = (Function1<SearchResult, Unit>) getfieldtype;
    }

    @Override
    public final Object invoke() {
        int i = seed + 81;
        phase = i % 128;
        int i1 = i % 2;
        notifyAction();
        Unit isprimitive = Unit.INSTANCE;
        int i2 = phase + 109;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return isprimitive;
    }

    private void notifyAction() {
        int i = phase + 111;
        seed = i % 128;
        // Worked case: with phase 0, i is 111, which is odd. That gives 64, which differs from 62,
        // so the first branch runs.
        if ((i % 2 == 0 ? 62 : 64) != 62) {
            this.onSearchResult.invoke(SearchResult.ShowAllTransactions.INSTANCE);
        } else {
            Function1<SearchResult, Unit> getfieldtype = this.onSearchResult;
            getfieldtype.invoke(SearchResult.ShowAllTransactions.INSTANCE);
            int length = ((Object[]) null).length;
        }
    }
}
