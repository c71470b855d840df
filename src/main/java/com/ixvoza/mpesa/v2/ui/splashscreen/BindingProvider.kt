/*
 * Supplies the splash screen's view binding through a no-argument function, inflating it with the
 * activity's layout inflater, so each invoke creates a new binding.
 */
package com.ixvoza.mpesa.v2.ui.splashscreen

import androidx.viewbinding.ViewBinding
import kotlin.jvm.functions.Function0
import core.BaseActivity
import core.SplashscreenBinding
import kotlin.jvm.internal.Lambda

class BindingProvider(private val activity: BaseActivity) :
    Lambda<ViewBinding>(0), Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        return  createBinding()
    }

    fun createBinding():  ViewBinding{
        return  SplashscreenBinding.inflate(activity.layoutInflater)
    }
}
