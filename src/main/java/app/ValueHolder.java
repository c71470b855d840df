/*
 * Wraps a single non-null value as a Glide Resource with nothing to release and a fixed size of 1.
 */
package app;

import com.bumptech.glide.load.engine.Resource;

public class ValueHolder<T> implements Resource<T> {
    private T value;

    public ValueHolder(T thing) {
        if (thing != null) {
            this.value = thing;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    @Override
    public final void recycle() {

    }

    @Override
    public final Class<T> getResourceClass() {
        // The class comes from the value's runtime type, so a subclass instance reports the
        // subclass.
        return (Class<T>) value.getClass();
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
