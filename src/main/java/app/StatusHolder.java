/*
 * Contract for looking up components and typed values, setting a mode and resetting.
 */
package app;

public interface StatusHolder {
    <T> T getComponent(Class<T> klass);

    void setMode(int mode);

    <T> T getValue(int i, Class<T> klass);

    <T> void setValue(T t);

    void reset();
}
