/*
 * A base fragment that pushes its page title to the activity on every resume and sends the
 * toolbar's home item and back presses to the activity. It can also empty the fragment back stack
 * or finish the activity with a result code, and it collects Flows only while the view lifecycle
 * is in a given state. Every lifecycle callback reads logEventResolver, so the resolver's getter
 * runs at each of these points.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixvoza.mpesa.v2.ui.common.BottomNavigationVisibilityListenerImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.BottomNavigationHost

/**
 * 基类
 */
abstract class BaseFragment(
    //页面标题
    private var title: String = "",
    //布局Id
    @LayoutRes layoutId: Int = 0
) : Fragment(layoutId), BasePage {
    //底部导航栏可见性监听
    private val bottomNavListener = BottomNavigationVisibilityListenerImpl()

    /**
     * Obtained once, when the fragment is constructed, by passing this fragment to
     * ResolverInjector.inject.
     */
    private val resolverHolder = ResolverInjector.inject(this)
    /**
     * The getter runs on every read and casts whatever the holder returns, so any read throws
     * ClassCastException if get() returns another type.
     */
    val logEventResolver: LogEventResolver
        get() = resolverHolder.get() as LogEventResolver


    fun getTitle(): String {
        return title
    }

    fun setTitle(s: String) {
        title = s
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //访问解析器
        logEventResolver
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //访问解析器
        logEventResolver
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //访问解析器
        logEventResolver

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        //访问解析器
        logEventResolver
        // A title changed by setTitle or appendTitle appears only here, at the next resume,
        // because neither setter calls updatePageTitle.
        requireActivity().updatePageTitle(title)
    }

    override fun onPause() {
        super.onPause()
        //访问解析器
        logEventResolver
    }

    override fun onStop() {
        super.onStop()
        //访问解析器
        logEventResolver
    }

    override fun onDestroy() {
        //访问解析器
        logEventResolver
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //访问解析器
        logEventResolver
        item.title
        // Only the home item is consumed here; every other item falls through to the superclass
        // handler.
        when (item.itemId) {
            android.R.id.home -> { //点击了左上角的返回
                navigateBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 左上角的返回
     */
    fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * 标题后面追加
     */
    fun appendTitle(titleAppends: String) {
        // Appends accumulate, so two calls add two formatted pieces after the original title.
        title += TextFormatter.format(titleAppends)
    }

    /**
     * Returns Unit when the activity is a HostActivity and the request was passed on, and null
     * otherwise, so a caller can chain ?: for the non-host case.
     */
    fun requestHost(): Unit? {
        val activity = requireActivity()
        if (activity is HostActivity) {
            activity.onHostRequest()
            return Unit
        }
        return null
    }

    fun setHostFlag(hasAppended: Boolean) {
        val activity = requireActivity()
        if (activity is HostActivity) {
            activity.setHostFlag(hasAppended)
        }
    }

    /** Leaves the screens of the host's flow: the fragment back stack is emptied. */
    fun clearFlow() {
        val manager = requireActivity().supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and the pop runs
            // asynchronously rather than before this method returns.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** Ends the host's flow: the activity closes with result 5, the code its callers take as "done". */
    fun finishFlow() {
        dismissWithResult(FLOW_FINISHED)
    }

    /** Finishes the host activity with the given result code. */
    fun dismissWithResult(resultCode: Int) {
        val activity = requireActivity()
        activity.setResult(resultCode)
        activity.finish()
    }

    //region 点击返回键
    /**
     * 点击了返回键
     */
    fun onBackPressed() {
        val activity = activity
        if (activity is BackPressHandler) {
            // When the helper returns true, the press counts as consumed and the activity's own
            // back handling is skipped.
            if (BackPressHelper.handle(activity as BackPressHandler)) {
                return
            }
        }
        requireActivity().onBackPressed()
    }
    //endregion

    /**
     * 监听Flow，生命周期：onStart ->onStop
     */
    protected fun <T> collectWhenStarted(
        state: Flow<T>, block: suspend (T) -> Unit
    ) = with(state) {
        collectOnLifecycle(this, Lifecycle.State.STARTED, block)
    }

    /**
     * 监听Flow，运行在指定的生命周期范围中
     *
     * @param lifecycleState 最小的生命周期状态（参见[Lifecycle.State]）
     * @param block 每次生命周期重启之后再次收集的事件处理程序
     */
    fun <T> collectOnLifecycle(
        state: Flow<T>, lifecycleState: Lifecycle.State, block: suspend (T) -> Unit
    ) {
        // viewLifecycleOwner throws before onCreateView and after onDestroyView, so call this from
        // onViewCreated. With STARTED, collection is cancelled at onStop and restarted at onStart,
        // and collectLatest cancels a block still running when a new value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
                state.collectLatest(block)
            }
        }
    }

    /**
     * 交给底部导航栏可见性监听处理
     */
    fun bindBottomNavigation(fragment: BaseFragment) {
        // The cast throws ClassCastException if the given fragment does not implement
        // BottomNavigationHost.
        bottomNavListener.setHost(fragment as BottomNavigationHost)
    }

    companion object {
        /** The result a flow's screens close with when the flow is done. */
        const val FLOW_FINISHED = 5
    }
}
