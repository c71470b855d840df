// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A page's auto-track record, kept by page name; its callers read no member of it.
package com.iap.ac.android.loglite.core.pageMonitor;

public class AutoTrackPageInfo {
}
