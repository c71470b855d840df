package o

import com.alibaba.ariver.v8worker.V8Worker

/** Runs a page's scripts on the container's worker ([ScriptExecutorFactory], o/ApiRegistrar.kt). */
class ScriptExecutor(private val worker: V8Worker, private val binder: Binder)
