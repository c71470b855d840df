package o

// Adapts a Handler to the ValueHolder and Wrapper interfaces.
internal class LangResourceUtilHandlerAdapter : ValueHolder, Wrapper {

    private val handler: Handler

    constructor(handler: Handler) {
        try {
            this.handler = handler
        } catch (ex: Exception) {
            throw ex
        }
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is ValueHolder && other is Wrapper) {
            result = Objects.read(value(), other.value())
        }
        return result
    }

    override fun hashCode(): Int {
        return value().hashCode()
    }

    override fun value(): Value<*> {
        return handler as Value<*>
    }

    override fun accept(value: Any?) {
        handler.invoke(value)
    }

}
