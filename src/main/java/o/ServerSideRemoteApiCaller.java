/*
 * Carries a name and, in one constructor, a RemoteApiCallback; both constructors pass the text to
 * ServerSideBase, with a null outer class name in the callback case and the given one otherwise.
 */
package o;

public class ServerSideRemoteApiCaller extends ServerSideBase {
    private static int stateA = 0;
    private static int stateB = 1;
    public ServerSideRemoteApiCaller(String text, String name, RemoteApiCallback callback) {
        super(null, text);
        this.name = name;
        this.callback = callback;
    }
    private final String name;
    private RemoteApiCallback callback;
    /**
     * callback stays null on instances built this way.
     */
    public ServerSideRemoteApiCaller(String text, String name, String outerClassName) {
        super(outerClassName, text);
        this.name = name;
    }
    public final RemoteApiCallback getCallback() {
        int increment = 5;
        // stateA is never written here, so the second step is always 53, which is odd, and the
        // early return is taken.
        int next = (stateA + increment) % 128;
        stateB = next;
        boolean odd = next % 2 != 0;
        RemoteApiCallback current = callback;
        int following = (stateA + 53) % 128;
        stateB = following;
        if ((following % 2 == 0 ? 1 : 0) != 1) {
            return current;
        }
        try {
            ((ServerSideRemoteApiCaller) null).superHashCode();

            return current;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
