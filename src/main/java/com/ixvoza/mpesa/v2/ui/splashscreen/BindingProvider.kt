package com.ixvoza.mpesa.v2.ui.splashscreen

import androidx.viewbinding.ViewBinding
import kotlin.jvm.functions.Function0
import o.SplashscreenBinding
import o.invalidateMenu
import kotlin.jvm.internal.Lambda

class BindingProvider(private val activity: invalidateMenu<ViewBinding>) :
    Lambda<ViewBinding>(0), Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        return  createBinding()
    }

    fun createBinding():  ViewBinding{
        return  SplashscreenBinding.inflate(activity.layoutInflater)
    }
}
