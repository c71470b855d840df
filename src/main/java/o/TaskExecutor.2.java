package o;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
    boolean isIdle();
}
