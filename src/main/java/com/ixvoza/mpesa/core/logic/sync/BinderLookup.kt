package com.ixvoza.mpesa.core.logic.sync

import o.Binder
import o.ResourceHolder

internal object BinderLookup : () -> Binder {
    /**
     * Fetches the binder from the shared ResourceHolder on every call; nothing is cached.
     */
    override fun invoke(): Binder = ResourceHolder.getInstance().getBinder()
}
