package o;

/**
 * The owner of a flag collector and a label reference (o/FlagCollector.kt: handleFlag with each emitted
 * ResultState&lt;Boolean&gt;; o/LabelProvider.kt: labelOf): each calls the owner's static accessor, which runs the
 * owner's body. Written from them (DEVELOPERS.md step 3), as app.ClickTarget: the owner implements the bodies.
 */
public interface HostComponent {
    void handleFlag(ResultState<Boolean> state);

    String labelOf();

    static void handleFlag(HostComponent owner, ResultState<Boolean> state) {
        owner.handleFlag(state);
    }

    static String labelOf(HostComponent owner) {
        return owner.labelOf();
    }
}
