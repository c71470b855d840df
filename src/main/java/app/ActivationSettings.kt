package app

import com.ixvoza.mpesa.R
import o.App

/**
 * Whether account activation asks for the year of birth (o/YearOfBirthFragment.kt) rather than
 * the full date of birth: a setting (bool activation_uses_year_of_birth), the tree names no source.
 */
object ActivationSettings {
    @JvmStatic
    fun usesYearOfBirth(): Boolean = App.getInstance().resources.getBoolean(R.bool.activation_uses_year_of_birth)
}
