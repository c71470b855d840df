package app

// The event app/BridgeReplyHandler.java posts on its reply (success, the reply's name and value).
data class ServerSideBridge(val success: Boolean, val name: String, val value: String)
