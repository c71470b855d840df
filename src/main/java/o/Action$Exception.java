package o;

import app.Resource;

import kotlinx.coroutines.flow.Flow;

public interface Action$Exception {
    /**
     * Every operation takes the same request type and emits a TransferRecord wrapped in Resource.
     */
    Flow<Resource<TransferRecord>> find(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> search(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> restore(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> create(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> update(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> delete(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> export(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> importData(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> save(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> load(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> archive(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> refresh(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> sync(SimpleSortable$Priority request);

    Flow<Resource<TransferRecord>> count(SimpleSortable$Priority request);
}
