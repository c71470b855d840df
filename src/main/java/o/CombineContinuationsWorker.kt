/*
 * Wraps a WorkerParameters built from two flags plus a caller-supplied configuration block. It
 * acts as a single-element chain whose equality depends only on those parameters.
 */
package o

import java.util.concurrent.atomic.AtomicInteger

class CombineContinuationsWorker(
    primaryFlag: Boolean,
    secondaryFlag: Boolean,
    properties: HttpException.() -> Unit,
    info: InfoScope.() -> Unit = InfoDefaults.empty()
) : InfoValue(info), Worker {
    
    /**
     * info plays no part in equality or hashing; only workerParameters is compared.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        
        if(other !is CombineContinuationsWorker) {
            return false
        }
        
        if (workerParameters != other.workerParameters) {
            return false
        }
        return true
    }
    
    /**
     * The flags are set before properties runs, so the block can override them.
     */
    override val workerParameters: WorkerParameters = WorkerParameters().also {
        it.primaryFlag = primaryFlag
        it.secondaryFlag = secondaryFlag
        properties.invoke(it)
    }
    
    override fun hashCode(): Int {
        var result = workerParameters.hashCode()
        return result
    }
    
    /**
     * As a lone element, all and fold apply their function to this instance exactly once.
     */
    override fun all(predicate: (ElementChain) -> Boolean): Boolean =
        predicate(this)
    
    override fun <R> fold(initial: R, operation: (R, ElementChain) -> R): R =
        operation(initial, this)
    
    override fun then(other: ElementChain): ElementChain =
        super.then(other)
    
    companion object {
        private var idCounter: AtomicInteger = AtomicInteger(0)

        // The atomic increment gives concurrent callers distinct ids, and the first call returns
        // 1.
        fun nextId(): Int {
            return idCounter.addAndGet(1)
        }
    }
}
