package o;

import app.Resource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface Action {
    Flow<Resource<Boolean>> submit(String account, String password, String newPassword);

    Flow<Resource<Boolean>> optOut(String password);

    /**
     * The etag is passed along with the account credentials when listing accounts.
     */
    Flow<Resource<List<ExtHubApiContextBinder>>> read(String account, String password, String etag);

    Flow<Resource<ExtHubApiContextBinder>> readItem(String account, String password, String target);
}
