package o

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

/**
 * The app's message dialog: a title, a message, an optional image (still, animated, or a Lottie
 * animation file) and a positive button. Also serves as the loading dialog.
 */
open class MessageDialog @JvmOverloads constructor(
    context: Context,
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    positiveListener: DialogInterface.OnClickListener? = null,
    cancelable: Boolean = true,
    negativeText: String? = null,
    negativeListener: DialogInterface.OnClickListener? = null
) : AlertDialog(context), LoadingDialog {

    private var imageAnimation: Animation? = null

    /** A confirmation with two buttons given as string resources (app/FastLoginFragment.kt). */
    constructor(
        context: Context,
        title: String,
        message: String,
        @StringRes positiveButtonRes: Int,
        onPositiveClick: () -> Unit,
        @StringRes negativeButtonRes: Int,
        onNegativeClick: () -> Unit
    ) : this(
        context, title, message, context.getString(positiveButtonRes), DialogInterface.OnClickListener { _, _ -> onPositiveClick() },
        true, context.getString(negativeButtonRes), DialogInterface.OnClickListener { _, _ -> onNegativeClick() }
    )

    /** A confirmation whose texts are string resources (o/CustomizeMenusFragment.kt's reset). */
    constructor(
        context: Context,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes confirmButtonRes: Int,
        onConfirm: () -> Unit,
        @StringRes cancelButtonRes: Int,
        onCancel: (DialogInterface) -> Unit
    ) : this(
        context, context.getString(titleRes), context.getString(messageRes), context.getString(confirmButtonRes),
        DialogInterface.OnClickListener { _, _ -> onConfirm() }, true, context.getString(cancelButtonRes),
        DialogInterface.OnClickListener { dialog, _ -> onCancel(dialog) }
    )

    init {
        if (title != null) {
            setTitle(title)
        }
        if (message != null) {
            setMessage(message)
        }
        if (positiveText != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener)
        }
        if (negativeText != null) {
            setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener)
        }
        setCancelable(cancelable)
    }

    fun setImage(image: Drawable?) {
        setIcon(image)
    }

    fun setAnimatedImage(image: Drawable?, animation: Animation?) {
        setIcon(image)
        imageAnimation = animation
    }

    /**
     * Shows the Lottie animation stored in the assets at [path], played in a loop.
     */
    fun setImageSource(path: String?) {
        val composition = LottieCompositionFactory.fromAssetSync(context, path).value ?: return
        val drawable = LottieDrawable()
        drawable.setComposition(composition)
        drawable.repeatCount = LottieDrawable.INFINITE
        setIcon(drawable)
        drawable.playAnimation()
    }

    override fun onStart() {
        super.onStart()
        val animation = imageAnimation ?: return
        findViewById<ImageView>(android.R.id.icon)?.startAnimation(animation)
    }

    override fun updateMessage(message: String) {
        setMessage(message)
    }
}
