package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that provides the [DeviceIdentifier].
 *
 * It always returns the [DefaultDeviceIdentifier] singleton.
 *
 * @see DeviceIdentifier
 * @see Function2 The Koin definition function type
 */
internal object EventIdFunction : Lambda<DeviceIdentifier>(2), Function2<Scope, ParametersHolder, DeviceIdentifier> {

    /**
     * Provides the [DeviceIdentifier] instance.
     *
     * @param scope The dependency injection scope (not used).
     * @param parameterHolder The definition parameters (not used).
     * @return The [DefaultDeviceIdentifier] singleton.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DeviceIdentifier = with(scope) {

        // The scope and parameters are ignored, so every resolution, in any scope and with any
        // parameters, gets the same DefaultDeviceIdentifier object that all other definitions here
        // receive as iDev.
        DefaultDeviceIdentifier

    }
}
