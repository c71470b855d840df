package o;

/** A font weight (100..1000), as o/SubscriptionTransform.java transforms it. */
public final class TextWeight {
    private final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
