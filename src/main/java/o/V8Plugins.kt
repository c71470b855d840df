/*
 * Handles language choice for a settings screen. The outer class only passes dialog cancellation
 * on to JsTimers.handleCancel. The nested PageStateStore exposes the picked language and the
 * outcome of a language update as LiveData wrapped in IBigDataChannelCallback. An update either
 * goes to AccountSettingsUpdateCoroutineWorker when background sync is on, or to the
 * SettingsRepository flow otherwise, and in both paths reaches observers through
 * onLanguageUpdated. The companion builds the offered languages from MarketConfig and applies one
 * through LocaleManager.
 */
package o

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import android.content.Context
import app.Language
import app.LocaleManager
import app.Resource
import android.content.DialogInterface
import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.sync.AccountSettingsUpdateCoroutineWorker
import kotlinx.coroutines.launch

/**
 * Within this class, timers is only read, when onCancel hands it to JsTimers.handleCancel.
 */
class V8Plugins(private var timers: JsTimers) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        JsTimers.handleCancel(timers)
    }

    class PageStateStore : RVByteBufferHelper() {
        private val selectedLanguageStore = MutableLiveData<IBigDataChannelCallback<LanguageItem>>()
        /**
         * This read-only view is what selectedLanguage() returns, so callers can observe the value
         * but cannot post to it.
         */
        private var selectedLiveData = selectedLanguageStore as LiveData<IBigDataChannelCallback<LanguageItem>>
        private val languageLoadStore = MutableLiveData<IBigDataChannelCallback<Boolean>>()
        private var languageLiveData = languageLoadStore as LiveData<IBigDataChannelCallback<Boolean>>

        init {
            // Every settings update reported by the background worker counts as a successful language load
            viewModelScope.launch {
                // The collector lives as long as viewModelScope, so worker-driven updates keep
                // reaching observers until the store is cleared.
                AccountSettingsUpdateCoroutineWorker.settingsUpdates().collect {
                    onLanguageUpdated(Resource.success(true))
                }
            }
        }

        fun selectedLanguage(): LiveData<IBigDataChannelCallback<LanguageItem>> {
            return selectedLiveData
        }

        fun languageLoaded(): LiveData<IBigDataChannelCallback<Boolean>> {
            return languageLiveData
        }

        fun selectLanguage(language: LanguageItem) {
            // postValue delivers on the main thread, so this may be called from any thread, but
            // several calls before delivery can merge and observers then see only the last
            // language.
            selectedLanguageStore.postValue(IBigDataChannelCallback(language))
        }

        fun updateLanguage(languageCode: String) {
            // With background sync on, the result is not collected here; it arrives later through
            // the settingsUpdates collector started in init.
            if (SecurityExtensionInvoker.isBackgroundSyncEnabled())
                AccountSettingsUpdateCoroutineWorker.enqueue(0, 3)
            else
                viewModelScope.launch {
                    // Every emission is forwarded, including intermediate or failed states, each
                    // of which posts isSuccess as false.
                    SettingsRepository.repository().updateLanguage(languageCode).collect {
                        onLanguageUpdated(it)
                    }
                }
        }

        fun changeLocale(languageCode: String, context: Context) {
            getResolver()
            // The Boolean from setLocale is dropped here, whereas applyLanguage returns it to its
            // caller.
            LocaleManager.setLocale(context, languageCode)
        }

        private fun onLanguageUpdated(state: Resource<Boolean>) {
            getResolver()
            // Only the success flag survives, so observers can tell success from failure but not
            // why an update failed.
            languageLoadStore.postValue(IBigDataChannelCallback(state.isSuccess))
        }

        companion object {

            @JvmStatic
            fun availableLanguages(): List<LanguageItem> {
                // English always comes first and at most one local language follows. A market
                // matching none of the four checks gets a one-entry list.
                val languages = mutableListOf<LanguageItem>()
                var language = LanguageItem(
                    Language.English.languageName,
                    R.drawable.ic_flag_uk,
                    Language.English.languageCode
                )
                languages.add(language)

                // Besides English, only the market's local language is offered
                when {
                    // when stops at the first true branch, so even if several market checks held,
                    // only one extra language would be added.
                    MarketConfig.isMozambique() -> {
                        language = LanguageItem(
                            Language.Portuguese.languageName,
                            R.drawable.ic_flag_mz,
                            Language.Portuguese.languageCode
                        )
                        languages.add(language)
                    }
                    MarketConfig.isLesotho() -> {
                        language = LanguageItem(
                            Language.Sesotho.languageName,
                            R.drawable.ic_flag_ls,
                            Language.Sesotho.languageCode
                        )
                        languages.add(language)
                    }
                    MarketConfig.isTanzania() -> {
                        language = LanguageItem(
                            Language.Swahili.languageName,
                            R.drawable.ic_flag_tz,
                            Language.Swahili.languageCode
                        )
                        languages.add(language)
                    }
                    MarketConfig.isDrc() -> {
                        language = LanguageItem(
                            Language.FrenchDrc.languageName,
                            R.drawable.ic_flag_drc,
                            Language.FrenchDrc.languageCode
                        )
                        languages.add(language)
                    }
                }

                return languages
            }

            @JvmStatic
            fun applyLanguage(context: Context, language: LanguageItem): Boolean {
                return LocaleManager.setLocale(
                    context,
                    language.code
                )
            }
        }
    }
}
