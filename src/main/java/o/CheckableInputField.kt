/*
 * Shows a configuration input as a toggle icon rather than a text box, and keeps its value as a
 * boolean. bindView hands the row view to setUpViews, which hides the label and text-input
 * layouts, shows the checked-value layout, loads the module default into checked and finds the
 * icon. Taps on the icon reach onViewClicked, which flips checked, mirrors it in the icon's
 * selected state and writes "true" or "false" to valueView; updateState(false) restores the
 * default. onViewClicked and updateState use iconView with !!, so binding must find the icon
 * before either runs.
 */
package o

import android.view.View
import android.view.ViewConfiguration

import com.calmetra.configurationmanager.entities.modules.ConfigInputModule

class CheckableInputField(module: ConfigInputModule<*>, binder: ScreenFieldBinder) : BaseInputField(module, binder) {
    companion object {
        private var mediaItemChar = '\u0000'
        private var searchResultChar = '\u0000'
        private var descriptionChar = '\u0000'
        private var metadataChar = '\u0000'
        // Call counters; the parity of each step picks the branch taken below.
        private var ratingCounter = 1
        private var tokenCounter = 0

        /**
         * Runs once when the class loads: it sets the four chars and seeds tokenCounter with (1 +
         * 117) % 128 = 118.
         */
        init {
            initChars()
            View.resolveSizeAndState(0, 0, 0)
            val i = ratingCounter + 117
            tokenCounter = i % 128
        }

        @JvmStatic
        internal fun initChars() {
            mediaItemChar = '\u9ebf'
            metadataChar = '\u03ad'
            descriptionChar = '\u4a86'
            searchResultChar = '\u046c'
        }
    }

    /**
     * Stays null until setUpCheckedLayout finds the icon, and stays null if the bound layout has
     * no such view.
     */
    private var iconView: View? = null
    /**
     * Holds the toggle value; the text in valueView and the icon's selected state follow it.
     */
    private var checked: Boolean = false

    /**
     * Both paths pass the click to the base class and then to InputClickHandler.handleClick with
     * this field. With ratingCounter at its starting 1, i is 90, which is even, so the lower path
     * runs.
     */
    override fun onClick(view: View?) {
        val i = ratingCounter + 89
        tokenCounter = i % 128
        if (i % 2 != 0) {
            super.onClick(view)
            InputClickHandler.handleClick(view, this)
            (null as Array<Any>?)!!.size
            return
        }
        super.onClick(view)
        InputClickHandler.handleClick(view, this)
    }

    override fun onViewClicked(view: View?) {
        super.onViewClicked(view)
        // Compares by identity, so only the icon toggles the value; clicks on other views get just
        // the base handling.
        if (iconView === view) {
            val i = tokenCounter + 97
            ratingCounter = i % 128
            checked = !checked

            val isSelected: Boolean = checked
            iconView!!.isSelected = isSelected

            // String concatenation turns the boolean into "true" or "false", the same form
            // toBoolean reads back in updateState.
            RVAppInfoManager.setTextView(valueView, "" + checked)

            valueView.requestFocus()
        }
        val i1 = ratingCounter + 51
        tokenCounter = i1 % 128
    }

    override fun updateState(keepValue: Boolean) {
        super.updateState(keepValue)
        // When keepValue is false the toggle goes back to the module default; when it is true the
        // user's choice is kept.
        if (!keepValue) {
            val i = tokenCounter + 107
            ratingCounter = i % 128
            checked = inputModule.defaultValue.toBoolean()

            iconView!!.isSelected = checked
            val i4 = ratingCounter + 59
            tokenCounter = i4 % 128
        }
    }

    override fun bindView(view: View?) {
        val i = ratingCounter + 97
        tokenCounter = i % 128
        // Base binding comes before setUpViews, which then changes visibility inside the same
        // view.
        super.bindView(view)
        setUpViews(view)
        val i3 = ratingCounter + 97
        tokenCounter = i3 % 128
        if (i3 % 2 != 0) {
            (null as CheckableInputField?)!!.hashCode()
        }
    }

    private fun setUpViews(view: View?) {
        val i = tokenCounter + 45
        ratingCounter = i % 128

        // A null view is skipped, which leaves iconView unset.
        if (view != null) {
            RVAppInfoManager.setViewVisibility(view, 0)
            hideLabelLayout(view)
            hideInputLayout(view)
            setUpCheckedLayout(view)
            val i1 = ratingCounter + 83
            tokenCounter = i1 % 128
        }
    }

    private fun hideLabelLayout(view: View) {
        val i = ratingCounter + 99
        tokenCounter = i % 128
        // 8 matches View.GONE, so the label block gives up its space.
        RVAppInfoManager.setViewVisibility(view.findViewById<View>(com.ixvoza.mpesa.R.id.InputLabelAndExtraLayout), 8)

        val i2 = ratingCounter + 31
        tokenCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun hideInputLayout(view: View) {
        val i = ratingCounter + 43
        tokenCounter = i % 128
        // 4 matches View.INVISIBLE, unlike the 8 used for the label, so the input block is hidden
        // but keeps its space.
        RVAppInfoManager.setViewVisibility(view.findViewById<View>(com.ixvoza.mpesa.R.id.InputLayout), 4)
        val i2 = tokenCounter + 75
        ratingCounter = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 95 / 0
        }
    }

    private fun setUpCheckedLayout(view: View) {
        RVAppInfoManager.setViewVisibility(view.findViewById<View>(com.ixvoza.mpesa.R.id.InputCheckedValueLayout), 0)
        // Only a case-insensitive "true" gives true, so "1" or "yes" count as unchecked. The
        // default is read again on every bind, so a rebind drops any value the user toggled.
        checked = inputModule.defaultValue.toBoolean()
        iconView = view.findViewById<View>(com.ixvoza.mpesa.R.id.InputCheckedImageView)

        if (iconView != null) {

            val selected = checked
            iconView!!.isSelected = selected

            // Comparing with == true means that only a true result locks the toggle.
            val isReadOnly = inputModule.isReadOnly()
            if (isReadOnly == true) {
                // In read-only mode the listener is removed and the icon is disabled, so checked
                // can no longer change from the icon.
                iconView!!.setOnClickListener(null)
                iconView!!.isEnabled = false
                return
            }

            // This field becomes the icon's listener, so taps on the icon come through onClick.
            iconView!!.setOnClickListener(this)
            iconView!!.isEnabled = true
            val i = ratingCounter + 71
            tokenCounter = i % 128
            return
        }

        val i = tokenCounter + 107
        ratingCounter = i % 128
        if (i % 2 == 0) {
            ViewConfiguration.getMinimumFlingVelocity()
            android.os.Process.getElapsedCpuTime()
            return
        }
        ViewConfiguration.getMinimumFlingVelocity()
        android.os.Process.getElapsedCpuTime()
    }
}
