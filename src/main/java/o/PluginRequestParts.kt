package o

import app.RequestType
import kotlin.jvm.internal.Intrinsics

/*
 * The rest of o/PluginRequest.java's family, written from it (DEVELOPERS.md step 3): the parcel it is written to, its
 * equality helper, and the requests its factory makes, each of its kind with no field of its own (the factory is
 * their only caller; no file shows a field of theirs). The kinds that clash with other classes in o are in
 * app/PluginRequestTypes.kt.
 */

/**
 * A plugin request written as values in order (stamp, label, kind code, then the request's own), read back in the
 * same order. A text goes with its field number.
 */
class RequestParcel {
    private val values = ArrayDeque<Any?>()

    fun writeLong(value: Long): RequestParcel = apply { values.addLast(value) }

    fun writeString(field: Int, value: String?): RequestParcel = apply { values.addLast(field); values.addLast(value) }

    fun writeTypeCode(code: String): RequestParcel = apply { values.addLast(code) }

    fun readLong(): Long = values.removeFirst() as Long

    /** The next text; the field number written with it is passed over. */
    fun readString(field: Int): String? {
        values.removeFirst()
        return values.removeFirst() as String?
    }

    fun readTypeCode(): String = values.removeFirst() as String
}

/** Value equality that takes nulls (Kotlin's Intrinsics.areEqual). */
object ValueUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}

/** The SECONDARY_PLUGIN_MODEL plugin request. */
class SecondaryPluginModel : PluginRequest(RequestType.SECONDARY_PLUGIN_MODEL) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The TAKE_RENDER_CALLBACK plugin request. */
class TakeRenderCallbackRequest : PluginRequest(RequestType.TAKE_RENDER_CALLBACK) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The GET_ENABLE_JS_T2 plugin request. */
class GetEnableJsT2Request : PluginRequest(RequestType.GET_ENABLE_JS_T2) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The SET_EXTEND_INFO plugin request. */
class SetExtendInfoRequest : PluginRequest(RequestType.SET_EXTEND_INFO) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The GET_PRE_INJECT_URLS plugin request. */
class GetPreInjectUrlsRequest : PluginRequest(RequestType.GET_PRE_INJECT_URLS) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The GET_INJECT_URLS plugin request. */
class GetInjectUrlsRequest : PluginRequest(RequestType.GET_INJECT_URLS) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The HAS_INJECT_PRELOAD plugin request. */
class HasInjectPreloadRequest : PluginRequest(RequestType.HAS_INJECT_PRELOAD) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The IS_WAITING plugin request. */
class IsWaitingRequest : PluginRequest(RequestType.IS_WAITING) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The SET_PAGE_T2_SWITCH plugin request. */
class SetPageT2SwitchRequest : PluginRequest(RequestType.SET_PAGE_T2_SWITCH) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The GET_EXTEND_INFO plugin request. */
class GetExtendInfoRequest : PluginRequest(RequestType.GET_EXTEND_INFO) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The SET_UC_JS_T2_STATE plugin request. */
class SetUcJsT2StateRequest : PluginRequest(RequestType.SET_UC_JS_T2_STATE) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The SET_PLUGIN_SCENE plugin request. */
class SetPluginSceneRequest : PluginRequest(RequestType.SET_PLUGIN_SCENE) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The SET_HAS_INJECT_PRELOAD plugin request. */
class SetHasInjectPreloadRequest : PluginRequest(RequestType.SET_HAS_INJECT_PRELOAD) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The GET_REQUIRE_VERSION plugin request. */
class GetRequireVersionRequest : PluginRequest(RequestType.GET_REQUIRE_VERSION) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The SET_WAITING plugin request. */
class SetWaitingRequest : PluginRequest(RequestType.SET_WAITING) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The CLEAR_CALLBACKS plugin request. */
class ClearCallbacksRequest : PluginRequest(RequestType.CLEAR_CALLBACKS) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The T2_PAGE_INFO plugin request. */
class T2PageInfo : PluginRequest(RequestType.T2_PAGE_INFO) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}

/** The GET_PLUGIN_SCENE plugin request. */
class GetPluginSceneRequest : PluginRequest(RequestType.GET_PLUGIN_SCENE) {
    override fun openWriter(parcel: RequestParcel): RequestParcel = parcel

    override fun loadFrom(parcel: RequestParcel) {}
}
