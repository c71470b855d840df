/*
 * Holds a Listener and builds platform BiometricPrompt callbacks that forward to it.
 * PlatformHelper.createCallback wraps the listener in an anonymous platform callback. On success,
 * that callback converts the crypto object and picks an authentication type from the API level
 * before calling onSuccess. The platformCallback and compatCallback fields can hold a callback for
 * each of the two paths.
 */
package o;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

final class AuthCallbackProvider {
    final Listener callback;

    BiometricPrompt.AuthenticationCallback platformCallback;
    CompatAuthManager.AuthenticationCallback compatCallback;

    AuthCallbackProvider(Listener listener) {
        this.callback = listener;
    }

    /**
     * Every method is an empty default, so a subclass overrides only the events it cares about.
     */
    static class Listener {
        void onError(int i, CharSequence charSequence) {
        }

        void onHelp(CharSequence charSequence) {
        }

        void onSuccess(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        }

        void onFailure() {
        }
    }

    static class AuthTypeHelper {
        /**
         * getAuthenticationType exists only on API 30 and later, so callers must guard it with an
         * SDK check, as createCallback does.
         */
        static int getAuthenticationType(BiometricPrompt.AuthenticationResult authenticationResult) {
            return authenticationResult.getAuthenticationType();
        }
    }

    static class PlatformHelper {
        static BiometricPrompt.AuthenticationCallback createCallback(final Listener listener) {
            return new BiometricPrompt.AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int i, CharSequence charSequence) {
                    listener.onError(i, charSequence);
                }

                // Help events from the platform prompt are not forwarded to the listener.
                @Override
                public void onAuthenticationHelp(int i, CharSequence charSequence) {
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
                    androidx.biometric.BiometricPrompt.CryptoObject cryptoObject;
                    if (authenticationResult != null) {
                        cryptoObject = CryptoObjectConverter.fromPlatform(PlatformHelper.getCryptoObject(authenticationResult));
                    } else {
                        cryptoObject = null;
                    }
                    // before API 30 the type is not reported: unknown (-1) on API 29, 2 otherwise
                    int i = -1;
                    if (Build.VERSION.SDK_INT >= 30) {
                        // On API 30 or later, a null result keeps the type at -1, since there is
                        // nothing to ask. For example, API 31 with a result reports its own type,
                        // API 29 gives -1, and API 28 gives 2.
                        if (authenticationResult != null) {
                            i = AuthTypeHelper.getAuthenticationType(authenticationResult);
                        }
                    } else if (Build.VERSION.SDK_INT != 29) {
                        i = 2;
                    }
                    listener.onSuccess(new androidx.biometric.BiometricPrompt.AuthenticationResult(cryptoObject, i));
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.onFailure();
                }
            };
        }

        static BiometricPrompt.CryptoObject getCryptoObject(BiometricPrompt.AuthenticationResult authenticationResult) {
            return authenticationResult.getCryptoObject();
        }
    }
}
