package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ids of the modules a dynamic form leaves out (common.DynamicFormHelper's "visibles" list: a module whose id
 * is in it is not shown): the last list handed on.
 */
public final class VisibleIdsHandler {
    private static List<String> hiddenIds = Collections.emptyList();

    private VisibleIdsHandler() {
    }

    public static void handle(List<String> ids) {
        hiddenIds = ids == null ? Collections.<String>emptyList() : new ArrayList<>(ids);
    }
}
