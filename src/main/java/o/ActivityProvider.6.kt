package o

import androidx.fragment.app.Fragment

class ActivityProvider(private val fragment: Fragment) : isKotlin(0),
    FieldInfo<buildAdRevenuePackage> {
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
