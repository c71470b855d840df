package core;

import java.util.Map;

/** Gives the extra values sent with a failure report (core/WebviewErrorHandler.java: a web view's error). */
public interface FailureExtrasProvider {
    Map<String, String> buildExtras();
}
