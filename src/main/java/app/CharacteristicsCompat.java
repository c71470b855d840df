package app;

import android.hardware.camera2.CameraCharacteristics;

/**
 * A camera's characteristics read through its provider (written from app.LegacyHardwareQuirk, which reads the
 * hardware level with get(key); the provider is app.CharacteristicsAccess.Provider, as app.BaseCharacteristicsProvider
 * implements it).
 */
public final class CharacteristicsCompat {
    private final CharacteristicsAccess.Provider provider;

    public CharacteristicsCompat(CharacteristicsAccess.Provider provider) {
        this.provider = provider;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return provider.read(key);
    }
}
