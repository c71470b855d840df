// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The host's splash screen, shown while a mini-app loads.
package com.alibaba.griver.api.ui.splash;

import androidx.fragment.app.Fragment;

import com.alibaba.griver.api.common.GriverExtension;

public interface GriverSplashFragmentExtension extends GriverExtension {

    /** The splash screen: told the loading state, an error, and when the app is shown. */
    abstract class AbstractSplashFragment extends Fragment {

        public abstract void updateLoadingInfo(SplashEntryInfo info);

        public abstract void showError(String code, String message);

        public abstract void exit();
    }

    AbstractSplashFragment createSplashFragment();
}
