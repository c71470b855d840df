package o

/** Base of the resource intercept points (o/ResourceInterceptPoint.kt); a resource resolves against it (o/ResourceReadContinuation.kt). */
open class onInputOpen
