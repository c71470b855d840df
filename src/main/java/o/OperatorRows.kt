package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R

/*
 * What the cross-border operator row (o/CustomLog.kt) uses and the tree holds nowhere (DEVELOPERS.md step 3): the
 * row's binding (operator_row),
 * the row's entry (`ConnectionLog.Builder`), the presenter that takes a tapped entry, and the owner of the row's
 * compiled click lambda.
 */

/** The views of operator_row: the tap target, the country's flag, the operator's label, the currency and the selection mark. */
class OperatorRowBinding private constructor(
    val containerView: View,
    val connectionOptions: View,
    val buttonIcon: ImageView,
    val interceptor: TextView,
    val secondaryInterceptor: TextView,
    val secondaryButtonIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): View = containerView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): OperatorRowBinding {
            val view = inflater.inflate(R.layout.operator_row, parent, false)
            val mark = view.findViewById<ImageView>(R.id.secondaryButtonIcon)!!
            mark.isSelected = true
            return OperatorRowBinding(
                view,
                view.findViewById(R.id.connectionOptions)!!,
                view.findViewById(R.id.buttonIcon)!!,
                view.findViewById(R.id.interceptor)!!,
                view.findViewById(R.id.secondaryInterceptor)!!,
                mark,
            )
        }
    }
}

/** The operators a cross-border list offers, each as a row's entry. */
class ConnectionLog {
    /** One operator of the list and whether it is the chosen one; [prepare] makes it the chosen one. */
    class Builder(private val item: OperatorInfo, private var selected: Boolean = false) {
        fun item(): OperatorInfo = item

        fun isSelected(): Boolean = selected

        fun prepare() {
            selected = true
        }
    }
}

/** Takes the operator row that was tapped. */
fun interface OperatorRowPresenter {
    fun bind(builder: ConnectionLog.Builder)
}

/** What an operator row's click acts with (o/CustomLog.kt's `Builder`): the owner [LogId] runs it. */
fun interface LogMethod {
    fun run()
}

/** The owner of an operator row's compiled click lambda: a click runs the method it was given. */
interface LogId {
    companion object {
        @JvmStatic
        fun handleClick(method: LogMethod, owner: LogId) = method.run()
    }
}
