package o

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.sync.AccountSettingsUpdateCoroutineWorker
import kotlinx.coroutines.launch

class V8Plugins(private var timers: JsTimers) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        JsTimers.handleCancel(timers)
    }

    class PageStateStore : RVByteBufferHelper() {
        private val selectedLanguageStore = MutableLiveData<IBigDataChannelCallback<LanguageItem>>()
        private var selectedLiveData = selectedLanguageStore as LiveData<IBigDataChannelCallback<LanguageItem>>
        private val languageLoadStore = MutableLiveData<IBigDataChannelCallback<Boolean>>()
        private var languageLiveData = languageLoadStore as LiveData<IBigDataChannelCallback<Boolean>>

        init {
            // Every settings update reported by the background worker counts as a successful language load
            ScopeProvider.scopeOf(this).launch {
                AccountSettingsUpdateCoroutineWorker.settingsUpdates().collect {
                    onLanguageUpdated(RequestState.success(true))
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
            selectedLanguageStore.postValue(IBigDataChannelCallback(language))
        }

        fun updateLanguage(languageCode: String) {
            if (SecurityExtensionInvoker.isBackgroundSyncEnabled())
                AccountSettingsUpdateCoroutineWorker.enqueue(0, 3)
            else
                ScopeProvider.scopeOf(this).launch {
                    SettingsRepository.repository().updateLanguage(languageCode).collect {
                        onLanguageUpdated(it)
                    }
                }
        }

        fun changeLocale(languageCode: String, context: Context) {
            resetState()
            RenderCallContext.Builder.updateLocale(languageCode, context)
        }

        private fun onLanguageUpdated(state: RequestState<Boolean>) {
            resetState()
            languageLoadStore.postValue(IBigDataChannelCallback(state.isSuccess()))
        }

        companion object {

            @JvmStatic
            fun availableLanguages(): List<LanguageItem> {
                val languages = mutableListOf<LanguageItem>()
                var language = LanguageItem(
                    AppLanguage.English.languageName,
                    R.drawable.ic_flag_uk,
                    AppLanguage.English.languageCode
                )
                languages.add(language)

                // Besides English, only the market's local language is offered
                when {
                    MarketConfig.isMozambique() -> {
                        language = LanguageItem(
                            AppLanguage.Portuguese.languageName,
                            R.drawable.ic_flag_mz,
                            AppLanguage.Portuguese.languageCode
                        )
                        languages.add(language)
                    }
                    MarketConfig.isLesotho() -> {
                        language = LanguageItem(
                            AppLanguage.Sesotho.languageName,
                            R.drawable.ic_flag_ls,
                            AppLanguage.Sesotho.languageCode
                        )
                        languages.add(language)
                    }
                    MarketConfig.isTanzania() -> {
                        language = LanguageItem(
                            AppLanguage.Swahili.languageName,
                            R.drawable.ic_flag_tz,
                            AppLanguage.Swahili.languageCode
                        )
                        languages.add(language)
                    }
                    MarketConfig.isDrc() -> {
                        language = LanguageItem(
                            AppLanguage.FrenchDrc.languageName,
                            R.drawable.ic_flag_drc,
                            AppLanguage.FrenchDrc.languageCode
                        )
                        languages.add(language)
                    }
                }

                return languages
            }

            @JvmStatic
            fun applyLanguage(context: Context, language: LanguageItem): Boolean {
                return LocaleManager.applyLanguage(
                    context,
                    language.code
                )
            }
        }
    }
}
