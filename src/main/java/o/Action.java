package o;

import app.Resource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface Action {
    Flow<Resource<Boolean>> verify(String account, String password, String newPassword);

    Flow<Resource<Boolean>> isValid(String password);

    /**
     * The etag is passed along with the account credentials when listing accounts.
     */
    Flow<Resource<List<ExtHubApiContextBinder>>> listAccounts(String account, String password, String etag);

    Flow<Resource<ExtHubApiContextBinder>> loadAccount(String account, String password, String target);
}
