/*
 * Contract of fourteen operations, each taking a RequestParams and returning a Flow of
 * Resource-wrapped TransferRecord values. Beyond this shared signature, the interface fixes no
 * behaviour.
 */
package o;

import app.Resource;

import kotlinx.coroutines.flow.Flow;

public interface Action$Exception {
    Flow<Resource<TransferRecord>> find(RequestParams request);

    Flow<Resource<TransferRecord>> search(RequestParams request);

    Flow<Resource<TransferRecord>> restore(RequestParams request);

    Flow<Resource<TransferRecord>> create(RequestParams request);

    Flow<Resource<TransferRecord>> update(RequestParams request);

    Flow<Resource<TransferRecord>> delete(RequestParams request);

    Flow<Resource<TransferRecord>> export(RequestParams request);

    Flow<Resource<TransferRecord>> importData(RequestParams request);

    Flow<Resource<TransferRecord>> save(RequestParams request);

    Flow<Resource<TransferRecord>> load(RequestParams request);

    Flow<Resource<TransferRecord>> archive(RequestParams request);

    Flow<Resource<TransferRecord>> refresh(RequestParams request);

    Flow<Resource<TransferRecord>> sync(RequestParams request);

    /**
     * Like every other method here, count yields a TransferRecord rather than a number.
     */
    Flow<Resource<TransferRecord>> count(RequestParams request);
}
