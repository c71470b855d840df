/*
 * Implements RemoteRepository on top of ApiClient.INSTANCE. The suspend methods forward to
 * ApiService queries with SUSPEND_CALL and return what the query returns, which may be
 * COROUTINE_SUSPENDED for the caller's state machine. The observe methods wrap ItemFlow and
 * ListFlow bodies in cold flows that query only when collected. stepCounter and stepParity are
 * shared static counters that each method rewrites from the other modulo 128.
 */
package o;

import java.util.List;
import app.ApiClient;
import app.RequestItem;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class RemoteRepositoryImpl implements RemoteRepository {
    private static int stepParity = 1;
    private static int stepCounter;

    /**
     * Passes the code and continuation straight to ApiService.queryByCode; the returned object is
     * the ApiResult or COROUTINE_SUSPENDED and is handed back unchanged.
     */
    @Override // o.RemoteRepository
    public final Object lookupByCode(String str, Continuation<? super ApiResult<LookupResponse.Item>> nameFilter) {
        int i = stepCounter + 81;
        stepParity = i % 128;
        int i2 = i % 2;
        Object result = ApiService.queryByCode((ApiService) ApiClient.INSTANCE, str, nameFilter, null);
        try {
            int i3 = stepCounter + 57;
            try {
                stepParity = i3 % 128;
                int i4 = i3 % 2;
                return result;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * FlowKt.flow only stores the lambda; no request is made until a collector subscribes, and
     * each subscription runs its own copy built by create.
     */
    @Override // o.RemoteRepository
    public final Flow<ApiResult<ExtensionPoint>> observeItem(Integer num, String str) {
        Flow flow = FlowKt.flow((Function2) new RemoteRepositoryImpl$ItemFlow(num, str, null));
        int i = stepCounter + 55;
        stepParity = i % 128;
        int i2 = i % 2;
        if (!(i2 == 0)) {
            return flow;
        }
        Object obj = null;
        obj.hashCode();
        return flow;
    }

    /**
     * Arguments are reordered for the ListFlow constructor: list becomes the plugin source, list2
     * the name source, then the id and str.
     */
    @Override // o.RemoteRepository
    public final Flow<ApiResult<ListQueryResponse.Body>> observeList(Integer num, List<SimpleSortable> list, List<SimpleSortable> list2, String str) {
        Flow flow = FlowKt.flow((Function2) new RemoteRepositoryImpl$ListFlow(list, list2, num, str, null));
        int i = stepParity + 91;
        stepCounter = i % 128;
        if (!(i % 2 != 0)) {
            return flow;
        }
        Object obj = null;
        obj.hashCode();
        return flow;
    }

    /**
     * Returns the raw single-query body, whereas observeItem maps it to an extension point and
     * wraps it per emission.
     */
    @Override // o.RemoteRepository
    public final Object fetchItem(Integer num, String str, Continuation<? super ApiResult<SingleQueryResponse.Body>> nameFilter) {
        int i = stepCounter + 71;
        stepParity = i % 128;
        if ((i % 2 == 0 ? 'X' : '\f') != '\f') {
            Object result;
            try {
                ApiClient apiClient = ApiClient.INSTANCE;
                DynamicPluginInfo dynamicPluginInfo = DynamicPluginInfo.SUSPEND_CALL;
                result = ApiService.querySingle((ApiService) apiClient, num, str, dynamicPluginInfo, nameFilter, null);
            } catch (Exception e) {
                throw e;
            }
            int i2 = 58 / 0;
            return result;
        }
        ApiClient apiClient2 = ApiClient.INSTANCE;
        DynamicPluginInfo dynamicPluginInfo2 = DynamicPluginInfo.SUSPEND_CALL;
        return ApiService.querySingle((ApiService) apiClient2, num, str, dynamicPluginInfo2, nameFilter, null);
    }

    /**
     * ApiService.queryList receives list, then list3, then list2 after str, so changing this
     * signature must keep that argument order.
     */
    @Override // o.RemoteRepository
    public final Object fetchList(Integer num, List<? extends RequestItem> list, List<String> list2, List<? extends RequestItem> list3, String str, Continuation<? super ApiResult<ListQueryResponse.Body>> nameFilter) {
        try {
            int i = stepParity + 13;
            try {
                stepCounter = i % 128;
                int i2 = i % 2;
                ApiClient apiClient = ApiClient.INSTANCE;
                DynamicPluginInfo dynamicPluginInfo = DynamicPluginInfo.SUSPEND_CALL;
                Object result = ApiService.queryList((ApiService) apiClient, num, str, list, list3, list2, dynamicPluginInfo, nameFilter, null);
                int i3 = stepCounter + 29;
                try {
                    stepParity = i3 % 128;
                    if (!(i3 % 2 == 0)) {
                        return result;
                    }
                    Object[] objArr = null;
                    int length = objArr.length;
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
