/*
 * Holds session-wide objects in lateinit fields of a single object and exposes them through static
 * accessors that Java callers can use. The setup method builds the optimizer, security invoker,
 * callback pool, result dispatcher and context reader from the given render context and the
 * activity in ActivityHolder, then stores that context. The bind invoker, short writer, string
 * list and builder are filled only by their own public setters. Each field getter throws
 * UninitializedPropertyAccessException until its field is assigned, so callers can test first with
 * the has and is checks.
 */
package app

import o.RemoteCallbackPool
import o.RenderCallContext

object SessionState {
    private lateinit var poolField: RemoteCallbackPool

    private lateinit var securityInvokerField: RVESecurityExtensionInvoker

    private lateinit var optimizer: Optimizer

    private lateinit var renderContextField: RenderCallContext

    private lateinit var bindInvokerField: BindBridgeExtensionInvoker

    private lateinit var resultDispatcherField: ResultDispatcher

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

    private lateinit var stringListField: StringListProvider

    private lateinit var shortValueField: ShortWriter

    @JvmStatic
    fun setShortValue(write: ShortWriter) {
        shortValueField = write
    }

    @JvmStatic
    fun shortValue(): ShortWriter {
        return shortValueField
    }

    @JvmStatic
    fun bindInvoker(): BindBridgeExtensionInvoker {
        return bindInvokerField
    }

    @JvmStatic
    fun setBindInvoker(invoker: BindBridgeExtensionInvoker) {
        bindInvokerField = invoker
    }

    @JvmStatic
    fun pool(): RemoteCallbackPool {
        return poolField
    }

    private fun setPool(pool: RemoteCallbackPool) {
        this.poolField = pool
    }

    @JvmStatic
    fun stringList(): StringListProvider {
        return stringListField
    }

    @JvmStatic
    fun setStringList(list: StringListProvider) {
        stringListField = list
    }

    @JvmStatic
    fun securityInvoker(): RVESecurityExtensionInvoker  {
        return securityInvokerField
    }

    private fun setSecurityInvoker(invoker: RVESecurityExtensionInvoker) {
        this.securityInvokerField = invoker
    }

    @JvmStatic
    fun resultDispatcher(): ResultDispatcher {
        return resultDispatcherField
    }

    private fun setResultDispatcher(dispatcher: ResultDispatcher) {
        this.resultDispatcherField = dispatcher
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
        return renderContextField
    }

    @JvmStatic
    fun setRenderContext(context: RenderCallContext) {
        this.renderContextField = context
    }

    @JvmStatic
    fun setup(context: RenderCallContext ) {
        // The security invoker and the result dispatcher both read ActivityHolder.current, so an
        // activity must be held before this is called. Each call replaces every field that setup
        // owns.
        setOptimizer(Optimizer())
        setSecurityInvoker(RVESecurityExtensionInvoker(ActivityHolder.current.getActivityResultRegistry()))
        setPool(RemoteCallbackPool())
        val activity = ActivityHolder.current.registerForActivityResult()
        setResultDispatcher(ResultDispatcher(activity))
        // The context reader is built from the argument before the context is stored, so it does
        // not depend on renderContextField being set.
        setString2(ContextReader(context))

        setRenderContext(context)
    }

    @JvmStatic
    fun currentRenderContext(): RenderCallContext {
        return renderContext()
    }

    @JvmStatic
    fun isRenderContextSet(): Boolean {
        return ::renderContextField.isInitialized
    }

    @JvmStatic
    fun hasBindInvoker(): Boolean {
        return ::bindInvokerField.isInitialized
    }

    @JvmStatic
    fun hasShortValue(): Boolean {
        return ::shortValueField.isInitialized
    }

    @JvmStatic
    fun hasStringList(): Boolean {
        return ::stringListField.isInitialized
    }

    @JvmStatic
    fun isBindInvokerReady(): Boolean {
        return hasBindInvoker() && bindInvoker().session().state() == 2
    }

    @JvmStatic
    fun bindInvokerOrNull(): BindBridgeExtensionInvoker? {
        return if (hasBindInvoker()) bindInvokerField else null
    }


    @JvmStatic
    fun releaseAll() {

       if ( ::poolField.isInitialized )
        pool().write()

       if ( ::resultDispatcherField.isInitialized )
           resultDispatcher().release()

       if ( ::securityInvokerField.isInitialized )
           securityInvoker().write()


    }
}
