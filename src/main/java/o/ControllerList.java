/*
 * Holds a private copy of a controller list and finds entries by class. get matches only the exact
 * runtime class, while contains also accepts subclasses. So contains can return true for a type
 * that get returns null for.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ControllerList {
    private final List<Controller> controllers;

    public ControllerList(List<Controller> controllers) {
        // Copying keeps later changes to the caller's list from affecting this one.
        this.controllers = new ArrayList<>(controllers);
    }

    public final <T extends Controller> T get(Class<T> cls) {
        Iterator<Controller> it = this.controllers.iterator();
        while (it.hasNext()) {
            // The cast is unchecked. The exact-class test below is what guarantees the returned
            // value has type T.
            T t = (T) it.next();
            if (t.getClass() == cls) {
                return t;
            }
        }
        return null;
    }

    public final boolean contains(Class<? extends Controller> cls) {
        Iterator<Controller> it = this.controllers.iterator();
        while (it.hasNext()) {
            if (cls.isAssignableFrom(it.next().getClass())) {
                return true;
            }
        }
        return false;
    }
}
