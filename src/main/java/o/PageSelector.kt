/*
 * Jumps the callback's view pager straight to the given page index, without smooth scrolling.
 */
package o

internal class PageSelector(private val callback: GoBackCallback) : (Int) -> Unit {
  override
     fun invoke(p: Int): Unit {
    this.select(p)
  }

  public fun select(p: Int): Unit {
    this.callback.viewPager.setCurrentItem(p, false)
  }
}
