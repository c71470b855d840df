/*
 * Defines an Updatable handler type with two nested implementations: Base, whose update does
 * nothing, and Wrapper, which forwards update to the Base it holds.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface ScopedHandler extends Updatable {

    public final static class Wrapper implements ScopedHandler {
        public final ScopedHandler.Base delegate;

        public Wrapper(Base base) {
            // A null base fails here at construction, so update can call delegate without a null
            // check.
            Intrinsics.checkNotNullParameter(base, "");
            this.delegate = base;
        }

        @Override
        public void update() {
            delegate.update();
        }
    }

    public final class Base implements ScopedHandler {

        @Override
        public void update() {
        }
    }
}
