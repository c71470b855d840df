package o;

/**
 * The owner of a flow collector (o/FlowEmitAdapter.kt): the collector calls the owner's static accessor with each
 * emitted update, which runs the owner's body. Written from it (DEVELOPERS.md step 3), as app.ClickTarget.
 */
public interface UpdateHost {
    void onUpdate(ValueUpdate<Double> update);

    static void onUpdate(UpdateHost owner, ValueUpdate<Double> update) {
        owner.onUpdate(update);
    }
}
