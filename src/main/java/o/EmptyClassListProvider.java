/*
 * Supplies a shared, immutable empty list of classes through a static method.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class EmptyClassListProvider implements PreCreatePageFiller {
    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }
}
