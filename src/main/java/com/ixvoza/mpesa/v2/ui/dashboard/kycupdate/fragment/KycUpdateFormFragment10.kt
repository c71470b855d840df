package com.ixvoza.mpesa.v2.ui.dashboard.kycupdate.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

// Supplies the activity that hosts the given fragment.
class KycUpdateFormFragment10(private val fragment: Fragment) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = activity()
    fun activity(): FragmentActivity = fragment.requireActivity()
}
