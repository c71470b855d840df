package app

import com.dortatra.mpesa.commons.ErrorType

/**
 * The account calls behind app/ActionRepository.kt (o.Action): the accounts list, one account,
 * the password check and the account check. The server they go to and the app's request sender
 * are not in the tree, so each call ends as a failed connection, the way the screens' other
 * loads end without it.
 */
object ActionApi {

    fun read(account: String, password: String, etag: String): Resource<List<ExtHubApiContextBinder>> =
        Resource.Error(ErrorType.Network.NoConnection)

    fun readItem(account: String, target: String): Resource<ExtHubApiContextBinder> =
        Resource.Error(ErrorType.Network.NoConnection)

    fun write(password: String): Resource<Boolean> = Resource.Error(ErrorType.Network.NoConnection)

    fun verify(account: String): Resource<Boolean> = Resource.Error(ErrorType.Network.NoConnection)
}
