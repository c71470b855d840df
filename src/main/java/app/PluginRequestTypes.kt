package app

import o.PluginRequest
import o.RequestParcel

/*
 * The names of o/PluginRequest.java's family that stand in o as other classes (o.RequestPayload, a Retrofit body;
 * o.RequestType, a reversal form's kind; o.PluginModel, a Gson model; o.SpecificPluginInfo, a T2Store message):
 * its own, in app, imported by it. Written from that file (DEVELOPERS.md step 3).
 */

/** What a plugin request is to the container's channel; no member is called through it. */
interface RequestPayload

/**
 * The plugin requests' kinds, in the order that PluginRequest's factory switches on them. A kind's code is its own
 * name (no file shows another).
 */
enum class RequestType {
    PLUGIN_MODEL,
    SECONDARY_PLUGIN_MODEL,
    TAKE_RENDER_CALLBACK,
    GET_ENABLE_JS_T2,
    SET_EXTEND_INFO,
    GET_PRE_INJECT_URLS,
    GET_INJECT_URLS,
    HAS_INJECT_PRELOAD,
    IS_WAITING,
    SET_PAGE_T2_SWITCH,
    GET_EXTEND_INFO,
    SET_UC_JS_T2_STATE,
    SET_PLUGIN_SCENE,
    SET_HAS_INJECT_PRELOAD,
    GET_REQUIRE_VERSION,
    SET_WAITING,
    SPECIFIC_PLUGIN_INFO,
    CLEAR_CALLBACKS,
    T2_PAGE_INFO,
    GET_PLUGIN_SCENE;

    fun code(): String = name

    companion object {
        @JvmStatic
        fun fromCode(code: String?): RequestType = values().first { it.code() == code }
    }
}

/** The plugin-model request (PLUGIN_MODEL); no file shows a field of its own. */
class PluginModel : PluginRequest(RequestType.PLUGIN_MODEL) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The specific plugin-info request (SPECIFIC_PLUGIN_INFO) as the factory makes it; no file shows a field of its own. */
class SpecificPluginInfo : PluginRequest(RequestType.SPECIFIC_PLUGIN_INFO) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}
