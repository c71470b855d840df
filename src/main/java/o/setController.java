package o;

/** Supertype of o/setFirstBaselineToTopHeight.java, o/setAttachListener.java, o/drawDividersHorizontal.java. */
public interface setController {
}
