package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class RVPub {
    // Walks every entry listed under the given path, recursing into directories;
    // the first IOException is rethrown once all entries were handled.
    public static final void publish(APJsResult aPJsResult, FilePath path) {
        try {
            List<FilePath> list;
            try {
                list = aPJsResult.list(path);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException iOException = null;
            for (FilePath child : list) {
                try {
                    Intrinsics.checkNotNull(child, "");
                    if (FileInfo.query(aPJsResult, child).isDirectory) {
                        publish(aPJsResult, child);
                    }
                    Intrinsics.checkNotNull(child, "");
                    aPJsResult.delete(child, false);
                } catch (IOException e2) {
                    if (iOException == null) {
                        iOException = e2;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable underlying) throws T {
        throw (T) underlying;
    }
}
