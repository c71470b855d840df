package o;

/** A tab's page (o/sendTabClickToRender.java); o/enableMergeTabParams.java is one. */
public interface setPageToTop {
}
