package app

import android.app.Dialog
import android.os.Bundle
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/** Told the rating that the customer gave (app/TransactionPreFilledDetailsFragment.kt's rate button). */
interface RatingListener {
    fun onRatingSelected(rating: Int)
}

/**
 * Rates the customer of a paid-back loan: one to five stars and a rate button that hands the
 * rating to the [RatingListener]. Written from its caller (app/TransactionPreFilledDetailsFragment.kt).
 */
class RateCustomerDialog : DialogFragment() {

    private var ratingListener: RatingListener? = null

    fun setRatingListener(listener: RatingListener) {
        ratingListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val stars = RatingBar(requireContext()).apply {
            numStars = MAX_RATING
            stepSize = 1f
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(LocalizedStrings.get(this, R.string.p2p_lending_rate_customer))
            .setView(stars)
            .setPositiveButton(LocalizedStrings.get(this, R.string.p2p_lending_rating_rate_button)) { _, _ ->
                if (stars.rating > 0) ratingListener?.onRatingSelected(stars.rating.toInt())
            }
            .create()
    }

    companion object {
        private const val MAX_RATING = 5

        @JvmStatic
        fun newInstance(): RateCustomerDialog = RateCustomerDialog()
    }
}
