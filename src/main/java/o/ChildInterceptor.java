/*
 * Observer for ObserverHost that can also be given a ChildHolder callback.
 */
package o;

public interface ChildInterceptor extends ObserverHost.Observer {
    void setChildHolder(ChildHolder childHolder);
}
