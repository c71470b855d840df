@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.core.view.WindowCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.registry.ScopeRegistry

/*
 * The names that the flow options screen (o/FlowOptionsActivity.kt) and its compiled content
 * (o/JsApiBridge.kt, the profile picture step) call, written from those calls (DEVELOPERS.md step 3).
 * The content's view model is koin-androidx-compose's `koinViewModel()` body (build/library-names.md,
 * accdata (session 14)); its library names under other names are pointed here.
 */

/** The screen's flow, the Serializable extra it is opened with (null when it is missing). */
typealias ScreenContext = FlowType?

/** The activity that hosts the content. */
typealias ProfilePictureActivity = FlowOptionsActivity

/** A way the camera panel offers to get a picture: the picture flows' kinds. */
typealias CameraOption = FlowType

/** An action of the step's top bar. */
typealias PictureOption = StepAction

/** The step's view model (o/SandboxViewModel.kt; a Koin `viewModel` of core.accountModule). */
typealias ProfilePictureViewModel = SandboxViewModel

/** runtime's State (read by `current()`, o/OffsetStateNames.kt). */
typealias ObservedState<T> = State<T>


typealias Insets = WindowInsets

/** Layout's applier check: the node must be built by an applier. */
typealias UiApplier = Applier<*>

typealias NodeUpdater = ComposeUpdaters

internal typealias SkippableNodeUpdater = SkippableUpdater<ComposeUiNode>

object WindowInsetsConfig {
    /** core's `WindowCompat.setDecorFitsSystemWindows`: false draws the content under the system bars. */
    fun setFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}

object ScreenOption {
    /** The camera panel's ways: the camera, and the gallery too when the flow takes or picks a picture. */
    fun optionsFor(takeOrPick: Boolean): ArrayList<CameraOption> =
        if (takeOrPick) arrayListOf(FlowType.TakePicture, FlowType.PickPicture) else arrayListOf(FlowType.TakePicture)
}

/** koin-androidx-compose's `defaultExtras(owner)`. */
object ExtrasProvider {
    fun defaultExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
}

/** The started Koin (Koin's global context), null before the start. */
object AppContainerHolder {
    val application: Koin? get() = GlobalContext.getOrNull()
}

val Koin.registry: ScopeRegistry get() = scopeRegistry

/** A view-model store owner that carries arguments (as a navigation entry does); its arguments become the creation extras. */
interface ArgumentsOwner {
    val arguments: Bundle?
}

/** koin-android's `Bundle.toExtras(owner)`. */
object BundleArgs {
    fun fromBundle(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? = bundle.toExtras(owner)
}

object AndroidLocals {
    fun context() = LocalContext
}

object UiLocals {
    fun density() = LocalDensity
    fun layoutDirection() = LocalLayoutDirection
    fun viewConfiguration() = LocalViewConfiguration
}

object SizeModifiers {
    fun fill(modifier: Modifier): Modifier = modifier.fillMaxSize()
}

object ScreenColors {
    fun background(): Color = Color.White
}

object ScreenShapes {
    fun rectangle(): Shape = RectangleShape
}

object Alignments {
    fun boxAlignment(): Alignment = Alignment.TopStart
    fun titleAlignment(): Alignment = Alignment.TopCenter
    fun footerAlignment(): Alignment = Alignment.BottomCenter

    /** A Column's default horizontal alignment (o/EncodedTextDecoder.kt). */
    object Defaults {
        fun start(): Alignment.Horizontal = Alignment.Start
    }
}

/** ui's `materializerOf(modifier)`: the node's modifier, set through a skippable update. */
internal object ModifierMaterializer {
    fun of(modifier: Modifier): Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
        materializerOf(modifier) as Any as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>

    /** The same, under o/EncodedTextDecoder.kt's name. */
    fun materialize(modifier: Modifier) = of(modifier)
}

/** The scope of the content's Box: a part placed at an alignment. */
interface ColumnAlignScope {
    fun align(modifier: Modifier, alignment: Alignment): Modifier
}

object ColumnScopeImpl : ColumnAlignScope {
    override fun align(modifier: Modifier, alignment: Alignment): Modifier =
        with(BoxScopeInstance) { modifier.align(alignment) }
}

/** The view model's parameters: the screen's flow. */
internal class JsApiBridgeParams(private val flow: ScreenContext) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(flow)
}

/** The gallery's answer: a picture goes to the view model; none (cancelled) closes the screen. */
internal class JsApiBridgeFactory(private val activity: ProfilePictureActivity, private val model: ProfilePictureViewModel) :
    (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) activity.finish() else model.setUri(uri)
    }
}

/** While the step asks for a picture from the gallery, the gallery opens (images). */
internal fun PictureLaunchEffect(
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    requested: ObservedState<Boolean>,
    continuation: Any?
): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        if (requested.value) launcher.launch("image/*")
    }
    return block as Function2<Any?, Any?, Any?>
}

/** The top bar's back: the activity's back handling. */
internal class JsApiBridgeWrite(private val dispatcher: OnBackPressedDispatcher) : () -> Unit {
    override fun invoke() = dispatcher.onBackPressed()
}

/** The top bar's skip: the step ends without a picture (RESULT_FIRST_USER, which the opener reads as done). */
internal class JsApiBridgeRead(private val activity: ProfilePictureActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_FIRST_USER)
        activity.finish()
    }
}

/** The shutter: the camera takes the picture. */
internal class JsApiBridgeIconCompat(private val model: ProfilePictureViewModel, private val context: Context) : () -> Unit {
    override fun invoke() = model.start(context)
}

/** The camera switch. */
internal class JsApiBridgeRead2(private val model: ProfilePictureViewModel) : () -> Unit {
    override fun invoke() = model.refresh()
}

/** The gallery: the camera closes and the gallery is asked for. */
internal class JsApiBridgeCompat(private val model: ProfilePictureViewModel) : () -> Unit {
    override fun invoke() = model.reset()
}

/** Take or choose again: the picture is dropped. */
internal class JsApiBridgeItem(private val model: ProfilePictureViewModel) : () -> Unit {
    override fun invoke() = model.clearUri()
}

/** Use the picture: it goes to the view model's handler and back to the opener (RESULT_OK, its uri). */
internal class JsApiBridgeSearch(private val model: ProfilePictureViewModel, private val activity: ProfilePictureActivity) :
    () -> Unit {
    override fun invoke() {
        model.reload()
        activity.setResult(Activity.RESULT_OK, Intent().setData(model.uri.value))
        activity.finish()
    }
}

/**
 * The screen's back handling while it is shown: back returns from a gallery picture to the camera
 * (take-or-pick), else closes the screen.
 */
internal class SandboxLauncherFactory(private val activity: ProfilePictureActivity, private val model: ProfilePictureViewModel) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!model.toggle()) activity.finish()
            }
        }
        activity.onBackPressedDispatcher.addCallback(callback)
        return scope.onDispose { callback.remove() }
    }
}
