package com.ixvoza.mpesa.v2.ui.splashscreen

import o.FieldInfo
import o.SplashscreenBinding
import o.invalidateMenu
import o.isKotlin
import o.preCreateApp

class BindingProvider(private val activity: invalidateMenu<preCreateApp>) :
    isKotlin<preCreateApp>(0), FieldInfo<preCreateApp> {

    override fun invoke(): preCreateApp {
        return  createBinding()
    }

    fun createBinding():  preCreateApp{
        return  SplashscreenBinding.inflate(activity.layoutInflater)
    }
}
