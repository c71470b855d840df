package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import kotlin.jvm.internal.Lambda
import o.setMediaPlaybackRequiresUserGesture
import o.Interruptor
import o.StringUtils

/**
 * Supplies the parameter holder passed on for view-model creation; it always carries exactly two
 * entries, interruptor then utils, in that order.
 */
internal final class FormListProvider(
    private val interruptor: Interruptor,
    private val utils: StringUtils
) : Lambda<setMediaPlaybackRequiresUserGesture>(0), () -> setMediaPlaybackRequiresUserGesture {
    override fun invoke(): setMediaPlaybackRequiresUserGesture = write()

    fun write(): setMediaPlaybackRequiresUserGesture {
        return setMediaPlaybackRequiresUserGesture(
            arrayOf<Any?>(
                interruptor,
                utils,
            ).toMutableList()
        )
    }
}
