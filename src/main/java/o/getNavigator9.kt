package o

import androidx.fragment.app.Fragment

class `getNavigator$9`(private val fragment: Fragment) : isKotlin(0), FieldInfo {

    /**
     * Returns the captured fragment unchanged, as a lazy owner producer.
     */
    fun read(): Fragment {
        return this.fragment
    }

    override fun invoke(): Any? {
        return read()
    }
}
