package app;

import kotlin.Unit;
import o.ParamBinder;
import java.util.List;

import kotlin.coroutines.Continuation;
/**
 * Each call takes a Continuation for its result and returns an Object rather than the typed result.
 */
public interface ParamBinderDao {
    Object findAll(String str, Continuation<? super List<ParamBinder>> nameFilter);

    Object insertAll(ParamBinder[] paramBinderArr, Continuation<? super Unit> nameFilter);

    Object clear(Continuation<? super Unit> nameFilter);

    Object findOne(String str, Continuation<? super ParamBinder.Kind> nameFilter);

    Object findAllMatching(String str, Continuation<? super List<ParamBinder>> nameFilter);
}
