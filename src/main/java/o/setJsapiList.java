package o;

/**
 * The kinds of the container's binary messages (o.startFallback and its subclasses), each written as one byte before
 * the message's fields. Written from its callers (DEVELOPERS.md step 3): the constants are the names that
 * o/startFallback.java's factory switches on, in its order, then the kinds that the o.setRequireVersion messages pass
 * (o/setPluginScene.java, o/takeRenderCallback.java) and o/PassThroughStep.java's. Each kind's byte is a hidden value that this tree does not hold,
 * so {@link #getCode()} throws, as o.ReflectionCache does for a hidden look-up (no plain value is put in its place):
 * a message stops there when it is written or read.
 */
public enum setJsapiList {
    GET_WINDOW,
    SET_TAB_BAR_OBJECT,
    ONLINE_RESOURCE_FETCHER_1,
    GET_APP_CREATE_STEP_TYPE,
    SET_EXT_PAGES,
    GET_ONLINE_RESOURCE,
    SET_FALLBACK_LISTENER,
    RESOURCE_LISTENER,
    IS_SYNC,
    SET_EXT_OBJ,
    PREPARE_CALLBACK_PARAM,
    FALLBACK_LISTENER,
    TEMPLATE_EXT_MODEL,
    IS_EXT_ENABLE,
    OFFLINE_MODE,
    ONLINE_RESOURCE_FETCHER,
    SET_EXT_ENABLE,
    CREATE_ONLINE_RESOURCE,
    PREPARE_APP_INFO_GET_POINT,
    HAS_KEY_RESOURCE_FALLBACK,
    PLUGIN_SCENE,
    TAKE_RENDER_CALLBACK,
    /** The session message of o/setIIPCManager.java (o.SpecificPluginInfoBuilder). */
    SPECIFIC_PLUGIN_INFO,
    /** The payment messages of o/AutoCallback.java (and o/RemoteCallService.kt's details, o.setExtendInfo). */
    GET_INJECT_URLS,
    IS_WAITING,
    CLEAR_CALLBACKS,
    SET_EXTEND_INFO,
    GET_ENABLE_JS_T2,
    GET_EXTEND_INFO,
    SET_UC_JS_T2_STATE,
    T2_PAGE_INFO,
    /** The kind o/PassThroughStep.java passes (a message with no payload); the factory reads none under this name. */
    DEFAULT;

    /** The kind's byte on the wire: a hidden value. */
    public byte getCode() {
        throw new IllegalStateException("hidden message kind code of " + name() + " is not in this tree");
    }

    /** The kind written as the given byte. */
    public static setJsapiList write(byte code) {
        for (setJsapiList kind : values()) {
            if (kind.getCode() == code) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Unknown message kind " + code);
    }
}
