package o;

/**
 * The common super-interface of three of the app's listener and marker interfaces (o/AnimatorChangeListener.java,
 * o/ItemDecorationMarker.java, o/EventSink.java extend it). Written from them (DEVELOPERS.md step 3): they call no
 * member of it. The name is also used as a class that two objects extend (o/RVRemoteCallerProxy.kt,
 * o/NetworkMonitor.kt: `object X : BaseComponent()`); no one type fits both kinds, and the interface is the one that
 * three callers need.
 */
public interface BaseComponent {
}
