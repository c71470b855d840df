package o;

import app.Resource;
import com.dortatra.mpesa.commons.ErrorType;
import java.util.Collections;
import java.util.Map;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The access-token service that o/FetchResourceTask.kt asks (written from its calls, DEVELOPERS.md step 3; got from
 * o.ServiceLocator, a Retrofit service): the token reply (o.ResourceProvider) of the address it is given, with the
 * request's parameters as a form (the primary way) or as the query (the alternate way). Each is a suspending call in
 * compiled form; [DefaultImpls] holds their defaulted forms (no extra headers), which hand the caller an
 * app.Resource: the token on a successful reply, else a network failure with the reply's code and message.
 */
public interface ResourcePackage {

    @FormUrlEncoded
    @POST
    Object fetchPrimary(@Url String url, @FieldMap Map<String, String> params,
            @HeaderMap Map<String, String> headers, Continuation<? super Response<ResourceProvider>> continuation);

    @GET
    Object fetchAlternate(@Url String url, @QueryMap Map<String, String> params,
            @HeaderMap Map<String, String> headers, Continuation<? super Response<ResourceProvider>> continuation);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Object fetchPrimary$default(ResourcePackage service, String url, Map<String, String> params,
                Map<String, String> headers, Continuation<? super Resource<ResourceProvider>> continuation, int mask,
                Object marker) {
            if ((mask & 4) != 0 || headers == null) {
                headers = Collections.emptyMap();
            }
            return toResource(service.fetchPrimary(url, params, headers, new ReplyContinuation(continuation)));
        }

        public static Object fetchAlternate$default(ResourcePackage service, String url, Map<String, String> params,
                Map<String, String> headers, Continuation<? super Resource<ResourceProvider>> continuation, int mask,
                Object marker) {
            if ((mask & 4) != 0 || headers == null) {
                headers = Collections.emptyMap();
            }
            return toResource(service.fetchAlternate(url, params, headers, new ReplyContinuation(continuation)));
        }

        /** A reply (or the suspended marker) as the caller takes it. */
        @SuppressWarnings("unchecked")
        static Object toResource(Object reply) {
            if (reply == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return reply;
            }
            Response<ResourceProvider> response = (Response<ResourceProvider>) reply;
            ResourceProvider body = response.body();
            if (response.isSuccessful() && body != null) {
                return Resource.success(body);
            }
            return Resource.failure(new ErrorType.Network.Generic(response.code(), null, response.message()), null);
        }
    }

    /** Resumes the caller with the reply turned into an app.Resource once the call ends. */
    final class ReplyContinuation implements Continuation<Response<ResourceProvider>> {
        private final Continuation<? super Resource<ResourceProvider>> caller;

        ReplyContinuation(Continuation<? super Resource<ResourceProvider>> caller) {
            this.caller = caller;
        }

        @Override
        public CoroutineContext getContext() {
            return caller.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Result.Failure) {
                caller.resumeWith(result);
            } else {
                caller.resumeWith(DefaultImpls.toResource(result));
            }
        }
    }
}
