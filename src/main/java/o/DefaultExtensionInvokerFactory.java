/*
 * Event object that carries either a getSyncTimeout reply or a name that serves as its id. The
 * one-argument constructor stores the reply and passes null to BaseInvokerFactory. The
 * two-argument constructor passes str up and keeps str2 as the name. Each constructor leaves the
 * other field null, so id() is null for reply events, and getTimeout() and response() return null
 * for named ones.
 */
package o;

public class DefaultExtensionInvokerFactory extends BaseInvokerFactory implements IdentifiableEvent {
    private static int stateA = 1;
    private static int stateB;
    private String name;
    private getSyncTimeout timeout;

    public DefaultExtensionInvokerFactory(getSyncTimeout timeout) {
        super(null);
        this.timeout = timeout;
    }

    public DefaultExtensionInvokerFactory(String str, String str2) {
        super(str);
        this.name = str2;
    }

    /**
     * Both ternary arms read this.timeout, so the result matches response(); only the counter
     * update differs.
     */
    public final getSyncTimeout getTimeout() {
        int stateA2 = stateA + 85;
        stateB = stateA2 % 128;
        getSyncTimeout syncTimeout = (stateA2 % 2 != 0 ? 'I' : (char) 21) != 'I' ? this.timeout : this.timeout;
        if (stateA2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int stateB2 = stateB + 51;
        stateA = stateB2 % 128;
        int i = stateB2 % 2;
        return syncTimeout;
    }

    /** The REVERSE_TRANSACTION reply the event carries (o/MappingCollector.kt reads it by this name). */
    public final getSyncTimeout response() {
        return timeout;
    }

    @Override
    public String id() {
        return name;
    }
}
