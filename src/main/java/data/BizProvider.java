package data;

import java.util.List;

import kotlin.coroutines.Continuation;

/** The DAO that data.EngineStore implements: insert rows, clear them, list them. */
public interface BizProvider {
    Object read(Engine[] engines, Continuation<? super Completion> filter);

    Object runUpdate(Continuation<? super Completion> filter);

    Object write(Continuation<? super List<Engine>> filter);
}
