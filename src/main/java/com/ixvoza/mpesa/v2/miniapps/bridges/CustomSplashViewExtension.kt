package com.ixvoza.mpesa.v2.miniapps.bridges

import o.setVisibilityOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.griver.api.ui.splash.GriverSplashFragmentExtension
import com.alibaba.griver.api.ui.splash.GriverSplashFragmentExtension.AbstractSplashFragment
import com.alibaba.griver.api.ui.splash.SplashEntryInfo
import com.ixvoza.mpesa.R
import common.CustomProgressBar
import common.CustomTextView

/**
 * Custom UI Extension for splash view
 */
class CustomSplashViewExtension : GriverSplashFragmentExtension {
    /**
     * Each call returns a new fragment with no views bound yet.
     */
    override fun createSplashFragment(): CustomSplashFragment {
        return CustomSplashFragment()
    }

    /**
     * Custom splash fragment.
     */
    class CustomSplashFragment : AbstractSplashFragment() {

        private var progressBar: CustomProgressBar? = null
        private var message: CustomTextView? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                         savedInstanceState: Bundle?): View? {
            // Returns the real view of the fragment.
            val view: View = inflater.inflate(R.layout.layout_loading, container, false)
            initView(view)
            return view
        }

        // Looks up the progress bar and message views of the inflated layout.
        private fun initView(view: View) {
            // A missing id gives null here, but a view of another type throws ClassCastException.
            progressBar = view.findViewById<View>(R.id.loadingProgressBar) as CustomProgressBar?
            message = view.findViewById<View>(R.id.loadingTextView) as CustomTextView?
        }

        // Hides the progress bar and the message.
        override fun updateLoadingInfo(info: SplashEntryInfo) {
            // Each view is skipped while it is null, for example before onCreateView or after
            // exit.
            progressBar?.let { it.setVisibilityOf() }
            message?.let { it.setVisibilityOf(false) }
        }

        // Hides the progress bar and shows the error message instead.
        override fun showError(code: String, message: String) {
            // The parameter named message hides the field, so the field's text view has to be read
            // through this.message.
            val textView: CustomTextView? = this.message
            val progressBar: CustomProgressBar? = progressBar
            progressBar?.let { it.setVisibilityOf(false) }
            textView?.text = message
            textView.setVisibilityOf(true)
        }

        // Releases the view references.
        override fun exit() {
            // After this, updateLoadingInfo and showError leave the progress bar alone because of
            // the null checks, and showError's text assignment is skipped.
            progressBar = null
            message = null
        }
    }
}
