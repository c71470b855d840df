package app;

import android.media.CamcorderProfile;

/**
 * Obtains CamcorderProfiles.
 */
interface CamcorderProfileProvider {
    /**
     * Check if given profile is supported.
     *
     * @param cameraId  The unique identifier for the camera.
     * @param profileId The quality level for the camera.
     * @return True if given profile is supported, else false.
     */
    boolean isSupported(int cameraId, int profileId);

    /**
     * Get the camera CamcorderProfile for a given CamcorderProfile id.
     */
    CamcorderProfile getProfile(int deviceId, int quality);
}
