/*
 * Declares suspend-style access to setParam rows: each method takes a Kotlin Continuation and
 * returns Object. Reads filter by type; deletes go by rows, by name, or by id with type.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

public interface ParamDao {
    Object getAll(int type, Continuation<? super List<setParam>> continuation);

    Object findById(long id, int type, Continuation<? super List<setParam>> continuation);

    Object insertAll(setParam[] params, Continuation<? super Void> continuation);

    Object deleteAll(setParam[] params, Continuation<? super Unit> continuation);

    Object deleteByName(String name, Continuation<? super Unit> continuation);

    Object deleteById(long id, int type, Continuation<? super Unit> continuation);
}
