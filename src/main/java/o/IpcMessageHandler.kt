/*
 * Shows a bottom sheet with a title, a description and accept, decline and close buttons, all
 * labelled through localizedString. onCreate sets the style and turns off cancelling. onCreateView
 * inflates the layout, onViewCreated binds the texts and click handlers through the view binding,
 * and onCreateDialog opens the sheet fully expanded. Decline and close only dismiss the sheet.
 * Accept goes through handleClick, which sends a NavigateTo action for the bundles list to the
 * activity-scoped NavigationViewModel. The view model is first built on that click, so the host
 * activity must still be attached then.
 */
package o

import core.viewBinding
import core.localizedString
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.mpesa.R

class IpcMessageHandler : BottomSheetDialogFragment() {

    private val binding by viewBinding(IpcMessageHandlerBinder)

    // Scoped to the host activity, so it is shared with the screens behind this sheet.
    private val viewModel: NavigationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OffersModelFactory(this, null, HostActivityProvider(this), null, null)
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With cancelling off, back presses and taps outside leave the sheet open, so only the
        // three buttons dismiss it.
        this.setCancelable(false)
        // Style 0 is STYLE_NORMAL. The theme is read when the dialog is created, which happens
        // after onCreate.
        this.setStyle(0, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_notify_bundles_offers, viewGroup, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // This runs here because the binding reads the view that onCreateView has just inflated.
        this.bindOffers()
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(bundle)
        val bottomSheetDialog = onCreateDialog as BottomSheetDialog
        // Open the sheet fully expanded and never stop at the collapsed height.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // If the dialog has no standard sheet container, the default collapsed behavior stays.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setSkipCollapsed(true)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        return bottomSheetDialog
    }

    private fun bindOffers() {
        val views = binding
        views.title.setText(localizedString(R.string.notify_send_money_bundles_offers_title))
        views.description.setText(localizedString(R.string.notify_send_money_bundles_offers_description))
        val acceptButton = views.acceptButton
        acceptButton.setText(localizedString(R.string.notify_send_money_bundles_offers_button_accept))
        acceptButton.setOnClickListener(IpcClickListener(this))
        val declineButton = views.declineButton
        declineButton.setText(localizedString(R.string.notify_send_money_bundles_offers_button_decline))
        declineButton.setOnClickListener { dismiss() }
        views.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): IpcMessageHandler = IpcMessageHandler()

        // The accept button's action (o/IpcClickListener.java, the compiled click listener, calls it).
        @JvmStatic
        fun handleClick(handler: IpcMessageHandler) =
            handler.viewModel.onAction(NavigationContract.Action.NavigateTo(Destination.SendMoneyBundlesAvailableList))
    }
}
