package o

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
            view.requireViewById(R.id.bottomText),
            view.requireViewById(R.id.content),
            view.requireViewById(R.id.descriptionText),
            view.requireViewById(R.id.headerText),
            view.requireViewById(R.id.image),
            Loading(view.requireViewById(R.id.loadingLayout), view.requireViewById(R.id.loadingText)),
            view.requireViewById(R.id.rewardsList),
            view.requireViewById(R.id.rewardsTitle),
            view.requireViewById(R.id.shareButton)
        )
    }
}
