package shared

/** The buy-goods bridge's name for the bridge-call hook. */
typealias BridgeCallHook = support.BridgeCallTracker
