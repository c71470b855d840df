package app;

public class ValueHolder<T> implements SplashUtils<T> {
    private T value;

    public ValueHolder(T thing) {
        if (thing != null) {
            this.value = thing;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    @Override
    public final void release() {

    }

    @Override
    public final Class<T> getValueClass() {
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
