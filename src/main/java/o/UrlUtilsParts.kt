package o

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import core.LocalizedStrings

/*
 * What the money requests' tabs screen (o/UrlUtils.kt: the sent and received requests, app.RequestsListFragment, in two
 * tabs under the move-money tab's app bar, as o/LoansTabsFragment.kt shows the loans) names under its own names,
 * written from its calls (DEVELOPERS.md step 3).
 */

/** A screen that hands its own parent fragment to the pages it holds (UrlUtils imports it as ParentFragmentProvider). */
interface ParentFragmentHost {
    fun provideParentFragment(): Fragment?
}

/** The pages' adapter. */
typealias PagerFragmentAdapter = FragmentStateAdapter

/** The screen's host: the move-money tab (o.ContentHostFragment), its app bar above the content. */
typealias RequestMoneyFragment = ContentHostFragment

/** The host's binding as the screen reads it. */
fun ContentHostFragment.binding(): FragmentContentBinding = binding

/** The host's app bar as the screen names it. */
val FragmentContentBinding.header: AppBarBinding
    get() = appBar

/** A text of the app's language for [context]. */
fun resolveString(context: Context, id: Int): String = LocalizedStrings.getString(context, id)

/** The tabs' listener kinds. */
object TabsLayout {
    /** Told the position of the tab that is selected. */
    fun interface OnTabChangeListener {
        fun onTabChanged(position: Int)
    }
}

/** Tells [listener] each tab that is selected. */
fun TabLayout.setTabChangeListener(listener: TabsLayout.OnTabChangeListener) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = listener.onTabChanged(tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}

/** The request tabs' titles, each kept for its position until the screen is made again. */
class RequestTabs private constructor() {
    private val titles = HashMap<Int, String>()

    /** Forgets the kept titles (a new screen reads them again in the app's language). */
    fun refresh() = synchronized(titles) { titles.clear() }

    /** The title of the tab at [position]: [title], the first one given for that position. */
    fun tabTitle(title: String, position: Int): String = synchronized(titles) { titles.getOrPut(position) { title } }

    /** The same title under the name o/RequestListTitleProvider.kt calls. */
    fun format(title: String, position: Int): String = tabTitle(title, position)

    companion object {
        @JvmStatic
        val instance = RequestTabs()
    }
}

/** The screen has two tabs: another position is not one of its pages. */
fun UrlUtils.onUnexpectedTab() {
    throw IllegalArgumentException()
}

/** The text of a tab that is not one of the screen's pages: none. */
object TabTitleFallback {
    fun title(): String = ""
}

/** The next page a page host shows (o/FragmentInitializer.kt): the money requests' tabs. */
fun UrlUtils.Companion.getNextFragment(): UrlUtils = newInstance()

/** The tabs' titles under the name o/RequestListTitleProvider.kt calls. */
typealias TabTitleFormatter = RequestTabs

/** The money requests' tabs screen under the name o/RequestListTitleProvider.kt gives it. */
typealias RequestMoneyRequestsFragment = UrlUtils

/** A paged screen's parts. */
object TabPager {
    /** Gives the title of the tab of a kind (0 sent, 1 received). */
    interface TitleProvider {
        fun getTitle(type: Int): String
    }
}
