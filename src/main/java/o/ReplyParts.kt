package o

/**
 * Reply parts written from their one user each (DEVELOPERS.md step 3).
 *
 * UpdateAppParam: the `responseInfo` that o/UpdateAppExceptionInfo.kt keeps beside its `serviceID` (JSON); the
 * reply's fields are read by no file, so it has none yet.
 */
class UpdateAppParam

/**
 * The base of o/ServerPublicKeyResponse.kt, the key exchange's reply, which overrides `serverPublicKey` with the
 * key read from its JSON field.
 */
abstract class KeyPayload {
    abstract val serverPublicKey: String
}

/**
 * The `kyc` part of o/setAlias.kt's request body (beside its `nameResolution`); no file sets or reads its fields,
 * so it has none yet.
 */
class getPatchInfo
