package app

import org.json.JSONObject

/*
 * The entities app/OriginEntity.java is one of, written from it: an entity of a kind, required or optional,
 * written into and read back from a data object (a JSON object); the base checks nothing of its own.
 */

enum class EntityType { ORIGIN }

/** The JSON object entities are written into and read from. */
class DataObject : JSONObject {
    constructor() : super()
    constructor(json: String) : super(json)
}

abstract class BaseEntity(@JvmField val type: EntityType, @JvmField val required: Boolean) {
    /** Throws when the entity can't be written; the base holds nothing to check. */
    open fun validate() {}

    abstract fun serialize(data: DataObject): DataObject

    abstract fun deserialize(data: DataObject)

    override fun equals(other: Any?): Boolean =
        other is BaseEntity && other.javaClass == javaClass && other.type == type && other.required == required

    override fun hashCode(): Int = type.hashCode() * 31 + required.hashCode()

    override fun toString(): String = "type=$type, required=$required"
}

/** An origin (scheme://host[:port]) as an entity holds it. */
data class OriginInfo(val scheme: String, val host: String, val port: Int = -1) {
    fun serialize(data: DataObject): DataObject {
        data.put(KEY, toString())
        return data
    }

    override fun toString(): String = if (port >= 0) "$scheme://$host:$port" else "$scheme://$host"

    companion object {
        private const val KEY = "origin"

        /** The origin written under "origin"; null when there is none or it is not scheme://host[:port]. */
        @JvmStatic
        fun parse(data: DataObject): OriginInfo? {
            val text = data.optString(KEY).takeIf { it.isNotEmpty() } ?: return null
            val uri = android.net.Uri.parse(text)
            val scheme = uri.scheme ?: return null
            val host = uri.host ?: return null
            return OriginInfo(scheme, host, uri.port)
        }
    }
}
