/*
 * Fills the first four tiles of a quick-actions strip from an observed list and wires each tile to
 * run its action when clicked. Each emitted list is drawn again from index zero: the item's
 * position picks the tile views, its icon string picks one of several ways to draw the icon, and
 * its translated title fills the tile label. A click passes the item and host to the companion's
 * handleAction, which dispatches on the action type to navigation, a web page or an external
 * intent.
 */
package o

import androidx.lifecycle.Observer

import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.URLUtil
import com.bumptech.glide.Glide
import com.ixvoza.mpesa.R
import o.QuickTilesBinding as QuickActionsBinding

/**
 * The padding is applied only to locally drawn icons, and the background is given to every icon
 * view that is drawn.
 */
internal class QuickActionsObserver(
    private val host: TooltipHost,
    private val padding: Int,
    private val background: Drawable?
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The observed value is cast straight to a list of items, so any other value, including
        // null, throws here.
        renderList(value as List<QuickActionItem>)
    }

    private fun renderList(nodes: List<QuickActionItem>) {
        nodes.forEachIndexed { index, node ->
            val binding: QuickActionsBinding = TooltipHost.binding(host)

            // Only indices 0 to 3 have tiles. Later items get null views, so the null-safe calls
            // below skip them. With six items, items five and six draw nothing and get no click
            // listener.
            val (container, imageView, titleView) = when (index) {
                0 -> Triple(binding.tile1, binding.tile1Icon, binding.tile1Title)
                1 -> Triple(
                    binding.tile2,
                    binding.tile2Icon,
                    binding.tile2Title,
                )
                2 -> Triple(
                    binding.tile3,
                    binding.tile3Icon,
                    binding.tile3Title,
                )
                3 -> Triple(
                    binding.tile4,
                    binding.tile4Icon,
                    binding.tile4Title,
                )
                else -> Triple(null, null, null)
            }

            // A null or empty icon gets the tinted fallback drawable. Padding is not set here, so
            // the view keeps whatever padding it already had.
            if (!StringUtils2.isNotEmpty(node.icon)) {
                imageView?.apply {
                    background = this@QuickActionsObserver.background
                    setImageResource(R.drawable.mr_make_payment)
                    this.tintImage(R.color.white)
                }
            } else {
                val resId = ResourceLookup.drawableId(host.requireContext(), node.icon!!)
                if (imageView != null) {
                    when {
                        // A nonzero id means the icon name matched a drawable, which is drawn
                        // padded and tinted white.
                        resId != 0 -> {
                            imageView.apply {
                                setPadding(padding, padding, padding, padding)
                                background = this@QuickActionsObserver.background
                                setImageResource(android.R.color.transparent)
                                // If setting the matched resource throws, the host's logTag is
                                // called and the tinted fallback is shown instead.
                                try {
                                    setImageResource(resId)
                                } catch (e: Exception) {
                                    host.logTag()
                                    setImageResource(R.drawable.mr_make_payment)
                                }
                                this.tintImage(R.color.white)
                            }
                        }

                        // An icon that matched no drawable and is not an http or https URL falls
                        // back to the padded, tinted default.
                        !URLUtil.isNetworkUrl(node.icon) -> {
                            imageView.apply {
                                setPadding(padding, padding, padding, padding)
                                background = this@QuickActionsObserver.background
                                setImageResource(R.drawable.mr_make_payment)
                                this.tintImage(R.color.white)
                            }
                        }

                        else -> {
                            // Remote icons drop the padding and colour filter so the image fills
                            // the view, centre-cropped. Glide shows the fallback drawable if
                            // loading fails.
                            imageView.apply {
                                background = this@QuickActionsObserver.background
                                clearColorFilter()
                                setPadding(0, 0, 0, 0)
                                Glide.with(context)
                                    .load(node.icon)
                                    .centerCrop()
                                    .error(R.drawable.mr_make_payment)
                                    .into(imageView)
                            }
                        }
                    }
                }
            }

            // The label is set only when translations exist. Otherwise the tile keeps its previous
            // text.
            node.titleTranslations?.let { langItems ->
                titleView?.let { titleTv ->
                    val translation = TranslationManager.translate(langItems)
                    titleTv.text = translation
                }
            }

            // Each render replaces the tile's listener with one bound to the current item.
            container?.setOnClickListener(ItemClickListener(node, host))
        }
    }

    companion object {

        private fun handleAction(node: QuickActionItem, host: TooltipHost) {
            // A null action gives a null type and reaches the logging branch. Each navigate call
            // casts the host's navigator to NavigationViewModel, which throws if it is another
            // type.
            when (node.action?.type) {
                ActionType.NATIVE -> {
                    NavigationViewModel.navigate(
                        TooltipHost.navigator(host) as NavigationViewModel,
                        NativeRoutes.forTarget(node.action?.nativeTarget),
                        null,
                    )
                }

                ActionType.DYNAMIC_SCREEN -> {
                    val hash = TranslationManager.getInstance()
                    // The title, resolved from titleKey, goes to the dynamic screen along with the
                    // screen id, or an empty string if there is none.
                    val dataId = TranslationManager.resolveText(hash, host.requireContext(), node.titleKey)
                    NavigationViewModel.navigate(
                        TooltipHost.navigator(host) as NavigationViewModel,
                        Navigation.Route.DynamicScreen(node.action?.screenId ?: "", dataId),
                        null,
                    )
                }

                ActionType.DEEP_LINK -> {
                    val link = node.action?.link ?: ""
                    // An http or https link opens as a web page titled with the resolved text. Any
                    // other link is parsed into a route, and a null parse result does nothing.
                    if (URLUtil.isNetworkUrl(link)) {
                        val hash = TranslationManager.getInstance()
                        val dataId = TranslationManager.resolveText(hash, host.requireContext(), node.titleKey)
                        WebNavigation.openWebPage(host.requireContext(), dataId, link)
                    } else {
                        DeepLinkParser.parse(link)?.let {
                            NavigationViewModel.navigate(TooltipHost.navigator(host) as NavigationViewModel, it, null)
                        }
                    }
                }

                ActionType.EXTERNAL_LINK -> {
                    // A null or empty link launches nothing.
                    if (StringUtils2.isNotEmpty(node.action?.link)) {
                        val intent = WebNavigation.externalIntent(node.action?.link ?: "")
                        IntentLauncher.launch(intent, host.requireContext())
                    }
                }

                else -> {
                    // Unknown or missing action types open nothing.
                    host.logTag()
                }
            }
        }

        /**
         * Runs the tile's action when the tile is clicked.
         */
        private class ItemClickListener(
            private val node: QuickActionItem,
            private val host: TooltipHost
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                handleAction(node, host)
            }
        }
    }
}
