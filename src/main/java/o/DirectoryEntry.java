package o;

/** One entry of a directory list (o/FullyDrawnReporterJob.kt): nothing in the tree reads its members. */
public interface DirectoryEntry {
}
