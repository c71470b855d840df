package app

import com.google.android.material.textfield.TextInputLayout

/*
 * The parts of the favourite form (app/AddFavouriteFragment.kt), written from it: the favourite being written
 * (its name and its till or account number), what the form's presenter tells (edit mode, the kind of favourite,
 * the name's length limit), and the input layouts' common look.
 */

/** The favourite the form writes: its name and, by kind, a till number (merchants) or an account number. */
class FavouriteDraft(
    private var name: String? = null,
    private var tillNumber: String? = null,
    private var accountNumber: String? = null
) {
    fun getName(): String? = name
    fun setName(name: String) { this.name = name }
    fun getTillNumber(): String? = tillNumber
    fun setTillNumber(number: String) { tillNumber = number }
    fun getAccountNumber(): String? = accountNumber
    fun setAccountNumber(number: String) { accountNumber = number }

    /** The number the favourite is saved under: the till for a merchant, else the account. */
    fun number(merchant: Boolean): String? = if (merchant) tillNumber else accountNumber
}

/** What the favourite form asks of its screen's presenter. */
interface FavouriteFormPresenter {
    fun isEditMode(): Boolean
    fun getFavourite(): FavouriteDraft?
    /** The longest name the favourite takes; null: no limit. */
    fun getMaxNameLength(): Int?
    fun isBusiness(): Boolean
    fun isAgent(): Boolean
    fun isMerchant(): Boolean
}

object TextInputStyles {
    /** The form's input layouts: outlined, with no floating hint (the label stands above). */
    @JvmStatic
    fun applyDefaults(layout: TextInputLayout) {
        layout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        layout.isHintEnabled = false
        layout.isErrorEnabled = false
    }
}
