@file:JvmName("WithdrawVoucherScreens")
package app

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.delay
import o.primaryButton

/*
 * The withdrawal voucher screen's Compose parts (app/WithdrawVoucherFragment.kt): its theme values and
 * widgets, which its source form calls, and the screen itself, composed here with the Compose compiler
 * plugin (the main compile has none) and set through [setVoucherContent], the plain form the fragment
 * calls. Library classes only: the fragment hands in its resources and texts.
 */

/** The screens' spacings and elevation (o.Dimens' values as Dp; the large spacing 24 dp). */
class AppDimens private constructor() {
    fun spacingMedium(): Dp = 16.dp

    fun spacingLarge(): Dp = 24.dp

    fun elevation(): Dp = 2.dp

    companion object {
        private val dimens = AppDimens()

        @JvmStatic
        fun get(): AppDimens = dimens
    }
}

/** The screens' shapes: a card's rounded corners (8 dp, o.Dimens' corner radius). */
class AppShapes private constructor() {
    val card: Shape = RoundedCornerShape(8.dp)

    companion object {
        private val shapes = AppShapes()

        @JvmStatic
        fun get(): AppShapes = shapes
    }
}

/** The screens' colours: a card's surface is white. */
object AppColors {
    @JvmStatic
    fun surface(): Color = Color.White
}

/** The screens' text styles: a title and body text. */
class AppTypography private constructor() {
    val title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)

    val body = TextStyle(fontSize = 14.sp)

    companion object {
        private val typography = AppTypography()

        @JvmStatic
        fun get(): AppTypography = typography
    }
}

/** A text with HTML marks (a string resource's <b>/<i>) as styled text. */
fun htmlToAnnotatedString(html: String): AnnotatedString {
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    return buildAnnotatedString {
        append(spanned.toString())
        spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach { span ->
            val style = when (span.style) {
                Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                else -> null
            }
            if (style != null) addStyle(style, spanned.getSpanStart(span), spanned.getSpanEnd(span))
        }
    }
}

/** A form's primary action: o.primaryButton. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    primaryButton(text, onClick, modifier)
}

/**
 * The time left until [expiresAt] (epoch ms) as "[validFor] mm:ss", ticking each second, then [expired].
 * [validity] is the voucher's whole validity (ms): the time left never shows more.
 */
@Composable
fun VoucherCountdown(expiresAt: Long, validity: Long, validFor: String, expired: String) {
    fun left() = (expiresAt - System.currentTimeMillis()).coerceIn(0L, validity)
    var remaining by remember(expiresAt) { mutableStateOf(left()) }
    LaunchedEffect(expiresAt) {
        while (remaining > 0L) {
            delay(1000L)
            remaining = left()
        }
    }
    val seconds = remaining / 1000L
    Text(
        text = if (remaining > 0L) validFor + " " + "%02d:%02d".format(seconds / 60, seconds % 60) else expired,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AppTypography.get().body
    )
}

/** The voucher screen: the source form's VoucherScreen (app/WithdrawVoucherFragment.kt) over the values it reads. */
@Composable
fun WithdrawVoucherScreen(
    imageRes: Int,
    imageDescription: () -> String,
    title: String,
    description: String,
    expiresAt: Long,
    validity: Long,
    validFor: String,
    expired: String,
    ok: String,
    onOk: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize().padding(AppDimens.get().spacingMedium()),
        shape = AppShapes.get().card,
        color = AppColors.surface(),
        shadowElevation = AppDimens.get().elevation()
    ) {
        Column {
            Column(
                modifier = Modifier.padding(
                    start = AppDimens.get().spacingMedium(),
                    top = 87.dp,
                    end = AppDimens.get().spacingMedium()
                ),
                verticalArrangement = Arrangement.spacedBy(26.dp)
            ) {
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = imageDescription(),
                    modifier = Modifier.size(96.dp)
                )
                Text(htmlToAnnotatedString(title), style = AppTypography.get().title)
                Text(text = description, textAlign = TextAlign.Center, style = AppTypography.get().body)
            }
            Spacer(modifier = Modifier.weight(1f))
            VoucherCountdown(expiresAt, validity, validFor, expired)
            PrimaryButton(
                ok,
                onOk,
                Modifier.fillMaxWidth().padding(
                    start = AppDimens.get().spacingMedium(),
                    top = AppDimens.get().spacingLarge(),
                    end = AppDimens.get().spacingMedium(),
                    bottom = AppDimens.get().spacingMedium()
                )
            )
        }
    }
}

/** Sets the voucher screen in [view]: the plain call the fragment makes. */
fun setVoucherContent(
    view: ComposeView,
    imageRes: Int,
    imageDescription: () -> String,
    title: String,
    description: String,
    expiresAt: Long,
    validity: Long,
    validFor: String,
    expired: String,
    ok: String,
    onOk: () -> Unit
) {
    view.setContent {
        WithdrawVoucherScreen(imageRes, imageDescription, title, description, expiresAt, validity, validFor, expired, ok, onOk)
    }
}
