package o

/**
 * Builds an [EnableUpdatePkgRes] for the single [OnComplete] with [FirstPage.KEEP]
 * and runs it through a [SetPageUri] together with [node].
 */
internal class PageSendTask(
    private val complete: OnComplete,
    private val app: SendToApp,
    private val tag: String,
    private val node: AppNode,
) : kotlin.jvm.internal.Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    /**
     * Each run builds a fresh one-element list and request, so repeated calls never share state.
     */
    override fun invoke() {
        val list = listOf(complete)
        val res = EnableUpdatePkgRes(app, tag, FirstPage.KEEP, list)
        val runner = SetPageUri(res, node)
        runner.run()
    }
}
