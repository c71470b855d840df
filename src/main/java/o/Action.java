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

    /**
     * A stored content entry by id (o/ContentRepository.kt): update gives the entry's id and value, fetch whether it is
     * there and its details, reset clears it. Written from that implementation (DEVELOPERS.md step 3).
     */
    interface ContentSource {
        Flow<ResultState<kotlin.Pair<Long, Long>>> update(Long id, String name, String text, long value);

        Flow<ResultState<kotlin.Pair<Boolean, Details>>> fetch(Long id);

        Flow<ResultState<kotlin.Unit>> reset();
    }
}
