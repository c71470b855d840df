package o;

/** The fragment that a FragmentProvider gives. */
public interface FragmentItem {
}
