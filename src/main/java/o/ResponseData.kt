/*
 * Base Service that is also a LifecycleOwner, posting the matching Lifecycle event to a
 * ServiceLifecycleDispatcher from each framework callback, with getLifecycle returning that
 * dispatcher's lifecycle. Events are posted before super runs, and onDestroy posts ON_STOP before
 * ON_DESTROY.
 */
package o

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class ResponseData : Service(),LifecycleOwner {

    private val dispatcher = ServiceLifecycleDispatcher(this)

    override fun onCreate() {
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means clients cannot bind, though ON_START is still posted.
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_START)
        return null
    }

    @Deprecated("Deprecated in Java")
    override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_START)
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Posts nothing itself; the base Service implementation calls onStart, which posts
        // ON_START.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_STOP)
        dispatcher.postDispatchRunnable(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    override fun getLifecycle(): Lifecycle {
        return dispatcher.lifecycle
    }

}
