package o

import kotlinx.coroutines.flow.FlowCollector

internal class ResultEmitter(private val owner: SecurityProviderInstaller) :
    FlowCollector<resultAndData<StatusResult>> {

    override suspend fun emit(value: resultAndData<StatusResult>) {
        write(value)
    }

    private fun write(result: resultAndData<StatusResult>) {
        if (!result.read()) {
            val target = owner
            var out: StatusResult? = result.write()
            if (out == null) {
                // No payload: report a failure carrying the error description
                out = StatusResult(Outcome.Kind.FAILURE, BridgePermission.describeError(result.error()))
            }
            SecurityProviderInstaller.deliverResult(target, out)
        }
    }
}
