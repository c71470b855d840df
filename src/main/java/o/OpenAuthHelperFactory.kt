package o

import kotlin.jvm.internal.Lambda

object OpenAuthHelperFactory : Lambda<AuthHelper>(2), Function2<ComponentHost, ParamList, AuthHelper> {
    override fun invoke(focus: ComponentHost, gesture: ParamList): AuthHelper {
        // Binder is resolved from the host without a qualifier or parameters.
        val binder = focus.get<Binder>(Binder::class, null as Qualifier?, null);
        return AuthHelper(binder)
    }
}
