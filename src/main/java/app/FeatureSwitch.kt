package app

import com.ixvoza.mpesa.R
import o.App

/**
 * The switch that app.ListLookups asks before it lists the catalogue items of a kind (off: none listed). Which
 * feature it is the tree does not tell: it reads a bool setting of its own (res/values/bools_market.xml), off.
 */
object FeatureSwitch {
    fun isEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.feature_param_lists)
}
