package o;

/** A fragment key of o/setOnApplyWindowInsetsListener.java's two-way map. */
public interface onResumeFragments {
}
