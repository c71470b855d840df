/*
 * Supplies an activity's view binding as a zero-argument function, so a caller can put off
 * inflation until the binding is first requested.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class AppViewSupplier(private val subscribeToAdaptivePlayerSprites: AppCompatActivity) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return createView()
    }

    fun createView(): ViewBinding {
        val layoutInflater: LayoutInflater = this.subscribeToAdaptivePlayerSprites.layoutInflater
        // Inflation uses the activity's own inflater, and a result that is not a ViewBinding
        // throws ClassCastException.
        return getTopProxy.`MediaBrowserCompat$CustomActionResultReceiver`(layoutInflater) as ViewBinding
    }
}
