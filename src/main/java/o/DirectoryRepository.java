package o;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The directory's entries by kind, written from its two compiled blocks (DEVELOPERS.md step 3):
 * o/FullyDrawnReporterJob.kt (the load of one kind through the client's plugin, run here on the IO dispatcher) and
 * o/BackPressedJob.kt (`loadEntries(null, continuation)`, the compiled suspend call). A load without a kind loads the
 * contacts, the first kind.
 */
public class DirectoryRepository {
    /** What holds the directory's remote plugin. */
    public interface Client {
        DirectoryPlugin getPlugin();
    }

    private final Client client;

    public DirectoryRepository(Client client) {
        this.client = client;
    }

    public static Client getClient(DirectoryRepository owner) {
        return owner.client;
    }

    public Object loadEntries(Directory.Kind kind, Continuation<? super List<DirectoryEntry>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FullyDrawnReporterJob(kind == null ? Directory.Kind.CONTACT : kind, this, null), continuation);
    }
}
