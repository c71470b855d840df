/*
 * Binds a row view to a ConnectionLog.Builder: a flag, label and currency taken from the builder's
 * item, label weight set by selection, and a click that prepares the builder and then hands it to
 * the presenter. Child views come lazily from the binding.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomLog(
    holder: OperatorRowBinding,
    private val presenter: OperatorRowPresenter,
    private val context: Context
) : RecyclerView.ViewHolder(holder.containerView) {
    private val connectionOptions by lazy { holder.connectionOptions }
    private val flagIcon by lazy { holder.buttonIcon }
    private val interceptor by lazy { holder.interceptor }
    private val currencyLabel by lazy { holder.secondaryInterceptor }
    private val secondaryButtonIcon by lazy { holder.secondaryButtonIcon }

    fun bind(builder: ConnectionLog.Builder) {
        flagIcon.setImageResource(CountryFlags.flagFor(builder.item().country))
        interceptor.text = CountryFlags.label(builder.item(), context)
        currencyLabel.text = builder.item().country.currency.representation

        secondaryButtonIcon.apply {
            val isSelected = builder.isSelected()
            // Bold is applied for a selected row and reset to normal for an unselected one.
            if (isSelected) interceptor.setTypeface(interceptor.typeface, Typeface.BOLD)
            else interceptor.setTypeface(Typeface.create(interceptor.typeface, Typeface.NORMAL))
            // Visibility of the secondary icon follows the same selection flag.
            setVisibilityOf(isSelected)
        }

        connectionOptions.setOnClickListener {
            // On each click, prepare runs on the builder before the presenter receives it.
            presenter.bind(builder.also {
                builder.prepare()
            })
        }
    }

    /**
     * Forwards each click to LogId.handleClick with the method and id given at construction.
     */
    class Builder(private val method: LogMethod, private val logId: LogId) : View.OnClickListener {
        override fun onClick(v: View) {
            LogId.handleClick(method, logId)
        }
    }
}
