package o

/**
 * Holds two kinds that the data layer keeps: the stored customer's status (o.BaseRenderImpl's
 * column, converted by o.RVEHostBinder through from / getStringRepresentation, UNKNOWN when
 * unset) and the mode that o.Binder.matchesApp takes. Nothing names other constants.
 */
class appId {
    enum class CustomerStatus {
        UNKNOWN;

        fun getStringRepresentation(): String = name

        companion object {
            @JvmStatic
            fun from(value: String): CustomerStatus = values().firstOrNull { it.name == value } ?: UNKNOWN
        }
    }

    enum class Mode
}
