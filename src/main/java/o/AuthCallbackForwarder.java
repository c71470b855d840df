/*
 * Adapts compat-manager authentication callbacks into calls on the Listener held by an
 * AuthCallbackProvider. Errors and failures pass straight through, help events forward only the
 * message and drop the code, and success is rebuilt as an androidx
 * BiometricPrompt.AuthenticationResult.
 */
package o;

import androidx.biometric.BiometricPrompt;

final class AuthCallbackForwarder extends CompatAuthManager.AuthenticationCallback {
    final AuthCallbackProvider provider;

    AuthCallbackForwarder(AuthCallbackProvider authCallbackProvider) {
        this.provider = authCallbackProvider;
    }

    @Override // common.CompatAuthManager.AuthenticationCallback
    public final void onAuthenticationSucceeded(CompatAuthManager.AuthenticationResult result) {
        BiometricPrompt.CryptoObject cryptoObject;
        if (result != null) {
            cryptoObject = CryptoObjectConverter.fromCompat(result.getCryptoObject());
        } else {
            cryptoObject = null;
        }
        // A null result still reports success, with a null crypto object; on this path the
        // authentication type is always 2.
        this.provider.callback.onSuccess(new BiometricPrompt.AuthenticationResult(cryptoObject, 2));
    }

    @Override // common.CompatAuthManager.AuthenticationCallback
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        this.provider.callback.onError(i, charSequence);
    }

    @Override // common.CompatAuthManager.AuthenticationCallback
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        this.provider.callback.onHelp(charSequence);
    }

    @Override // common.CompatAuthManager.AuthenticationCallback
    public final void onAuthenticationFailed() {
        this.provider.callback.onFailure();
    }
}
