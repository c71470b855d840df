package o;

/** The recycler that o/PreferenceScreen.java keeps. */
public interface recycleViewsFromEnd {
}
