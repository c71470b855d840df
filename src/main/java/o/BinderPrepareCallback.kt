package o

/**
 * The prepare callback that PrepareFactory (o/ApiRegistrar.kt) registers over the Koin-held [Binder]
 * (its callers import it as `PrepareCallback`; o/PrepareCallback.java is a message of the startFallback
 * family under that name): the form mapper, app.FormFieldMapper, which builds the form's rows.
 */
typealias BinderPrepareCallback = app.FormFieldMapper
