/*
 * Reports soft-keyboard changes of an activity to a callback. `attach` must run first: it stores
 * the activity, the settings and the callback, and registers this object as a lifecycle observer.
 * The add and remove methods hook one layout listener onto the root view's tree observer.
 * `notifyListener` passes the computed height with true, and `notifyHidden` passes the default
 * hidden height with false.
 */
package com.ixvoza.mpesa.v2.common.listeners

import o.calculateKeyboardHeight
import android.view.View
import app.KeyboardChangeListener
import app.KeyboardDefaults
import o.BaseActivity

class KeyboardChangeListenerActivityImpl : KeyboardChangeListener {

    private lateinit var host: BaseActivity
    private var value: Int = 0
    private var enabled: Boolean = false
    private lateinit var callback: (Int, Boolean) -> Unit

    /**
     * Keeps the reference of the receiver strongly.
     */
    private val receiverLazy: Lazy<KeyboardChangeListener.LayoutListener> = lazy {
        createReceiver()
    }

    private fun createReceiver(): KeyboardChangeListener.LayoutListener {
        return KeyboardChangeListener.LayoutListener(host, this)
    }

    /**
     * Built from `host` on first use, so it must not be read before `attach`. Adding and removing
     * use the same instance, which lets removal find the registered listener.
     */
    private val receiver: KeyboardChangeListener.LayoutListener by receiverLazy

    override fun attach(constants: BaseActivity, x: Int, y: Boolean, action: (Int, Boolean) -> Unit) {
        host = constants
        constants.lifecycle.addObserver(this)
        value = x
        enabled = y
        callback = action
    }

    override fun notifyListener() {
        val rootView: View = host.window.decorView.rootView
        // The number and flag saved by `attach` are passed through to the height calculation.
        val keyboardHeight = rootView.calculateKeyboardHeight(host, enabled, value)
        callback.invoke(keyboardHeight, true)
    }

    override fun notifyHidden() {
        callback.invoke(KeyboardDefaults.hiddenHeight(), false)
    }

    override fun addLayoutListener() {
        host.window.decorView.rootView.viewTreeObserver?.addOnGlobalLayoutListener(
            receiver
        )
    }

    override fun removeLayoutListener() {
        val vto = host.window.decorView.rootView.viewTreeObserver
        vto?.removeOnGlobalLayoutListener(receiver)
    }
}
