package o

// The event o/RveCallbackHandler.java posts on the favourites reply (success, the error's end point, the favourite lists).
data class RveCallEvent(val success: Boolean, val endPoint: String?, val favourites: Map<String, List<startAppStepWithExt>>?)
