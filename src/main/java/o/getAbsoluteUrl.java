/*
 * Release guard. The private constructor lets only nested classes such as Flag extend it, and Flag
 * throws IllegalStateException from checkReleased once released has been set.
 */
package o;

public abstract class getAbsoluteUrl {
    public static final class Flag extends getAbsoluteUrl {
        /**
         * The field is volatile so that a release set on one thread is seen by checkReleased on
         * another.
         */
        private volatile boolean released;

        @Override
        public final void setReleased(boolean z) {
            this.released = z;
        }

        @Override
        public final void checkReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public abstract void checkReleased();

    private getAbsoluteUrl() {
    }

    abstract void setReleased(boolean z);
}
