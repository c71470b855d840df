/*
 * Static logging facade: info passes its message to the delegate's write, error passes only the
 * message to read and ignores the Throwable, and debug and verbose discard their input.
 */
package o;

public final class unRegiseterFontSizeChangeListener {
    private static AppLoadPoint delegate = new FontSizeSettingProxy$OnFontSizeSettingChangeListener();

    public static void info(String msg) {
        delegate.write(msg);
    }

    public static void error(String msg, Throwable throwable) {
        delegate.read(msg);
    }

    public static void debug(String msg, Throwable throwable) {
    }

    public static void verbose(String msg) {
    }
}
