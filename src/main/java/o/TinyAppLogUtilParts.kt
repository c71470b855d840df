package o

/*
 * The names o/TinyAppLogUtil.kt and o/TinyAppLogUtilFactory.kt give the phone verification's
 * dependencies, each the type o/ApiRegistrar.kt registers (build/library-names.md, container
 * (session 15)).
 */

/** The form's row source (PrepareFactory's: app.FormFieldMapper). */
typealias onPrepare = BinderPrepareCallback
typealias Prepare = BinderPrepareCallback

typealias appendExtraInfo = ExtraInfoAppender
typealias ExtraInfo = ExtraInfoAppender

typealias BasicLogInfo = LogInfoBuilder

typealias checkMsgIsValid = MessageValidator
