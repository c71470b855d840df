/*
 * Reacts to a pending-retry flag in the auth view model; false values are ignored. When the flag
 * is true, it either launches the device-credential screen or reports error 13, resets, and sends
 * state 2. In both cases it then sets the flag back to false.
 */
package o;

import androidx.lifecycle.Observer;

import android.os.Build;

import androidx.biometric.BiometricPrompt;

public final class PendingRetryObserver implements Observer {
    public final AuthFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        AuthFragment authFragment = this.fragment;
        if (((Boolean) value).booleanValue()) {
            if (authFragment.isDeviceCredentialAllowed()) {
                // Below API 21 nothing is launched, but the flag is still cleared afterwards.
                if (Build.VERSION.SDK_INT >= 21) {
                    authFragment.launchCredentialIntent();
                }
            } else {
                AuthViewModel viewModel = authFragment.viewModel;
                // fall back to the prompt info's text, then to the default error message
                CharSequence charSequence = viewModel.message;
                if (charSequence == null) {
                    BiometricPrompt.IconCompatParcelizer info = viewModel.info;
                    // Prompt info with null text yields an empty string, so the default error
                    // message is used only when both the message and the info are null.
                    charSequence = info != null ? (info.IconCompatParcelizer != null ? info.IconCompatParcelizer : "") : null;
                }
                authFragment.sendErrorToClient(13, charSequence != null ? charSequence : authFragment.getString(androidx.biometric.R.string.default_error_msg));
                authFragment.resetAuth();
                authFragment.sendStateToClient(2);
            }
            AuthViewModel viewModel = authFragment.viewModel;
            // The live value is created on demand so that clearing the flag cannot hit a null
            // holder.
            if (viewModel.pendingRetry == null) {
                viewModel.pendingRetry = new LiveValue<>();
            }
            AuthViewModel.setLiveValue(viewModel.pendingRetry, Boolean.FALSE);
        }
    }

    public PendingRetryObserver(AuthFragment authFragment) {
        this.fragment = authFragment;
    }
}
