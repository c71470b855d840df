package o;

public interface LocalConsumer extends UiModifier.Element {
    /**
     * Called with the scope from which the updated locals can be read.
     */
    void onLocalsUpdated(LocalReadScope scope);
}
