package o

import app.FormSection

/**
 * The KYC update form's state in o.KycUpdateViewModel (written from its `copy` calls, DEVELOPERS.md
 * step 3): the steps and the entered fields, the step shown, a running submission and its loading
 * text, and how the submission ended (sent, failed with a code, or a wrong PIN).
 */
data class UiState(
    val isLoading: Boolean = false,
    val loadingMessage: Int = 0,
    val steps: List<FormSection> = emptyList(),
    val currentStep: Int = 0,
    val formFields: Map<String, String> = emptyMap(),
    val isSubmitted: Boolean = false,
    val hasError: Boolean = false,
    val errorCode: String? = null,
    val isWrongPin: Boolean = false,
)
