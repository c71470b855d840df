package o;

import app.Resource;

/**
 * The owner of a compiled flow collector (o/PageContextCollector.kt: each page-context result handed to the
 * owner; o/Write.kt keeps one): the collector calls the owner's static accessor, which runs the owner's body.
 * Written from the collector (DEVELOPERS.md step 3).
 */
public interface PageController {
    /** Read before each result is handed on; the collector keeps nothing of it. */
    Object getResolver();

    void dispatch(Resource<SinglePageContext> result);

    static void dispatch(PageController controller, Resource<SinglePageContext> result) {
        controller.dispatch(result);
    }
}
