package o;

import java.util.List;

public interface RemoteService {
    Object fetch(ResultCallback<? super List<ServiceRecord>> callback);

    Object request(ResultCallback<? super CallResult> callback);

    Object submit(ServiceRecord[] records, ResultCallback<? super CallResult> callback);
}
