/*
 * Contract for coroutine-style storage operations that write and read LocalRecord arrays or lists
 * and MiniAppLocalInfo entries. Each method receives a Continuation and returns either its result
 * or a suspension marker.
 */
package o;

import kotlin.Unit;
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo;

import java.util.List;

import kotlin.coroutines.Continuation;
public interface RVEHandlerScope {
    Object write(LocalRecord[] records, Continuation<? super Unit> callback);

    Object write(String key, Continuation<? super MiniAppLocalInfo> callback);
    Object read(String key, Continuation<? super List<LocalRecord>> callback);

    Object read(Continuation<? super List<LocalRecord>> callback);

    Object read(MiniAppLocalInfo[] infos, Continuation<? super Unit> callback);

    Object query(Continuation<? super Unit> callback);

}
