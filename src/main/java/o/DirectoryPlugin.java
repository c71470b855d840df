package o;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The directory's remote side, written from o/FullyDrawnReporterJob.kt (DEVELOPERS.md step 3): two suspending
 * fetches in their compiled form, called through {@link Calls} with the continuation and an unused third value.
 * Nothing in the tree implements it (a served client, as the app's other remote interfaces).
 */
public interface DirectoryPlugin {
    Object fetchContacts(Continuation<? super List<DirectoryEntry>> continuation);

    Object fetchCompanies(Continuation<? super List<DirectoryEntry>> continuation);

    final class Calls {
        private Calls() {
        }

        public static Object fetchContacts(DirectoryPlugin plugin, Continuation<? super List<DirectoryEntry>> continuation,
                Object unused) {
            return plugin.fetchContacts(continuation);
        }

        public static Object fetchCompanies(DirectoryPlugin plugin, Continuation<? super List<DirectoryEntry>> continuation,
                Object unused) {
            return plugin.fetchCompanies(continuation);
        }
    }
}
