package o

import android.view.LayoutInflater

class AppViewSupplier(private val subscribeToAdaptivePlayerSprites: invalidateMenu) : isKotlin(0), FieldInfo {
    override fun invoke(): Any {
        return createView()
    }

    /**
     * The inflater is read from the holder on each call, so it reflects the holder's current
     * state.
     */
    fun createView(): preCreateApp {
        val layoutInflater: LayoutInflater = this.subscribeToAdaptivePlayerSprites.layoutInflater
        // Unchecked result cast; a mismatched type throws ClassCastException here.
        return getTopProxy.`MediaBrowserCompat$CustomActionResultReceiver`(layoutInflater) as preCreateApp
    }
}
