package o

import androidx.fragment.app.Fragment

class `getNavigator$3`(private val fragment: Fragment) : isKotlin(0), FieldInfo {

    /**
     * Returns the same fragment it was built with, for use as a lazy owner producer.
     */
    fun write(): Fragment {
        return this.fragment
    }

    override fun invoke(): Any? {
        return write()
    }
}
