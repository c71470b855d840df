package o

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout

/** A form step's icon (o/IconTask.kt). */
typealias StepIcon = ImageView

/** A form step's section, the container of its fields (o/InstallTimeTask.kt). */
typealias StepSection = LinearLayout

/**
 * The views of a form step row that its holder reads lazily (o/IconTask.kt, o/InputLayoutTask.kt,
 * o/InstallTimeTask.kt, o/InterceptorTask.kt, o/InterceptorReader.kt): its section, the optional
 * icon and input layout, and its two texts ([interceptor], [secondaryInterceptor]).
 */
class StepForm(
    private val root: View,
    val section: StepSection,
    val icon: StepIcon?,
    val inputLayout: TextInputLayout?,
    val interceptor: TextView?,
    val secondaryInterceptor: TextView?
) : ViewBinding {
    override fun getRoot(): View = root
}
