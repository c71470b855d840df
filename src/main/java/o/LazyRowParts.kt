@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material.icons.outlined.Person
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.functions.Function0 as JvmFunction0

/*
 * The names that o/EncodedTextDecoder.kt (a lazy list's item content: a Column with an icon and the entry's
 * clickable label) gives to Compose's members, written from its calls (DEVELOPERS.md step 3); the composables
 * it calls in compiled form are handed to it by o/LayoutPolicies.java, o/IconView.java, o/Indications.java and
 * o/LabelText.java.
 */

/** The scope of a lazy list's item. */
typealias ItemScope = LazyItemScope

typealias DensityInfo = Density

typealias DirectionInfo = LayoutDirection

typealias ViewConfigInfo = ViewConfiguration

/** Layout's applier check: the node must be built by an applier. */
typealias NodeApplier = androidx.compose.runtime.Applier<*>

/** runtime's `SkippableUpdater(composer)`, which the materialized modifier takes. */
typealias UpdaterHandle<T> = SkippableUpdater<T>

/** ui's layout node, as Layout bodies build and update it. */
internal typealias LayoutNodeRef = ComposeUiNode

/** The node's constructor and setters (`ComposeUiNode.Companion`). */
internal object LayoutNodeOps {
    fun factory() = ComposeUiNode.Constructor
    fun setPolicy() = ComposeUiNode.SetMeasurePolicy
    fun setDensity() = ComposeUiNode.SetDensity
    fun setDirection() = ComposeUiNode.SetLayoutDirection
    fun setViewConfig() = ComposeUiNode.SetViewConfiguration
}

internal val ComposeUiNode.Companion.Ops: LayoutNodeOps get() = LayoutNodeOps

/** runtime's `Updater(composer)` only wraps the composer: opening and closing it does nothing. */
fun Composer.beginNodeUpdate() = Unit

fun Composer.endNodeUpdate() = Unit

/** The remembered interaction source of a clickable. */
typealias RememberedSource = MutableInteractionSource

fun RememberedSourceImpl(): MutableInteractionSource = MutableInteractionSource()

/** app/ModifierStyles.kt: a background then padding. */
typealias ModifierStyles = app.ModifierStyles

/** The composition locals that a Layout body reads. */
object LocalKeys {
    fun density() = LocalDensity
    fun direction() = LocalLayoutDirection
    fun viewConfig() = LocalViewConfiguration
}

/** foundation-layout's sizes (dp as a float). */
object ModifierSizes {
    fun fullWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    fun withSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}

/** The colour scheme outside a composition: material3's light scheme, MaterialTheme's default. */
fun ThemeColors.current(): ThemeScheme = ThemeScheme(lightColorScheme())

/** A colour scheme's colours, packed as compiled code passes a Color. */
class ThemeScheme(private val scheme: ColorScheme) {
    fun background(): Long = scheme.background.value.toLong()
}

object ColorDefaults {
    /** No tint (`Color.Unspecified`): the icon keeps its own colour. */
    fun defaultTint(): Long = Color.Unspecified.value.toLong()
}

/** material-icons' sets; the item's icon is the outlined person (the list's entries are contacts, o/IndexedListBuilder.kt). */
object IconSets {
    fun defaults() = Sets

    object Sets {
        fun outlined() = Outlined
    }

    object Outlined {
        val image: ImageVector get() = Icons.Outlined.Person
    }
}

/** foundation's `Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)`; the mask is the defaults' (all given here). */
object Clickables {
    fun clickable(modifier: Modifier, source: MutableInteractionSource, indication: Indication?, enabled: Boolean,
                  label: String?, role: Role?, onClick: JvmFunction0<*>, mask: Int): Modifier =
        modifier.clickable(source, indication, enabled, label, role) { onClick.invoke() }
}

/** runtime's composition tracing (`isTraceInProgress`, `traceEventStart`; the item's key is not kept, so 0). */
object TraceHooks {
    fun isTracing(): Boolean = isTraceInProgress()
    fun traceStart(info: String) = traceEventStart(0, 0, -1, info)
}

/** An entry's label as the list shows it: its name. */
fun ListEntry.label(): String = name.orEmpty()

/** A click on an entry's label goes to the list's owner. */
class EntryClickAction(private val target: ClickTarget, private val entry: ListEntry) : () -> Unit {
    override fun invoke() = ClickTarget.handleClick(target)
}
