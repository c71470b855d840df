// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Keeps, by key, who is told when a red dot changes.
package com.alibaba.griver.ui.reddot;

import java.util.HashMap;
import java.util.Map;

public class RedDotManager {

    private static final RedDotManager INSTANCE = new RedDotManager();

    private final Map<String, OnStateChangeListener> handlers = new HashMap<String, OnStateChangeListener>();

    public static RedDotManager getInstance() {
        return INSTANCE;
    }

    public void setStateDidChangeHandler(String key, OnStateChangeListener listener) {
        handlers.put(key, listener);
    }
}
