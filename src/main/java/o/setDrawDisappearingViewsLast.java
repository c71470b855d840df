package o;

/** A view value of o/setOnApplyWindowInsetsListener.java's two-way map. */
public interface setDrawDisappearingViewsLast {
}
