package app

/**
 * Process-wide holder of session services; each lateinit field throws
 * UninitializedPropertyAccessException if read before it is assigned.
 */
object SessionState {
    private lateinit var pool: RemoteCallbackPool

    private lateinit var securityInvoker: RVESecurityExtensionInvoker

    private lateinit var optimizer: Optimizer

    private lateinit var renderContext: RenderCallContext

    private lateinit var bindInvoker: BindBridgeExtensionInvoker

    private lateinit var resultDispatcher: ResultDispatcher

    private lateinit var string2: ContextReader

    private lateinit var builder: ContextProviderBuilder

    @JvmStatic
    fun instance(): SessionState {
        return this
    }

    @JvmStatic
    fun index(): Optimizer {
        return optimizer
    }

    private fun setOptimizer(optimizer: Optimizer) {
        this.optimizer = optimizer
    }

    private lateinit var stringList: StringListProvider

    private lateinit var shortValue: ShortWriter

    @JvmStatic
    fun setShortValue(write: ShortWriter) {
        shortValue = write
    }

    @JvmStatic
    fun shortValue(): ShortWriter {
        return shortValue
    }

    @JvmStatic
    fun bindInvoker(): BindBridgeExtensionInvoker {
        return bindInvoker
    }

    @JvmStatic
    fun setBindInvoker(invoker: BindBridgeExtensionInvoker) {
        bindInvoker = invoker
    }

    @JvmStatic
    fun pool(): RemoteCallbackPool {
        return pool
    }

    private fun setPool(pool: RemoteCallbackPool) {
        this.pool = pool
    }

    @JvmStatic
    fun stringList(): StringListProvider {
        return stringList
    }

    @JvmStatic
    fun setStringList(list: StringListProvider) {
        stringList = list
    }

    @JvmStatic
    fun securityInvoker(): RVESecurityExtensionInvoker  {
        return securityInvoker
    }

    private fun setSecurityInvoker(invoker: RVESecurityExtensionInvoker) {
        this.securityInvoker = invoker
    }

    @JvmStatic
    fun resultDispatcher(): ResultDispatcher {
        return resultDispatcher
    }

    private fun setResultDispatcher(dispatcher: ResultDispatcher) {
        this.resultDispatcher = dispatcher
    }

    @JvmStatic
    fun string2(): ContextReader {
        return string2
    }

    private fun setString2(string: ContextReader) {
        this.string2 = string
    }

    @JvmStatic
    fun builder(): ContextProviderBuilder {
        return builder
    }

    @JvmStatic
    fun setBuilder(builder: ContextProviderBuilder) {
        this.builder = builder
    }

    @JvmStatic
    fun renderContext(): RenderCallContext {
        return renderContext
    }

    @JvmStatic
    fun setRenderContext(context: RenderCallContext) {
        this.renderContext = context
    }

    /**
     * Must run before optimizer, securityInvoker, pool, resultDispatcher or string2 are read,
     * since only this method assigns them; bindInvoker, shortValue, stringList and builder are
     * never set here and need their own setters.
     */
    @JvmStatic
    fun setup(context: RenderCallContext ) {
        setOptimizer(Optimizer())
        // Reads ActivityHolder.current, so an activity must already be current when setup runs.
        setSecurityInvoker(RVESecurityExtensionInvoker(ActivityHolder.current.getActivityResultRegistry()))
        setPool(RemoteCallbackPool())
        val activity = ActivityHolder.current.registerForActivityResult()
        setResultDispatcher(ResultDispatcher(activity))
        setString2(ContextReader(context))

        // Assigned last, so isRenderContextSet returning true means every earlier step of setup
        // completed without throwing.
        setRenderContext(context)
    }

    @JvmStatic
    fun currentRenderContext(): RenderCallContext {
        return renderContext()
    }

    @JvmStatic
    fun isRenderContextSet(): Boolean {
        return ::renderContext.isInitialized
    }

    @JvmStatic
    fun hasBindInvoker(): Boolean {
        return ::bindInvoker.isInitialized
    }

    @JvmStatic
    fun hasShortValue(): Boolean {
        return ::shortValue.isInitialized
    }

    @JvmStatic
    fun hasStringList(): Boolean {
        return ::stringList.isInitialized
    }

    @JvmStatic
    fun isBindInvokerReady(): Boolean {
        // Short-circuits on hasBindInvoker so the lateinit read never happens when the invoker is
        // unset; readiness also requires the session state to equal 2.
        return hasBindInvoker() && bindInvoker().session().state() == 2
    }

    @JvmStatic
    fun bindInvokerOrNull(): BindBridgeExtensionInvoker? {
        // Lets callers probe without catching the uninitialized-property exception.
        return if (hasBindInvoker()) bindInvoker else null
    }


    /**
     * Each release is guarded by isInitialized, so this is callable before setup or after a
     * partial setup without throwing; fields are not reset, so a later call touches the same
     * instances again.
     */
    @JvmStatic
    fun releaseAll() {

       if ( ::pool.isInitialized )
        pool().write()

       if ( ::resultDispatcher.isInitialized )
           resultDispatcher().release()

       if ( ::securityInvoker.isInitialized )
           securityInvoker().write()


    }
}
