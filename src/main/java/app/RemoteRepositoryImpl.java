/*
 * Implements DetailsRepository by wrapping each request in a cold flow whose body is one of the
 * two suspend lambdas, built with the caller's argument and a null continuation. FlowKt.flow runs
 * a fresh copy of that body for each collection, so each collection issues its own request, and
 * flowOn runs the request and mapping on the IO dispatcher instead of the collector's context.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.ApiResult;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
public final class RemoteRepositoryImpl implements DetailsRepository {
    // Opaque counters, updated on every call.
    private static int checksum = 1;
    private static int counter = 0;

    @Override
    public final Flow<ApiResult<DetailsModel>> fetchDetails(String logic) {
        Intrinsics.checkNotNullParameter((Object) logic, "");
        Flow flowOn = FlowKt.flowOn(FlowKt.flow((Function2) new RemoteRepositoryImpl$detailsFlow(logic, null)), (CoroutineContext) Dispatchers.getIO());
        int i = counter + 125;
        checksum = i % 128;
        int i2 = i % 2;
        return flowOn;
    }

    @Override
    public final Flow<ApiResult<InfoModel>> fetchInfo(String str, Boolean bool) {
        // A null str fails the Kotlin parameter check with an exception before any flow is built;
        // bool is not passed to the flow body.
        Intrinsics.checkNotNullParameter((Object) str, "");
        Flow flowOn = FlowKt.flowOn(FlowKt.flow((Function2) new RemoteRepositoryImpl$infoFlow(str, null)), (CoroutineContext) Dispatchers.getIO());
        int i = counter + 107;
        checksum = i % 128;
        int i2 = i % 2;
        return flowOn;
    }
}
