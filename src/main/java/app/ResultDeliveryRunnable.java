/*
 * When run, delivers a successful biometric authentication result to the callback on the host's
 * state. If no callback is set yet, it first creates an AuthenticationState$5 over that state.
 */
package app;

import androidx.biometric.BiometricPrompt;

public final class ResultDeliveryRunnable implements Runnable {
    public final BiometricPrompt.AuthenticationResult result;
    public final AuthenticationHost host;

    public ResultDeliveryRunnable(AuthenticationHost host, BiometricPrompt.AuthenticationResult result) {
        this.host = host;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AuthenticationHost host = this.host;
        BiometricPrompt.AuthenticationResult result = this.result;
        AuthenticationState state = host.state;
        // Creating the callback here ensures onSucceeded below is never called on a null callback.
        if (state.callback == null) {
            state.callback = new AuthenticationState$5(state);
        }
        state.callback.onSucceeded(result);
    }
}
