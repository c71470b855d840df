/*
 * A repository that exposes fetch as a cold flow, driven by ContentRepositoryImpl$FetchFlow, and
 * submit as a direct call into RemoteCalls.
 */
package app;

import o.BaseRepository;
import o.ResultState;
import android.content.ContentValues;
import android.content.Context;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class ContentRepositoryImpl extends BaseRepository implements ContentRepository {

    private final Context context;

    public ContentRepositoryImpl(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final Flow<ResultState<ContentData>> fetch(ContentValues contentValues) {
        Flow flow;
        // The instance passed here is a template: each collect makes a fresh copy through create,
        // so each collection runs the request again.
        flow = FlowKt.flow((Function2) new ContentRepositoryImpl$FetchFlow(contentValues, null));
        return flow;
    }

    @Override
    public final Object submit(String str, String str2, Continuation<? super Flow<ResultState<Boolean>>> continuation) {
        // Both strings go to RemoteCalls.call with RequestParams.DEFAULT, and its result is
        // returned directly.
        return RemoteCalls.call(str, str2, (Map) RequestParams.DEFAULT);
    }
}
