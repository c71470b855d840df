/*
 * Supplies the phone verification view binding through a no-argument function type, inflating it
 * with the activity's layout inflater.
 */
package com.ixvoza.mpesa.v2.ui.phoneverification

import androidx.viewbinding.ViewBinding
import o.ActivityPhoneVerificationBinding
import o.BaseActivity

/**
 * Inflates the view binding with the activity's layout inflater.
 */
class PhoneVerificationInflater(
    private val activity: BaseActivity
) : () -> ViewBinding {
    /**
     * Lets callers typed against () -> ViewBinding get the binding.
     */
    override fun invoke(): ViewBinding = inflateBinding()

    fun inflateBinding(): ViewBinding {
        return ActivityPhoneVerificationBinding.inflate(activity.layoutInflater) as ViewBinding
    }
}
