package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val SessionResponseData.viewModelScope: CoroutineScope
    get() {
        val scope = getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as CoroutineScope?
        if (scope != null) {
            return scope
        }
        return setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", ViewModelCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)) as CoroutineScope
    }
