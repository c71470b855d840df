package com.ixvoza.mpesa.core.logic.sync

import org.koin.java.KoinJavaComponent

import o.Binder

internal object BinderLookup : () -> Binder {
    /**
     * Fetches the binder from Koin's global container on every call; nothing is cached.
     */
    override fun invoke(): Binder = KoinJavaComponent.get(Binder::class.java)
}
