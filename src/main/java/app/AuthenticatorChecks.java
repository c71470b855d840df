/*
 * Checks which authenticator bit masks are accepted on the running SDK level, and picks the mask a
 * prompt should use when none is given explicitly.
 */
package app;

import android.os.Build;

import androidx.biometric.BiometricPrompt;

public final class AuthenticatorChecks {
    public static boolean isValidCombination(int authenticators) {
        boolean supported = false;
        // 15, 255 and 33023 are always accepted, and 0 is accepted too. 32768 needs SDK 30 or
        // later. 32783 is refused only on SDK 28 and 29. Any other value gives false.
        if (authenticators != 15 && authenticators != 255) {
            if (authenticators != 32768) {
                if (authenticators == 32783) {
                    return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29 ? true : supported;
                }
                if (authenticators != 33023) {
                    return authenticators == 0 ? true : supported;
                }
            } else if (Build.VERSION.SDK_INT < 30) {
                return supported;
            }
        }
        return true;
    }

    // Uses the explicitly allowed authenticators, otherwise derives them from the crypto object and the credential flag.
    public static int resolveAuthenticators(BiometricPrompt.IconCompatParcelizer info,
            BiometricPrompt.RemoteActionCompatParcelizer cryptoObject) {
        int authenticators;
        if (info.MediaBrowserCompat$CustomActionResultReceiver != 0) {
            authenticators = info.MediaBrowserCompat$CustomActionResultReceiver;
        } else {
            int biometricType;
            if (cryptoObject != null) {
                biometricType = 15;
            } else {
                biometricType = 255;
            }
            // For example, no explicit value, a crypto object and the flag set give 32768 | 15 =
            // 32783, which isValidCombination rejects on SDK 28 and 29.
            authenticators = info.RemoteActionCompatParcelizer ? 32768 | biometricType : biometricType;
        }
        return authenticators;
    }
}
