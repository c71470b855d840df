package o

class WorkerTask(private val worker: SandboxWorker) : Task {
    override fun execute() {
        worker.remove()
    }
}
