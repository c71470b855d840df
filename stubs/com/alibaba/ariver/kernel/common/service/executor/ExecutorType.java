// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's executors by kind.
package com.alibaba.ariver.kernel.common.service.executor;

public enum ExecutorType {
    UI,
    URGENT
}
