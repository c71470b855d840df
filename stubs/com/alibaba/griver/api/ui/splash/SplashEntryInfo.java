// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What the splash screen is told while a mini-app loads (its callers read none of it yet).
package com.alibaba.griver.api.ui.splash;

public class SplashEntryInfo {
}
