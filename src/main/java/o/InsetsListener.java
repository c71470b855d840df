package o;

/**
 * A window-insets listener under the tree's name (o/InsetsDispatcher.java implements it with
 * `onApplyWindowInsets(View, WindowInsetsCompat)`): androidx.core's OnApplyWindowInsetsListener, so that a
 * view takes it through ViewCompat.setOnApplyWindowInsetsListener. Written from that implementer
 * (DEVELOPERS.md step 3).
 */
public interface InsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
