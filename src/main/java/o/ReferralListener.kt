package o

/** The invite screen's host: told when the customer taps the bottom text (the campaign's terms). */
interface ReferralListener {
    fun onBottomTextClicked()
}
