package o;

/**
 * The host whose observers o/ChildInterceptor.java extends (`ObserverHost.Observer`): the tree
 * shows no member of the observer itself, so it is the plain marker type. Written from that caller
 * (DEVELOPERS.md step 3).
 */
public class ObserverHost {
    /** An observer of the host; o.ChildInterceptor adds the holder it calls back into. */
    public interface Observer {
    }
}
