package o

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the layout binding inflated with the host's LayoutInflater.
 */
class AppSupplier(
    private val menu: LayoutHost,
) : Lambda<Any>(0),
    Function0<Any> {

    override fun invoke(): Any {
        return createBinding()
    }

    fun createBinding(): ViewBinding {
        val layoutInflater: LayoutInflater = menu.layoutInflater
        // The cast assumes ScreenBinding.inflate returns a ViewBinding; any other type throws
        // ClassCastException.
        return ScreenBinding.inflate(layoutInflater) as ViewBinding
    }
}
