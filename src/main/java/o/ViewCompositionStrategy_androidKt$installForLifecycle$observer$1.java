package o;

/**
 * An observer of a host's registry (o.ObserverHost.ObserverRegistry) under its compiled name: o.ObserverRunnable
 * reads each once per run. Written from that caller (DEVELOPERS.md step 3): it shows only `read()`.
 */
public interface ViewCompositionStrategy_androidKt$installForLifecycle$observer$1 {
    void read();
}
