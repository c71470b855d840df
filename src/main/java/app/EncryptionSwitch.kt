package app

import com.ixvoza.mpesa.R
import o.App

/** Whether app/PublicKeyEncryptor.kt leaves texts as they are: a bool setting (bools_home.xml; the tree gives no value). */
class EncryptionSwitch private constructor() {
    fun isDisabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.encryption_disabled)

    companion object {
        @JvmField
        val instance = EncryptionSwitch()
    }
}
