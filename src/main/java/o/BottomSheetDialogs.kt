package o

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * What a bottom-sheet dialog does once shown (its caller: o/BottomSheetShowListener.java): the sheet opens
 * fully expanded, without the collapsed state, as the tree's customer-care sheet (o/BigDataChannelClient.kt) does.
 */
object BottomSheetDialogs {
    @JvmStatic
    fun onShown(dialog: BottomSheetDialog) {
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from<View>(sheet)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
