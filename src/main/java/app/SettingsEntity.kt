package app

/** The account's settings kept on the device (the language), with when they were last changed. */
class SettingsEntity(language: String? = null) {
    private var languageCode: String? = language
    private var updatedAt: Long = System.currentTimeMillis()

    fun language(): String? = languageCode

    fun updatedAt(): Long = updatedAt

    /** Marks the settings as changed now. */
    fun refresh() {
        updatedAt = System.currentTimeMillis()
    }

    fun setLanguage(code: String) {
        languageCode = code
    }
}
