package com.ixvoza.mpesa.v2.ui.splashscreen

import kotlin.jvm.functions.Function0
import o.SplashscreenBinding
import o.invalidateMenu
import kotlin.jvm.internal.Lambda
import o.preCreateApp

class BindingProvider(private val activity: invalidateMenu<preCreateApp>) :
    Lambda<preCreateApp>(0), Function0<preCreateApp> {

    override fun invoke(): preCreateApp {
        return  createBinding()
    }

    fun createBinding():  preCreateApp{
        return  SplashscreenBinding.inflate(activity.layoutInflater)
    }
}
