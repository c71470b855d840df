package o

/** The one package request every caller shares ([PackageRequestProvider] returns this object). */
object PackageRequest
