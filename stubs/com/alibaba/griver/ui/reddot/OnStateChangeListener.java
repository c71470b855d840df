// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Told when the red dot under a key is shown or hidden.
package com.alibaba.griver.ui.reddot;

public interface OnStateChangeListener {

    void onStateChange(String key, boolean state);
}
