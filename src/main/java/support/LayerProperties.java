/*
 * Describes the settable state of a drawn layer: scale, translation, rotation, alpha, camera
 * distance, shadow elevation and shadow colors, plus clipping, size, transform origin, a
 * Signature, a count, a duration and a Step. Shadow colors, size, transform origin and duration
 * are carried as long values, while transforms are floats. Implementations keep the values, and
 * callers read them back through the getters listed here or in BaseProperties.
 */
package support;

/**
 * Mutable set of properties with float, long, int and boolean values.
 */
public interface LayerProperties extends BaseProperties {

    float getScaleX();

    float getScaleY();

    float getAlpha();

    float getTranslationX();

    float getTranslationY();

    float getCameraDistance();

    float getRotationZ();

    float getShadowElevation();

    void setAmbientShadowColor(long color);

    void setSpotShadowColor(long color);

    long getSize();

    long getTransformOrigin();

    void setSignature(Signature signature);

    void setClip(boolean clip);

    void setCount(int count);

    void setScaleX(float value);

    void setRotationY(float value);

    void setAlpha(float value);

    void setDuration(long duration);

    void setTranslationX(float value);

    void setRotationX(float value);

    void setShadowElevation(float value);

    void setScaleY(float value);

    void setCameraDistance(float value);

    void setRotationZ(float value);

    void setTranslationY(
            float value);

    void setStep(Step step);
}
