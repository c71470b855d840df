package app

/**
 * The base of the form mappers (app/FormFieldMapper.kt), written from that one subclass (DEVELOPERS.md
 * step 3): the mapper asks it to be ready before it builds a form's rows. The rows come from the
 * mapper's own settings and the definitions it is handed, so nothing has to be loaded first.
 */
abstract class BaseFormMapper {
    protected fun ensureReady() = Unit
}

/** The signed-in customer's number, which the phone verification form starts with. */
internal val o.Binder.phoneNumber: String
    get() = Session.MSISDN
