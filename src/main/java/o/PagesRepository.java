/*
 * Implements PagesDataSource. Loading delegates to PagesFetcher with the session user's id, and
 * getPages wraps a PagesReader in a cold flow run on the IO dispatcher. callSeed and stateIndex
 * are static counters rewritten on each call.
 */
package o;

import android.content.ContentValues;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class PagesRepository implements PagesDataSource {
    private static int callSeed = 0;
    private static int stateIndex = 1;

    @Override
    public final Object load(String pageId, String languageCode, Continuation<? super Flow<ResultState<Boolean>>> consumer) {
        int type = callSeed + 121;
        stateIndex = type % 128;
        int parity = type % 2;
        PagesFetcher fetcher = PagesFetcher.INSTANCE;
        Object result = PagesFetcher.fetch(pageId, languageCode,
                PagesRemoteSource.INSTANCE.getSession().getUser().getId());
        int step = callSeed + 93;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final Flow<ResultState<PagesData>> getPages(ContentValues arguments) {
        // Throws at once if arguments is null, before any flow is built.
        Intrinsics.checkNotNullParameter(arguments, "");
        PagesReader pagesReader = new PagesReader(arguments, null);
        Function2 block = (Function2) pagesReader;
        // Each collection calls PagesReader.create with its collector, so the fetch runs again for
        // every collector. flowOn moves fetchPages and the mapping onto Dispatchers.IO.
        Flow flow = FlowKt.flowOn(FlowKt.flow(block), (CoroutineContext) Dispatchers.getIO());
        int moduloResult = callSeed + 7;
        stateIndex = moduloResult % 128;
        if (moduloResult % 2 != 0) {
            return flow;
        }
        int num = 60 / 0;
        return flow;
    }
}
