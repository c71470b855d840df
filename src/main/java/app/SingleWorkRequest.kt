/*
 * Defines a one-time work request. Its Builder sets the overwriting input merger on the work spec
 * and checks the settings in buildInternal, and the request passes the builder's id, workSpec and
 * tags to WorkRequestBase. Factory.from builds a request with all builder defaults.
 */
package app

import android.os.Build
import androidx.work.OverwritingInputMerger

class SingleWorkRequest(builder: Builder) : WorkRequestBase(builder.id, builder.workSpec, builder.tags) {

    class Builder(workerClass: Class<out BackgroundWorker>) :
        WorkRequestBase.Builder<Builder, SingleWorkRequest>(workerClass) {

        init {
            // Overlapping input keys from several sources keep a single value.
            workSpec.inputMergerClassName = OverwritingInputMerger::class.java.name
        }

        override fun thisObject(): Builder {
            return this
        }

        override fun buildInternal(): SingleWorkRequest {
            // Builds fail when backoff criteria are combined with a device-idle constraint on API
            // 23 and later.
            require(!(hasBackoffCriteria() && Build.VERSION.SDK_INT >= 23 && workSpec.constraints.requiresDeviceIdle)) {
                "Cannot set backoff criteria on an idle mode job"
            }
            return SingleWorkRequest(this)
        }
    }

    companion object Factory {
        @JvmStatic
        fun from(workerClass: Class<out BackgroundWorker>): SingleWorkRequest {
            return Builder(workerClass).build()
        }
    }
}
