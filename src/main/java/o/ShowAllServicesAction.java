/*
 * A zero-argument click action that sends SearchResult.ShowAllServices to the callback given at
 * construction and returns Unit. The static seed and phase counters are shared by every instance
 * and are stepped modulo 128 on each call. Nothing in this class branches on them.
 */
package o;

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
final class ShowAllServicesAction extends Lambda implements Function0 {
    private static int seed = 1;
    private static int phase;
    private Function1<SearchResult, Unit> onSearchResult;

    ShowAllServicesAction(Function1<? super SearchResult, Unit> getfieldtype) {
        // Arity 0 matches the parameterless invoke.
        super(0);
        this.onSearchResult = (Function1<SearchResult, Unit>) getfieldtype;
    }

    @Override
    public final Object invoke() {
        int i = seed + 93;
        phase = i % 128;
        int i1 = i % 2;
        notifyAction();
        Unit isprimitive = Unit.INSTANCE;
        int i2 = seed + 59;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return isprimitive;
    }

    private void notifyAction() {
        int i = phase + 27;
        seed = i % 128;
        int i1 = i % 2;
        // The callback's result is ignored, since only the side effect on the caller matters.
        this.onSearchResult.invoke(SearchResult.ShowAllServices.INSTANCE);
        int i2 = seed + 61;
        phase = i2 % 128;
        int i3 = i2 % 2;
    }
}
