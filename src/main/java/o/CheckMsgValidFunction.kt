package o

internal object CheckMsgValidFunction : (DependencyScope, InjectionParameters) -> MessageValidator {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): MessageValidator = create(scope, parameters)
    fun create(scope: DependencyScope, parameters: InjectionParameters): MessageValidator {
        // The scope must already hold a Binder; the cast throws if the lookup returns another
        // type.
        return MessageValidator(scope.get(Binder::class, null, null) as Binder)
    }
}
