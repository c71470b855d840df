package o;

/** The address provider that o/BaseUrlHolder.java keeps. */
public interface UrlProvider {
}
