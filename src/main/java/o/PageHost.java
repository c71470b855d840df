package o;

/**
 * The owner of a compiled listener lambda (o/ReadCollector.kt, o/ArrayRead.kt, o/ValueCollector.kt: a page's context and event flows): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
import app.Resource;
import java.util.List;

public interface PageHost {
    /** Called before each page-context update is applied. */
    void prepareUpdate();

    void updatePageContext(Resource<SinglePageContext> value);

    void updateEvents(Resource<List<ARiverTrackWatchDogEventConstant>> value);

    static void updatePageContext(PageHost host, Resource<SinglePageContext> value) {
        host.updatePageContext(value);
    }

    static void updateEvents(PageHost host, Resource<List<ARiverTrackWatchDogEventConstant>> value) {
        host.updateEvents(value);
    }
}
