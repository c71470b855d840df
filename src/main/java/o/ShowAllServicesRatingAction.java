/*
 * A zero-argument action that reports SearchResult.ShowAllServices to its stored callback and
 * returns Unit. notifyAction splits on the parity of phase + 89, and both branches make the same
 * callback.
 */
package o;

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
final class ShowAllServicesRatingAction extends Lambda implements Function0 {
    /**
     * phase and seed are static and shared by every instance, so the branch taken depends on
     * earlier calls anywhere in the process.
     */
    private static int phase;
    private static int seed = 1;
    private Function1<SearchResult, Unit> onSearchResult;

    ShowAllServicesRatingAction(Function1<? super SearchResult, Unit> getfieldtype) {
        super(0);
        this.onSearchResult = (Function1<SearchResult, Unit>) getfieldtype;
    }

    @Override
    public final Object invoke() {
        int i = phase + 47;
        seed = i % 128;
        int i1 = i % 2;
        notifyAction();
        Unit isprimitive = Unit.INSTANCE;
        int i2 = seed + 55;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return isprimitive;
    }

    private void notifyAction() {
        int i = phase + 89;
        seed = i % 128;
        // Worked case: with phase 0, i is 89, which is odd. That yields 52, so the test is false
        // and the else branch runs.
        if ((i % 2 == 0 ? 82 : 52) != 52) {
            this.onSearchResult.invoke(SearchResult.ShowAllServices.INSTANCE);
            int length = ((Object[]) null).length;
        } else {
            this.onSearchResult.invoke(SearchResult.ShowAllServices.INSTANCE);
        }
        int i1 = seed + 91;
        phase = i1 % 128;
        int i2 = i1 % 2;
    }
}
