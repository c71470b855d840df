package o

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The app typography's text style under o/ListenerBinder.kt's name (`ResourceContext.getTypography().textStyle`).
 * Which material3 style the name stands for is not told (build/library-names.md, the ResourceContext rows): it is
 * taken as the style that material3's Text uses when none is given, bodyLarge (restB, session 13: the plainest form).
 */
val Typography.textStyle: TextStyle
    get() = bodyLarge

/** The body text style under o/ReflectiveInvoker.kt's name: the same default body style as [textStyle]. */
val Typography.bodyStyle: TextStyle
    get() = bodyLarge

/** The same body style under o/JsApiCallAdapter.kt's short name for it. */
val Typography.`MediaBrowserCompat$SearchResultReceiver`: TextStyle
    get() = bodyLarge

/** A button's label style under o/StateTextContent.kt's short name for it: material3's labelLarge (its buttons' text). */
val Typography.`MediaSessionCompat$ResultReceiverWrapper`: TextStyle
    get() = labelLarge
