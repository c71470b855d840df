/*
 * Supplies a DefaultAccessController backed by Accessor$InquiryCallback: invoke casts the
 * container's scope and parameter holder and calls create, which resolves ConfigSettings and then
 * SettingsSource and passes both to the constructor.
 */
package o

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class AccountInquiryFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val controller: DefaultAccessController
        // Casting throws if the container passes anything other than a Scope and a
        // ParametersHolder, including null.
        controller = create(o1 as Scope, o2 as ParametersHolder)
        return controller
    }
    fun create(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        // Needs ConfigSettings and SettingsSource to be bound in the module; a missing binding
        // fails inside the resolver.
        return `Accessor$InquiryCallback`(focus.get(Reflection.getOrCreateKotlinClass(ConfigSettings::class.java), null, null) as ConfigSettings, focus.get(Reflection.getOrCreateKotlinClass(SettingsSource::class.java), null, null) as SettingsSource)
    }
    companion object {
        /**
         * The one shared instance, exposed as a static field.
         */
        @JvmField
        val instance: AccountInquiryFunction = AccountInquiryFunction()
    }
}
