package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The required legal document screen's view model (o/DefaultRemoteDebugProxyImpl.kt; built by
 * [PermissionListenerFactory] over the Koin-held [Binder] and a context provider). Its accept
 * button records that the user accepted the terms and conditions or the privacy policy; the tree
 * names no store for it, so the flags are kept in the app's preferences (a guess).
 */
class PermissionPermitListener(
    private val binder: Binder,
    private val contextProvider: () -> Context,
) : ViewModel() {

    fun acceptTermsAndConditions() = accept("terms_and_conditions")

    fun acceptPrivacyPolicy() = accept("privacy_policy")

    private fun accept(document: String) {
        contextProvider().getSharedPreferences("legal_documents", Context.MODE_PRIVATE)
            .edit().putBoolean(document, true).apply()
    }
}
