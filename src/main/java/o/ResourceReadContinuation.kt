package o

import java.util.ArrayList

internal class ResourceReadContinuation(
    private val input: onInputOpen,
    private val type: getFieldType,
    private val readArg: isPreRenderingApp.read,
    private val name: String,
    filter: NameFilter
) : SerializerFeature(3, filter),
    castToEnum<Boolean, ArrayList<String>, NameFilter, Any?> {
    override fun invokeSuspend(obj: Any?): Any? {
        // A failed result is rethrown before anything else runs
        if (obj is parseMap.Failure) {
            throw obj.exception
        }
        // The resource is read before the input is consumed, so a missing resource fails without
        // touching the input.
        val resource = getBelongsPackage.read()
        if (resource == null) {
            getKoltinConstructorParameters.throwUninitialized("")
        }
        getKoltinConstructorParameters.read(this.input, "")
        // The null check above guarantees a non-null resource here, so the assertion cannot throw
        // if throwUninitialized always throws.
        return resource!!.resolve(this.input, this.type, this.readArg, this.name)
    }

    override fun invoke(enabled: Boolean, items: ArrayList<String>, filter: NameFilter): Any? {
        // Each invoke builds a fresh continuation with the given filter; enabled and items are
        // ignored and never affect the read.
        return ResourceReadContinuation(this.input, this.type, this.readArg, this.name, filter)
            .invokeSuspend(isPrimitive)
    }
}
