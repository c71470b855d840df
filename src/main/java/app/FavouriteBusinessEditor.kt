package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.core.storage.room.AppDatabase
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The edit form's state (app.BaseEditFavouriteFragment's `editor()`): the business being edited, as the screen
 * sets it ([setBusiness]) and the fields change it ([update]); [save] stores it in the favourites DAO
 * (AppDatabase's `getProcessSetter()`, as o.BinderRepository reads it), an edited field left empty keeping the
 * value it had (the name, number and account handed in), and reports the end through [saved].
 */
class FavouriteBusinessEditor : ViewModel() {
    private val business = MutableLiveData<FavouriteBusiness>()
    private val saved = MutableLiveData<Boolean>()

    fun business(): LiveData<FavouriteBusiness> = business

    fun saved(): LiveData<Boolean> = saved

    fun setBusiness(value: FavouriteBusiness) {
        business.value = value
    }

    fun update(name: String, number: String, account: String) {
        business.value = FavouriteBusiness(name, number, account.ifEmpty { null })
    }

    fun save(name: String, number: String, account: String) {
        val edited = business.value
        val row = FavoriteContact(
            FavouriteBusiness(
                edited?.name?.ifEmpty { null } ?: name,
                edited?.number?.ifEmpty { null } ?: number,
                edited?.account?.ifEmpty { null } ?: account.ifEmpty { null }
            )
        )
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dao = KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).getProcessSetter()
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Void?> { dao.save(row, it) }
            }
            saved.value = true
        }
    }
}
