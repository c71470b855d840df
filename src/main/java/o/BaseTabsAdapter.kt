package o

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a tabbed screen (o/ContactsTabsFragment.kt's PagerAdapter): one fragment a tab, kept by the fragment's pager. */
abstract class BaseTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment)
