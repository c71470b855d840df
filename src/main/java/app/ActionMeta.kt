package app

/**
 * The device's registration details that app/ActionRepository$RequestFlow.java sends to the
 * account server (o.ActionMeta is a transaction's details, another class). `emulator` is text
 * that the request reads as a boolean.
 */
data class ActionMeta(
    val id: String?,
    val deviceId: String?,
    val sn: String?,
    val emulatorFlag: String?,
    val appId: String?,
    val emulator: String?,
    val appVersion: String?,
    val env: String?,
)
