package o;

/**
 * The owner of two flow collectors (o/FlowEmitAdapter.kt: value updates; o.ExtensionUpdateCollector, which
 * o/ExtensionUpdateCollectTask.kt collects with: extension updates): each collector calls the owner's static accessor
 * with each emitted update, which runs the owner's body. Written from them (DEVELOPERS.md step 3), as app.ClickTarget.
 */
public interface UpdateHost {
    void onUpdate(ValueUpdate<Double> update);

    void onExtensionUpdate(ValueUpdate<ExtensionType> update);

    static void onExtensionUpdate(UpdateHost owner, ValueUpdate<ExtensionType> update) {
        owner.onExtensionUpdate(update);
    }

    static void onUpdate(UpdateHost owner, ValueUpdate<Double> update) {
        owner.onUpdate(update);
    }
}
