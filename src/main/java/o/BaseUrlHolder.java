/*
 * Abstract base that keeps a UrlProvider in a protected field for subclasses to use.
 */
package o;

public abstract class BaseUrlHolder {
    protected UrlProvider url;

    protected BaseUrlHolder(UrlProvider url) {
        this.url = url;
    }
}
