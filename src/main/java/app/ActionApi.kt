package app

import com.dortatra.mpesa.commons.ErrorType
import java.net.ConnectException

/**
 * The account calls: the device registration ([request], app/ActionRepository$RequestFlow.java,
 * which reaches it through app.ApiClient) and, behind app/ActionRepository.kt (o.Action), the
 * accounts list, one account, the password check and the account check. The server they go to
 * is not in the tree (no endpoint is named), so each call ends as a failed connection, the way
 * the screens' other loads end without it.
 */
interface ActionApi {

    /** The device registration's reply; no server answers it: a failed connection. */
    suspend fun request(
        id: String,
        sn: String?,
        emulatorFlag: String?,
        deviceId: String,
        appId: String?,
        emulator: Boolean?,
        appVersion: String?,
    ): ResponseEnvelope = throw ConnectException("no account server")

    companion object {
        fun read(account: String, password: String, etag: String): Resource<List<ExtHubApiContextBinder>> =
            Resource.Error(ErrorType.Network.NoConnection)

        fun readItem(account: String, target: String): Resource<ExtHubApiContextBinder> =
            Resource.Error(ErrorType.Network.NoConnection)

        fun write(password: String): Resource<Boolean> = Resource.Error(ErrorType.Network.NoConnection)

        fun verify(account: String): Resource<Boolean> = Resource.Error(ErrorType.Network.NoConnection)
    }
}
