package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.core.logic.entities.MiniApp

/**
 * The agreements screen under the name its compiled result callback o/AgreementsResultCallback.kt gives it
 * (DEVELOPERS.md step 3): it starts a step for a result through [resultLauncher], and the callback hands the step's
 * answer to the screen's [answers] (`resolve(screen)`, the static accessor the callback calls). o/MiniAppAgentProvider.kt
 * names the same screen `Agreements` (the typealias below): the agreements of the mini app it is shown for, whose
 * agent it makes. Abstract: the step it starts, its layout and what opens it stand nowhere in the tree.
 */
abstract class setAgreements : Fragment() {

    /** The mini app whose agreements the screen shows, if it is shown for one. */
    abstract fun miniApp(): MiniApp?

    /** What the screen does with each answer of the step. */
    abstract val answers: AgreementsAnswers

    /** Starts the step; its result goes to o/AgreementsResultCallback.kt. */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AgreementsResultCallback(this))

    /** The binders the screen lists (o/AgreementsPageSource.kt hands it the ready ones). */
    val binderAdapter = BinderListAdapter()

    /** Shows the screen's content for the binders [binderAdapter] holds (its layout stands nowhere in the tree). */
    abstract fun addContentView()

    companion object {
        @JvmStatic
        fun resolve(screen: setAgreements): AgreementsAnswers = screen.answers
    }
}

/** The agreements screen under the name o/MiniAppAgentProvider.kt gives it. */
typealias Agreements = setAgreements

/**
 * The three answers o/AgreementsResultCallback.kt tells apart, under the short names it calls them by.
 */
interface AgreementsAnswers {
    /** The step ended with RESULT_OK: the agreement is accepted. */
    fun addOnPictureInPictureModeChangedListener()

    /** The step ended without a token to go on with; [flag] as the callback passes it (true when nothing came back). */
    fun write(flag: Boolean)

    /** The step was cancelled and handed back [token] (the result's extra). */
    fun RatingCompat(token: String)
}
