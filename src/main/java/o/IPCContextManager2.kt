package o

import androidx.fragment.app.Fragment

class IPCContextManager2(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier,
    private val ownerProducer: FieldInfo<ViewModelStoreHolder>,
    private val extrasProducer: FieldInfo<ViewModelExtras?>?,
    private val parameters: FieldInfo<*>?,
) : LambdaBase<SessionResponseData>(0), FieldInfo<SessionResponseData> {

    override fun invoke(): SessionResponseData {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        val creationExtras = extrasProducer?.invoke()
            ?: fragment.getDefaultViewModelCreationExtras()
        val scope = ComponentScopes.scopeOf(fragment)
        val clazz = IPCException::class
        return ViewModelResolver.resolve(clazz, viewModelStore, null, creationExtras, qualifier, scope, parameters)
    }
}
