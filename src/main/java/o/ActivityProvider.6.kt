package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ActivityProvider(private val fragment: Fragment) : Lambda<buildAdRevenuePackage>(0),
    Function0<buildAdRevenuePackage> {
  override fun invoke(): buildAdRevenuePackage =activity()

  /**
   * requireActivity throws IllegalStateException if the fragment is not attached, so call only
   * while attached.
   */
  public fun activity(): buildAdRevenuePackage =
     run {
      val activity = fragment.requireActivity()
      activity
    }

}
