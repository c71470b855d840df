package o

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.ixvoza.mpesa.R

/**
 * The binding of fragment_referral_program (o/ReferralViewBinder.kt binds it for
 * o/ReferralProgramFragment.kt): the campaign's texts, image, rewards and share button, and the
 * loading block shown while the campaign loads.
 */
class ReferralBinding private constructor(
    private val rootView: View,
    val bottomText: TextView,
    val content: FrameLayout,
    val descriptionText: TextView,
    val headerText: TextView,
    val image: ImageView,
    val loadingLayout: Loading,
    val rewardsList: RecyclerView,
    val rewardsTitle: TextView,
    val shareButton: MaterialButton
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The loading block: its root and its text. */
    class Loading(private val root: View, val loadingText: TextView) {
        fun root(): View = root
    }

    companion object {
        @JvmStatic
        fun bind(view: View): ReferralBinding = ReferralBinding(
            view,
            ViewCompat.requireViewById(view, R.id.bottomText),
            ViewCompat.requireViewById(view, R.id.content),
            ViewCompat.requireViewById(view, R.id.descriptionText),
            ViewCompat.requireViewById(view, R.id.headerText),
            ViewCompat.requireViewById(view, R.id.image),
            Loading(ViewCompat.requireViewById(view, R.id.loadingLayout), ViewCompat.requireViewById(view, R.id.loadingText)),
            ViewCompat.requireViewById(view, R.id.rewardsList),
            ViewCompat.requireViewById(view, R.id.rewardsTitle),
            ViewCompat.requireViewById(view, R.id.shareButton)
        )
    }
}
