package o

/**
 * What o/FieldFactory.kt builds (DEVELOPERS.md step 3, from that one caller, as the definitions' result types
 * o.StringMap and o.ArrayString were written): a field made from the Koin-held colours, the caller's [ReceiveData],
 * the [Binder] and the API info. The factory calls it `Function0`, a name that is Kotlin's function type (imported
 * there under that name); its second argument is always null and no file shows its type. No file reads a member.
 */
class FieldComponent(
    private val colors: ColorProvider,
    private val extra: Any?,
    private val data: ReceiveData,
    private val binder: Binder,
    private val apiInfo: ApiInfo
)

/** The colours a field is drawn with, resolved from Koin by o/FieldFactory.kt: no file reads a member of it. */
class ColorProvider
