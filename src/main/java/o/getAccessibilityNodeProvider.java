package o;

public interface getAccessibilityNodeProvider {
    considerReleasingGlowsOnScroll apply(considerReleasingGlowsOnScroll modifier, assertInLayoutOrScroll placement);
}
