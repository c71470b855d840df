package com.ixvoza.mpesa.v2.ui.phoneverification

import o.ActivityPhoneVerificationBinding
import o.BaseActivity
import o.preCreateApp

/**
 * Inflates the view binding with the activity's layout inflater.
 */
class PhoneVerificationInflater(
    private val activity: BaseActivity
) : () -> preCreateApp {
    override fun invoke(): preCreateApp = inflateBinding()

    fun inflateBinding(): preCreateApp {
        // The binding is inflated without a parent, so its root is not attached; the caller must
        // still set it as content.
        return ActivityPhoneVerificationBinding.inflate(activity.layoutInflater) as preCreateApp
    }
}
