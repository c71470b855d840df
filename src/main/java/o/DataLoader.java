/*
 * Loads a typed response and returns it as a ViewModel. It takes the response class from the
 * response type, wraps the type, options, target and handler supplier in a callback, and gives
 * that callback to a loader along with the context and tracker. It then loads from the target's
 * path, the explicit path, or the default source, in that order.
 */
package o;

import androidx.lifecycle.ViewModel;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
public final class DataLoader {
    public static final <T extends ViewModel> T load(ResponseType<T> responseType, RequestContext requestContext, String path, RequestTracker tracker, RequestTarget target, RequestOptions options, Function0<? extends ResponseHandler> handlerInfo) {
        Intrinsics.checkNotNullParameter(responseType, "");
        Intrinsics.checkNotNullParameter(requestContext, "");
        Intrinsics.checkNotNullParameter(tracker, "");
        Intrinsics.checkNotNullParameter(options, "");
        Intrinsics.checkNotNullParameter(responseType, "");
        // The response type must be a TypedResponseType; any other implementation fails this cast
        // with a ClassCastException.
        Class responseClass = ((TypedResponseType) responseType).getResponseClass();
        Intrinsics.checkNotNull(responseClass);
        ResponseCallback callback = new ResponseCallback(responseType, options, target, handlerInfo);
        ResponseLoader loader = new ResponseLoader(requestContext, (ResponseLoader.Callback) callback, tracker);
        // The target wins over the path. With a target and the path "a", the target's path is
        // used. With no target and the path "a", "a" is used. With neither, loadDefault runs.
        return target != null ? (T) loader.loadFrom(target.getPath(), responseClass) : path != null ? (T) loader.loadFrom(path, responseClass) : (T) loader.loadDefault(responseClass);
    }
}
