/*
 * Gives each SessionResponseData a coroutine scope stored under a fixed tag key, reusing a stored
 * scope and creating one only when none is found.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.CloseableScope as ViewModelCoroutineScope

val SessionResponseData.viewModelScope: CoroutineScope
    get() {
        val scope = getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as CoroutineScope?
        if (scope != null) {
            return scope
        }
        // New scopes use a SupervisorJob on Dispatchers.Main.immediate, so one failed child does
        // not cancel the others; the scope returned is whatever getOrPutTag yields, not
        // necessarily the one built here.
        return getOrPutTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", ViewModelCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)) as CoroutineScope
    }
