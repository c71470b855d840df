package o

import android.content.ContentValues
import kotlinx.coroutines.Deferred

/*
 * The form configuration's parts that o/FileUtils.kt (the form-config repository) reads: the config
 * request's parameters, its API (no request sender stands in the tree: a fetch answers a failed
 * connection), its reply and the cached copy the Binder keeps (o.Binder's loadAsync / saveAsync).
 */

/** A form's config section; no caller reads a member of it. */
class ConfigSection

/** A form's config entry; no caller reads a member of it. */
class ConfigEntry

/** The config reply: its version and the sections and entries it carries. */
class ConfigResponse(
    val version: String? = null,
    val sections: List<ConfigSection> = emptyList(),
    val rawEntries: List<ConfigEntry> = emptyList(),
)

/** The cached config of one form kind (FileUtils imports it as `ConfigSnapshot`; o.ConfigSnapshot is another class). */
class FormConfigSnapshot(
    val version: String?,
    val type: String,
    val sections: List<ConfigSection>,
    val rawEntries: List<ConfigEntry>,
)

/** The outcome of a config fetch. */
class FetchStatus(val isSuccessful: Boolean, val code: Int)

/** Builds a config request's parameters (the stored version and the form kind). */
object RequestParamsBuilder {
    class Params {
        var version: String? = null
        var type: String? = null
    }

    fun build(block: Params.() -> Unit): ContentValues {
        val params = Params().apply(block)
        return ContentValues().apply {
            put("version", params.version)
            put("type", params.type)
        }
    }
}

/** The config API. No request sender stands in the tree, so a fetch fails as an unconnected one does (code 0). */
class ApiProvider private constructor() {
    fun fetchConfig(params: ContentValues): Pair<FetchStatus, ConfigResponse> =
        FetchStatus(false, 0) to ConfigResponse()

    companion object {
        private val shared by lazy { ApiProvider() }

        fun getInstance(): ApiProvider = shared

        fun getApi(): ApiProvider = shared
    }
}

/** Maps a form's cached entries to the entries its form shows: the tree shows no filter, so all of them. */
class EntryMapper {
    fun map(request: FormType, entries: List<ConfigEntry>): List<ConfigEntry> = entries

    companion object {
        /** A package reply's entries as list entries, in order (o/PackageFlowSource.kt). */
        @JvmStatic
        fun toListEntries(entries: List<EntriesResponse.Entry>): List<ListEntry> = entries.map { ListEntry(it.name) }
    }
}
