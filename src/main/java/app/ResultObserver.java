/*
 * On each non-null authentication result it observes, hands the result to the host, finishes the
 * host, and then resets the state's stored result to null. Null values do nothing.
 */
package app;

import androidx.lifecycle.Observer;

import androidx.biometric.BiometricPrompt;

public final class ResultObserver implements Observer {
    public final AuthenticationHost host;

    public ResultObserver(AuthenticationHost host) {
        this.host = host;
    }

    @Override // app.Observer
    public final void onChanged(Object value) {
        AuthenticationHost host = this.host;
        BiometricPrompt.AuthenticationResult result = (BiometricPrompt.AuthenticationResult) value;
        if (result != null) {
            host.handleResult(result);
            host.finish();
            AuthenticationState state = host.state;
            // The holder is created when missing so the reset below always has a target.
            if (state.resultValue == null) {
                state.resultValue = new MutableValue();
            }
            // Clear the delivered result.
            AuthenticationState.updateValue(state.resultValue, null);
        }
    }
}
