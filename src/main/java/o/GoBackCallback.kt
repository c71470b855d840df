package o

/**
 * The paged screens' name for the binding of layout/fragment_tabs.xml (o/PageSelector.kt turns its `viewPager`;
 * o/ReflectUtils.kt and o/UrlUtils.kt bind it with `GoBackCallback::bind`): the tree's o.FragmentTabsBinding.
 */
typealias GoBackCallback = FragmentTabsBinding
