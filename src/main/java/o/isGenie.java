package o;

/**
 * The owner of a compiled listener lambda (o/ItemEmitter.kt, o/MediaItemEmitter.kt: a screen's flow collectors, each result handed to the screen): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
import app.Resource;

public interface isGenie {
    void onBinderResult(Resource<ExtHubApiContextBinder> result);

    void read(Resource<Boolean> result);

    /** o/TitleBarParamsEmitter.kt (the piece o/FlowEmitter.3.kt): the title bar's parameters as they load. */
    void onTitleBarParams(Resource<ExtensionType> params);

    /** o/SearchResultEmitter.kt: readies the screen before the proxy's result is shown. */
    void prepareProxyResult();
    /** o/SearchResultEmitter.kt: the proxy generator's result as it loads. */
    void onProxyResult(Resource<ExtensionPoint.ProxyGenerator> result);
    static void onProxyResult(isGenie genie, Resource<ExtensionPoint.ProxyGenerator> result) {
        genie.onProxyResult(result);
    }
    static void onBinderResult(isGenie genie, Resource<ExtHubApiContextBinder> result) {
        genie.onBinderResult(result);
    }

    static void read(isGenie genie, Resource<Boolean> result) {
        genie.read(result);
    }

    static void onTitleBarParams(isGenie genie, Resource<ExtensionType> params) {
        genie.onTitleBarParams(params);
    }
}
