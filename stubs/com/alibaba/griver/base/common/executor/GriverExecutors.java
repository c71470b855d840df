// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's executors.
package com.alibaba.griver.base.common.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class GriverExecutors {

    private static final ScheduledExecutorService SCHEDULED = Executors.newSingleThreadScheduledExecutor();

    public static ScheduledExecutorService getScheduledExecutor() {
        return SCHEDULED;
    }
}
