/*
 * Builds a new Koin parameters holder from the two captured values each time it is invoked, so it
 * can be passed as a lazy parameter supplier.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import o.Interruptor
import o.StringUtils

internal final class FormListProvider(
    private val interruptor: Interruptor,
    private val utils: StringUtils
) : Lambda<ParametersHolder>(0), () -> ParametersHolder {
    override fun invoke(): ParametersHolder = write()

    fun write(): ParametersHolder {
        // Order is positional: the interruptor sits at index 0 and the utils at index 1.
        return ParametersHolder(
            arrayOf<Any?>(
                interruptor,
                utils,
            ).toMutableList()
        )
    }
}
