/*
 * Fills one RecyclerView row from either a MiniApp or a ServiceItem and forwards row clicks to the
 * listener passed as type. bind sets the beta-label visibility, binds icons by item kind, then
 * sets the label text, the title and the click handler. Views come lazily from the binding through
 * private accessors. Those accessors and steps also update two counters shared by all holders and
 * may throw depending on their parity, so the outcome depends on the order of calls.
 */
package o

import android.widget.TextView

import core.LocalizedStrings
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import app.NativeService as ServiceItem

class MiniAppViewHolder(baseView: MiniAppItemBinding, private val type: MiniAppClickListener) :
        RecyclerView.ViewHolder(baseView.root) {

    companion object {
        // Guard counters; their parity decides which branch runs below.
        private var flowSeed: Int = 0
        private var flowStep: Int = 1
    }

    // Views are resolved lazily from the binding.
    private val interceptorProvider = lazy { baseView.title }
    private val iconProvider = lazy { baseView.icon }
    private val secondIconProvider = lazy { baseView.secondaryIcon }
    private val interceptorFallback = lazy { baseView.betaLabel }

    private fun interceptor(): TextView {
        val stepInterceptor: TextView

        flowSeed = (flowStep + 125) % 128
        if (flowSeed % 2 == 0) {
            stepInterceptor = interceptorProvider.value
        } else {
            stepInterceptor = interceptorProvider.value
            throw NullPointerException()
        }

        return stepInterceptor
    }

    private fun icon(): AppImageView {
        val iconView: AppImageView

        flowStep = (flowSeed + 113) % 128

        iconView = iconProvider.value
        flowStep = (flowSeed + 81) % 128
        if (flowStep % 2 == 0) {
            throw NullPointerException()
        }

        return iconView
    }


    private fun secondIcon(): AppImageView {
        val iconView: AppImageView

        flowStep = (flowSeed + 111) % 128

        iconView = secondIconProvider.value

        // No parity check follows, so this accessor never throws from the counters.
        flowSeed = (flowStep + 63) % 128


        return iconView
    }


    private fun fallbackInterceptor(): TextView {
        val fallbackStepInterceptor: TextView

        flowSeed = (flowStep + 85) % 128
        // From flowStep 1 this yields 86, which is even, so the label is returned; the next step
        // gives 105, which is odd, so nothing is thrown.
        fallbackStepInterceptor = if (flowSeed % 2 == 0 )
            (interceptorFallback.value)
        else{
            interceptorFallback.value
            throw NullPointerException()
        }
        flowStep = (flowSeed + 19) % 128
        if (flowStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        return fallbackStepInterceptor
    }


    fun bind(message: MiniAppsListItem) {
        // Starting from flowStep 1 this gives 56, which is even. A mini-app bind from there leaves
        // flowStep at 67, so the next call gives 122, also even.
        flowSeed = (flowStep + 55) % 128
        if (flowSeed % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // Items of any other type get no icon binding or beta-label visibility change, but still
        // receive the label text, the title and the click handler.
        if (message is MiniApp) {
            flowSeed = (flowStep + 121) % 128
            fallbackInterceptor().setVisibilityOf(MiniAppItems.showsBetaLabel(message))
            bindMiniApp(message)
        } else if (message is ServiceItem) {
            // Service items always hide the beta label.
            fallbackInterceptor().setVisibilityOf(false)
            bindParam(message)
            flowSeed = (flowStep + 31) % 128
        }

        fallbackInterceptor().text =
                LocalizedStrings.get(itemView.context, R.string.miniapps_beta_label)

        interceptor().text = MiniAppItems.displayName(message)
        attachClick(message)
    }

    private fun attachClick(message: MiniAppsListItem) {
        // Each bind installs a new listener, so a recycled holder reports the item it currently
        // shows.
        itemView.setOnClickListener { type.onItemClick(message) }
        flowStep = (flowSeed + 93) % 128
    }

    private fun bindMiniApp(message: MiniApp) {
        flowSeed = (flowStep + 23) % 128
        // The same placeholder is used both while loading and on error.
        Glide.with(itemView).load(message.iconUrl).placeholder(R.drawable.ic_services_placeholder)
            .error(R.drawable.ic_services_placeholder).centerCrop().transition(ImageTransitions.standard()).into(
                icon()
            )

        secondIcon().setVisibilityOf(false)

        // Entered with flowStep 105, flowSeed starts at 0 and secondIcon moves it to 46, so this
        // gives 1, which is odd, and there is no exception.
        flowStep = (flowSeed + 83) % 128

        if (flowStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun bindParam(message: ServiceItem) {
        flowStep = (flowSeed + 31) % 128
        val icon=icon()
        ServiceIcons.bind(
            icon,
            message.iconResource(),
            message.iconUrl(),
            message.badgeResource(),
            secondIcon()
        )

        // On the service path from flowStep 1, secondIcon leaves flowSeed at 4, so this gives 39,
        // which is odd, and there is no exception.
        flowStep = (flowSeed + 35) % 128
        if (flowStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

}
