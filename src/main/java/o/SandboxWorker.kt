package o

class SandboxWorker internal constructor(
    private val sandbox: Sandbox,
    private val handler: JsApiHandler
) : BaseWorker(true) {

    override fun onRun() {
        if (sandbox.isReady()) {
            return
        }
        handler.finish()
    }
}
