package o

import com.ixvoza.mpesa.R

/** The completion of a transaction whose reply updated the user's profile: says so under the result. */
class ProfileCompletionFragment : CompletionFragment() {
    override fun titleRes(): Int = R.string.move_money_profile_completion_title

    override fun description(): CharSequence = listOfNotNull(
        outcome()?.message,
        core.LocalizedStrings.get(this, R.string.move_money_profile_updated)
    ).joinToString("\n")

    companion object {
        @JvmStatic
        fun newInstance(): ProfileCompletionFragment = ProfileCompletionFragment()
    }
}
