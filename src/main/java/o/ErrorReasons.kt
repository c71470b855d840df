package o

/** The reasons the server gives for a failed call, by kind of call (the picture sync's media). */
object ErrorReasons {

    object Media {
        enum class Kind { MEDIA_NOT_FOUND }
    }
}

/**
 * Reads a server error code as the reason of that name (null for any other code). The picture
 * sync's upload called o.ErrorResultMapper.toReason, which that mapper (out, o/ErrorResultMapper.java,
 * the lending errors') does not hold: it is here.
 */
object ApiLogMapper {

    @JvmStatic
    fun toReason(errorCode: String?): ApiResult.Failure.Reason? =
        ApiResult.Failure.Reason.values().firstOrNull { it.name == errorCode }

    @JvmStatic
    fun kindOf(errorCode: String?): ErrorReasons.Media.Kind? =
        ErrorReasons.Media.Kind.values().firstOrNull { it.name == errorCode }
}
