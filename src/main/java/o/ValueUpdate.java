package o;

/**
 * An update of a value that a flow emits (o/FlowEmitAdapter.kt: ValueUpdate&lt;Double&gt;,
 * o/ExtensionUpdateCollectTask.kt: ValueUpdate&lt;ExtensionType&gt;), handed to an o.UpdateHost. Written from them
 * (DEVELOPERS.md step 3): they read no member of it; it carries the new value.
 */
public interface ValueUpdate<T> {
    T getValue();
}
