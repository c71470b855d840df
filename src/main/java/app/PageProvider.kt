package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The page of a tabs screen that shows (app/TokenPaymentTabsFragment.kt's tabs tell it each change):
 * a Koin single, so the screens behind the tabs can read which page is up.
 */
class PageProvider {
    private val page = MutableLiveData(0)

    fun page(): LiveData<Int> = page

    fun onTabChanged(position: Int) {
        page.value = position
    }
}
