package shared

import app.setBottomNavigationVisible as showBottomNavigation
import android.os.Bundle
import android.view.View
import base.BaseFragment
import com.ixvoza.mpesa.R

/**
 * The base of the move-money forms (MoveMoneyFormFragment): the form layout (its fields' container,
 * notes and foot note), the form's view model set up by the subclass, then its toolbar, when the
 * view is made; the flow's exits and the home's bottom navigation.
 */
abstract class BaseFormFragment(name: String) : BaseFragment(name, R.layout.fragment_move_money_form) {

    private var viewBinding: FragmentMoveMoneyFormBinding? = null

    protected val binding: FragmentMoveMoneyFormBinding
        get() = checkNotNull(viewBinding)

    protected lateinit var formViewModel: MoveMoneyFormViewModel

    protected abstract fun setupViewModel()

    protected abstract fun setupToolbar()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentMoveMoneyFormBinding.bind(view)
        setupViewModel()
        setupToolbar()
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /** The hook the forms call around their steps; it checks nothing. */
    fun checkState() {
    }

    /** Shows or hides the home screen's bottom navigation. */
    fun setBottomNavigationVisible(visible: Boolean) = showBottomNavigation(visible)

    /** Leaves the flow's screens (back to where the flow was opened). */
    fun exitFlow() = clearFlow()

    /** Ends the flow: its host closes as done. */
    fun closeFlow() = finishFlow()
}
