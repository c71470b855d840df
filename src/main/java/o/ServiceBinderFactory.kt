/*
 * Koin definition that pairs the scope's Binder with caller-supplied ReceivedData to produce a
 * BinderDataHolder.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda

object ServiceBinderFactory : Lambda<BinderDataHolder>(2), Function2<Scope, ParametersHolder, BinderDataHolder> {

    override fun invoke(focus: Scope, gesture: ParametersHolder): BinderDataHolder {
        // The first injection parameter must be a ReceivedData, or resolution fails.
        val builderRef = gesture.elementAt<ReceivedData>(0, ReceivedData::class);
        val binder = focus.get<Binder>(Binder::class, null as Qualifier?, null);
        return BinderDataHolder(binder, builderRef)
    }
}
