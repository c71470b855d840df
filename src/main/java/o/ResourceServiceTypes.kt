package o

import app.BaseResponse

/*
 * Request bodies and replies of the container's Retrofit resource services (o/ResourceApi.kt,
 * o/ResourcePackageApi.kt). No file builds a request or reads a reply's field yet, so each holds no
 * members; Gson sends an empty object and reads the reply's common fields ([BaseResponse]).
 */

/** The body of the resource filter call. */
class ResourceFilter

/** The body of the content query call. */
class ContentQuery

/** The body of the resource look-up call (o.ResourceLookup is the drawable and string look-up object, another thing). */
class ResourceLookupBody

/** The reply to the content query call (o/ResponseData.kt is a Service, another thing). */
class ContentQueryReply : BaseResponse()

/** The body of the resource package call. */
class NeedAutoCompleteHost

/** The reply to the resource package call. */
class AppxNgRoute : BaseResponse()
