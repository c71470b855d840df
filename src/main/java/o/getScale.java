package o;

/** The web view that an isEmbedWebViewInnerAppBlack writer takes. */
public interface getScale {
}
