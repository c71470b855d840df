package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The tab chosen on a tabs screen (app/TokenPaymentTabsFragment.kt), kept in its host's store. */
class TabsViewModel : ViewModel() {
    private val selectedTab = MutableLiveData(0)

    fun selectedTab(): LiveData<Int> = selectedTab

    fun onTabSelected(position: Int) {
        selectedTab.value = position
    }
}
