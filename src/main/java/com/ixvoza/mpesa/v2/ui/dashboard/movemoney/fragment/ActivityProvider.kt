/*
 * Wraps a fragment so that invoking it returns the host activity, which is looked up only at call
 * time.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

final class ActivityProvider(
    private val fragment: Fragment
) : Lambda<FragmentActivity>(0), () -> FragmentActivity {
    override fun invoke(): FragmentActivity = getActivityOrThrow()

    fun getActivityOrThrow(): FragmentActivity {
        // Throws if the fragment is not attached to an activity.
        return fragment.requireActivity()
    }
}
