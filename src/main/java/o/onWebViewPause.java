package o;

/**
 * An error reply's code ({@code read()}) and message ({@code write()}), as the four reply models
 * that implement it give them (o.intercepted, o.createEmbedView, o.checkDslErrorAndExit, o.originUrl).
 */
public interface onWebViewPause {
    String read();

    String write();
}
