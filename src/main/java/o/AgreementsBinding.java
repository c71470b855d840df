package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.R;

/**
 * The binding of the agreements screen (o/AgreementsMetadata.kt is its {@code AgreementsBinding::bind} reference),
 * written from that caller with a layout of the one view the tree shows the screen has: the web view that shows the
 * agreement's page (o/AgreementsWebViewClient.kt is its client).
 */
public final class AgreementsBinding implements ViewBinding {
    private final FrameLayout root;
    public final WebView webView;

    private AgreementsBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static AgreementsBinding bind(View view) {
        WebView webView = ViewBindings.findChildViewById(view, R.id.agreementsWebView);
        if (webView == null) {
            throw new NullPointerException("Missing required view in layout fragment_agreements");
        }
        return new AgreementsBinding((FrameLayout) view, webView);
    }
}
