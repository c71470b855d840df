package o

/** One entry of the favourites reply's lists (o/PageBackInterceptPoint.kt, REQUEST_GET_FAVORITES; o/ExtensionPoint.kt holds lists of it too); no file in the tree reads its fields; payments.ActionStep is its saved-action form. */
open class startAppStepWithExt
