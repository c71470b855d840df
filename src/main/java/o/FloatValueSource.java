/*
 * Read access to float values by key, with optional defaults and change streams.
 */
package o;

public interface FloatValueSource {

    float getFloat(ValueKey key);

    float getFloat(ValueKey key, float defaultValue);

    ValueStream<Float> observeFloat(ValueKey key);

}
