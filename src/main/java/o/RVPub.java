package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import okio.FileSystem;
import okio.Path;

/**
 * Empties a directory tree through an okio FileSystem. Each child is deleted after any
 * subdirectory under it has been emptied, but the starting path itself is left in place.
 */
public final class RVPub {
    // Walks every entry listed under the given path, recursing into directories;
    // the first IOException is rethrown once all entries were handled.
    public static final void publish(FileSystem aPJsResult, Path path) {
        try {
            List<Path> list;
            try {
                // A missing directory ends the call quietly instead of failing.
                list = aPJsResult.list(path);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException iOException = null;
            for (Path child : list) {
                try {
                    Intrinsics.checkNotNull(child, "");
                    // If emptying a subdirectory throws, the delete below is skipped, so that
                    // subdirectory stays, and its error may become the one rethrown.
                    if (aPJsResult.metadata(child).isDirectory()) {
                        publish(aPJsResult, child);
                    }
                    Intrinsics.checkNotNull(child, "");
                    // mustExist is false, so a child that has already vanished does not raise an
                    // error.
                    aPJsResult.delete(child, false);
                } catch (IOException e2) {
                    // Only the first error is kept; later ones are dropped, while the loop still
                    // tries every remaining child.
                    if (iOException == null) {
                        iOException = e2;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable undeclared$) {
            // Lets the checked IOException leave this method without a throws clause.
            throw sneakyThrow(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable underlying) throws T {
        throw (T) underlying;
    }
}
