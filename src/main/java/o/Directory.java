package o;

/**
 * The contacts-and-companies directory's kinds, as o/FullyDrawnReporterJob.kt loads them (DEVELOPERS.md step 3, from
 * that caller: `Directory.Kind.CONTACT` / `COMPANY`, any other kind loads nothing).
 */
public final class Directory {
    private Directory() {
    }

    public enum Kind {
        CONTACT,
        COMPANY
    }
}
