/*
 * Supplies pager defaults: a location provider that returns zero, a default threshold in dp,
 * placeholder layout info with no pages, a density of 1, and an interaction stream that emits
 * nothing. rememberPagerState remembers a factory for a PagerModel at page 0 with offset 0. It
 * hands that factory and PagerModel's saver to SaveableRemember.rememberSaveable. The two animate
 * helpers move the current page by one, but only while the target stays inside the page range.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlin.math.roundToInt

/**
 * Ignores the density and both floats, and always reports 0.
 */
val DefaultLocationProvider: (DensityScale, Float, Float) -> Float = { _, _, _ -> 0.0f }

val defaultThreshold: Float = DpValue.of(56.0f)

// Layout info with no pages, used before the first layout.
val emptyLayoutInfo = object : PagerLayout {
    private var pageCount = 0
    private val visiblePages: List<PageItemInfo> = emptyList()

    override fun visiblePagesInfo(): List<PageItemInfo> = visiblePages

    override fun pagesCount(): Int = pageCount

    override fun orientation(): LayoutOrientation = LayoutOrientation.Vertical

    override fun viewportSize(): Long = IntSizeValue.zero()

    override fun pageSize(): Int = 0

    override fun pageSpacing(): Int = 0
}

// Density with a scale of 1 for both density and font scale.
val unitDensity = object : DensityScale {
    private val densityValue = 1.0f
    private val fontScaleValue = 1.0f

    override fun density(): Float = densityValue

    override fun fontScale(): Float = fontScaleValue

    // Infinite results map to Int.MAX_VALUE because roundToInt cannot represent them; for example,
    // 2.5f stays 2.5f at density 1 and rounds to 3.
    override fun roundToPx(value: Float): Int {
        val px = toPx(value)
        if (px.isInfinite()) {
            return Int.MAX_VALUE
        }
        return px.roundToInt()
    }

    override fun toDp(value: Float): Float = DpValue.of(value / density())

    override fun toDp(value: Int): Float = DpValue.of(value / density())

    override fun toPx(value: Float): Float = value * density()

    override fun textUnitToPx(value: Long): Float = DensityScaleDefaults.textUnitToPx(this, value)

    override fun dpSizeToSize(value: Long): Long = DensityScaleDefaults.dpSizeToSize(this, value)

    override fun sizeToDpSize(value: Long): Long = DensityScaleDefaults.sizeToDpSize(this, value)
}

private val noInteractions = object : InteractionStream {
    override fun interactions(): Flow<InteractionEvent> = emptyFlow()
}

fun rememberPagerState(composer: ComposeRecorder): PagerModel {
    composer.startGroup(144687223)
    if (isTraceInProgress()) {
        traceEventStart(144687223, 0, -1, "androidx.compose.foundation.pager.rememberPagerState (PagerState.kt:66)")
    }
    val inputs = arrayOf<Any?>()
    val saver: Saver = PagerModel.saver()
    composer.startGroup(511388516)
    // The factory lambda is rebuilt and stored when either key reports a change, or when the slot
    // still holds the empty sentinel because nothing has been remembered yet.
    val pageChanged = composer.changed(0)
    val offsetChanged = composer.changed(0.0f)
    var factory = composer.rememberedValue()
    if ((pageChanged or offsetChanged) || factory === ComposeRecorder.empty()) {
        factory = { PagerModel(0, 0.0f) }
        composer.updateRememberedValue(factory)
    }
    composer.endGroup()
    @Suppress("UNCHECKED_CAST")
    val state = SaveableRemember.rememberSaveable(inputs, saver, null, factory as () -> Any?, composer, 72, 4) as PagerModel
    if (isTraceInProgress()) traceEventEnd()
    // Closes the outer group opened at entry; the inner group was already ended above, keeping
    // start and end calls properly nested.
    composer.endGroup()
    return state
}

suspend fun PagerModel.animateToNextPage() {
    // Example: on page 2 of 3 pages, 3 < 3 is false, so nothing happens on the last page.
    if (currentPage.value() + 1 < layoutInfo().pagesCount()) {
        PagerModel.animateToPage(this, currentPage.value() + 1)
    }
}

suspend fun PagerModel.animateToPreviousPage() {
    // On page 0 the target would be -1, so no animation starts.
    if (currentPage.value() - 1 >= 0) {
        PagerModel.animateToPage(this, currentPage.value() - 1)
    }
}
