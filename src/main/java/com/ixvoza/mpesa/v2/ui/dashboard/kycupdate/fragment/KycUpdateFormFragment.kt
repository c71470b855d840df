package com.ixvoza.mpesa.v2.ui.dashboard.kycupdate.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.KycDialogClickListener
import app.KycUpdateViewModel
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import o.ExecutorUtils
import o.KycUpdateClickListener
import o.KycUpdateFormBinding
import o.UiState

/**
 * The KYC update form, written from the pieces the tree holds of it (DEVELOPERS.md step 3): its view models'
 * Koin lambdas (KycUpdateFormFragment7: the form's, on this fragment; KycUpdateFormFragment9: the submission's,
 * shared with the activity through KycUpdateFormFragment10), its binding reference, the continue button's
 * listener (o.KycUpdateClickListener → [write]), the loading observer (KycUpdateFormFragmentBooleanObserver:
 * [scroller] / [net]) and the two dialog listeners (o.ExecutorUtils → [handleDialogClick] closes the form once
 * it is sent; app.KycDialogClickListener → [onDialogClick] dismisses the error). Nothing in the tree opens it.
 */
class KycUpdateFormFragment : Fragment(R.layout.kyc_update_form) {

    private val formModel = lazy(LazyThreadSafetyMode.NONE, KycUpdateFormFragment7(this, null, KycUpdateFormFragment8(this), null, null))
    private val kycModel = lazy(LazyThreadSafetyMode.NONE,
        KycUpdateFormFragment9(this, null, { KycUpdateFormFragment10(this).activity() }, null, null))
    private var binding: KycUpdateFormBinding? = null

    val kycViewModel: KycUpdateViewModel get() = kycModel.value as KycUpdateViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bound = KycUpdateFormBindingReference.INSTANCE.bindView(view)
        binding = bound
        bound.continueButton.setOnClickListener(KycUpdateClickListener(this))
        val state = kycViewModel.readOnlyState
        state.map { it.isLoading }.distinctUntilChanged().asLiveData()
            .observe(viewLifecycleOwner, KycUpdateFormFragmentBooleanObserver(this))
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { showResult(it) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    // A sent form shows its success and closes; a failed one shows the error (with the server's code) once its loading is over.
    private fun showResult(state: UiState) {
        when {
            state.isSubmitted -> AlertDialog.Builder(requireContext())
                .setTitle(LocalizedStrings.getString(this, R.string.kyc_form_submit_success_message_title))
                .setMessage(LocalizedStrings.getString(this, R.string.kyc_form_submit_success_message_description))
                .setCancelable(false)
                .setPositiveButton(LocalizedStrings.getString(this, R.string.ok), ExecutorUtils(this))
                .show()
            state.hasError && !state.isLoading -> AlertDialog.Builder(requireContext())
                .setTitle(LocalizedStrings.getString(this, R.string.error_op_generic_title))
                .setMessage(state.errorCode ?: LocalizedStrings.getString(this, R.string.error_op_generic_msg))
                .setPositiveButton(LocalizedStrings.getString(this, R.string.ok), KycDialogClickListener())
                .show()
        }
    }

    // The submission is over: the loading line goes.
    fun net() {
        val bound = binding ?: return
        bound.progress.visibility = View.GONE
        bound.loadingMessage.visibility = View.GONE
        bound.continueButton.isEnabled = true
    }

    companion object {
        // A submission runs: its loading line shows at the top of the form, and the button waits.
        @JvmStatic
        fun scroller(fragment: KycUpdateFormFragment) {
            val bound = fragment.binding ?: return
            val message = fragment.kycViewModel.readOnlyState.value.loadingMessage
            bound.loadingMessage.text = if (message != 0) LocalizedStrings.getString(fragment, message) else ""
            bound.progress.visibility = View.VISIBLE
            bound.loadingMessage.visibility = View.VISIBLE
            bound.continueButton.isEnabled = false
            bound.root.smoothScrollTo(0, 0)
        }

        // The continue button: the next step, or the submission on the last one.
        @JvmStatic
        fun write(fragment: KycUpdateFormFragment) {
            fragment.kycViewModel.onContinue(fragment.requireContext())
        }

        // The sent form's dialog: the form is done.
        @JvmStatic
        fun handleDialogClick(fragment: KycUpdateFormFragment) {
            fragment.activity?.finish()
        }

        // The error dialog: closed, the form stays for another try.
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
