package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import app.Resource as resultAndData

internal class InstallResultEmitter(private val owner: SecurityProviderInstaller) :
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
                out = StatusResult(StatusResult.Kind.FAILURE, ErrorMessages.messageOf(result.error()))
            }
            SecurityProviderInstaller.deliverResult(target, out)
        }
    }

    // the wrapper's compiled short names: read() = still loading, write() = its data, error() = its error
    private fun resultAndData<StatusResult>.read(): Boolean = this is resultAndData.Loading
    private fun resultAndData<StatusResult>.write(): StatusResult? = data
    private fun resultAndData<StatusResult>.error(): ErrorType? = error
}
