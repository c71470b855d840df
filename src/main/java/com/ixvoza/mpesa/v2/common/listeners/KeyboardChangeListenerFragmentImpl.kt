/*
 * Tracks the soft keyboard for a fragment and passes a height and a shown flag to a callback.
 * attachFragment must run first, since it stores the fragment, the starting rotation, keepLast and
 * the callback, and registers this object as a lifecycle observer. addListener puts a lazily built
 * layout receiver on the fragment view's tree observer. notifyShown and notifyHidden forward
 * values only while that view exists, and detach otherwise.
 */
package com.ixvoza.mpesa.v2.common.listeners

import android.view.ViewTreeObserver
import o.calculateKeyboardHeight
import base.BaseFragment
import o.BaseActivity
import shared.KeyboardChangeListener
import shared.KeyboardValues
import shared.StateObserver
import shared.StateSource

class KeyboardChangeListenerFragmentImpl : KeyboardChangeListener {

    private lateinit var owner: BaseFragment
    private lateinit var callback: (Int, Boolean) -> Unit
    private var rotation: Int = 0
    private var keepLast: Boolean = false
    private var treeObserver: ViewTreeObserver? = null
    /**
     * Built on first use, so owner must already be set by attachFragment, or the lateinit access
     * throws.
     */
    private val holder by lazy {
        KeyboardChangeListener.ActivityReceiverProvider(owner.requireActivity(), this)
    }

    override fun attach(
        view: BaseActivity,
        defaultValue: Int,
        keepLast: Boolean,
        callback: (Int, Boolean) -> Unit
    ) {
        KeyboardChangeListener.attachWithCallback(view, callback)
    }

    override fun observe(
        liveData: StateSource,
        lifecycleOwner: StateObserver.Owner
    ) {
        KeyboardChangeListener.observeWith(this, liveData, lifecycleOwner)
    }

    override fun attachFragment(
        owner: BaseFragment,
        defaultValue: Int,
        keepLast: Boolean,
        callback: (Int, Boolean) -> Unit
    ) {
        this.owner = owner
        this.owner.lifecycle.addObserver(this)
        this.rotation = defaultValue
        this.keepLast = keepLast
        this.callback = callback
    }

    // Reports the measured keyboard height, or stops listening once the fragment has no view.
    override fun notifyShown() {
        val currentView = owner.getView()
        if (currentView != null) {
            callback(
                currentView.calculateKeyboardHeight(owner.requireActivity(), keepLast, rotation), true)
        } else {
            removeListener()
        }
    }

    override fun notifyHidden() {
        if (owner.getView() != null) {
            callback(
                KeyboardValues.hiddenHeight(),
                false)
        } else {
            removeListener()
        }
    }

    override fun addListener() {
        owner.view?.getViewTreeObserver()?.run {
            addOnGlobalLayoutListener(holder)
            // Keeps the exact observer registered on, so removal reaches it even if the view later
            // hands out a different one.
            treeObserver = this
        }
    }

    override fun removeListener() {
        // Removing from a dead ViewTreeObserver throws IllegalStateException, so only a live
        // stored one is used.
        treeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(holder)
        treeObserver = null
        // Also clears the view's current observer, covering a stored one that died and was
        // replaced.
        owner.view?.getViewTreeObserver()?.run {
            removeOnGlobalLayoutListener(holder)
        } }
}
