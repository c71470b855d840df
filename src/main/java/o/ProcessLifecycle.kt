/*
 * Keeps one process-wide LifecycleRegistry by counting started and resumed activities across the
 * app. init must run first: it creates the Handler, moves the registry to CREATED and registers
 * ActivityCallbacks on the Application. Start and resume counts arrive through per-activity
 * PostCallbacks on Android Q and later, or through ReportFragment's listener before Q, while pause
 * and stop counts come from ActivityCallbacks. Pause is deferred, so a quick switch between
 * activities emits no pause and resume pair.
 */
package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler

class ProcessLifecycle private constructor() : LifecycleOwner {

    /**
     * Activity.registerActivityLifecycleCallbacks exists only from API 29, and this is called only
     * from onActivityPreCreated, which also runs only from API 29.
     */
    object ActivityRegistrar {
        @JvmStatic
        fun register(context: Activity, callbacks: Application.ActivityLifecycleCallbacks) {
            context.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    /**
     * Set only in init; activityResumed and onActivityPaused dereference it with !!, so they throw
     * if init has not run.
     */
    private var handler: Handler? = null
    private var startedCounter = 0
    private var resumedCounter = 0
    /**
     * Both flags start true, so the first resume emits ON_RESUME and the first start emits
     * ON_START.
     */
    private var pauseDispatched = true
    private var startAllowed = true
    private val registry = LifecycleRegistry(this)

    // Each event is dispatched by checking the thread and moving the registry to the event's target state
    private val delayedPauseRunnable: Runnable = Runnable {
        // Example: activity A pauses (resumed 1 to 0) and posts this; if B resumes within the
        // delay, activityResumed removes it and no pause is ever emitted.
        if (resumedCounter == 0) {
            pauseDispatched = true
            registry.enforceMainThreadIfNeeded("handleLifecycleEvent")
            registry.moveToState(Lifecycle.Event.ON_PAUSE.targetState)
        }
        // Stop is emitted here when the last activity stopped during the delay, because
        // onActivityStopped skipped it while pauseDispatched was still false.
        if (startedCounter == 0 && pauseDispatched) {
            registry.enforceMainThreadIfNeeded("handleLifecycleEvent")
            registry.moveToState(Lifecycle.Event.ON_STOP.targetState)
            startAllowed = true
        }
    }

    private val listener: ReportFragment.ActivityInitializationListener = object : ReportFragment.ActivityInitializationListener {
        override fun onStart() {
            this@ProcessLifecycle.activityStarted()
        }

        override fun onResume() {
            this@ProcessLifecycle.activityResumed()
        }
    }

    fun activityStarted() {
        startedCounter++
        if (startedCounter == 1 && startAllowed) {
            registry.enforceMainThreadIfNeeded("handleLifecycleEvent")
            registry.moveToState(Lifecycle.Event.ON_START.targetState)
            startAllowed = false
        }
    }

    fun activityResumed() {
        resumedCounter++
        if (resumedCounter == 1) {
            // If pause already went out, resume is emitted; otherwise the pause is still pending
            // and is cancelled, so the registry never left RESUMED.
            if (pauseDispatched) {
                registry.enforceMainThreadIfNeeded("handleLifecycleEvent")
                registry.moveToState(Lifecycle.Event.ON_RESUME.targetState)
                pauseDispatched = false
            } else {
                handler!!.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    override fun getLifecycle(): Lifecycle = registry

    companion object {
        private val instance = ProcessLifecycle()

        @JvmStatic
        fun get(): LifecycleOwner {
            return instance
        }

        /**
         * The no-argument Handler binds to the calling thread's Looper, and the cast requires the
         * application context to be an Application.
         */
        fun init(context: Context) {
            instance.handler = Handler()
            instance.registry.enforceMainThreadIfNeeded("handleLifecycleEvent")
            instance.registry.moveToState(Lifecycle.Event.ON_CREATE.targetState)
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                instance.ActivityCallbacks()
            )
        }
    }


    private inner class ActivityCallbacks : EmptyActivityLifecycleCallbacks() {
        /**
         * Registers per-activity callbacks, so on API 29 and later the counts come from
         * PostCallbacks rather than ReportFragment.
         */
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityRegistrar.register(activity, PostCallbacks())
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ReportFragment.get(activity).processListener = listener
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Decrements on every pause, but schedules the deferred pause only when the last
            // resumed activity pauses.
            if (--resumedCounter == 0) {
                // Pause and stop are dispatched after a 700 ms delay
                handler!!.postDelayed(delayedPauseRunnable, 700L)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Stops at once only if pause was already emitted; otherwise the pending runnable
            // emits stop after its pause.
            if (--startedCounter == 0 && pauseDispatched) {
                registry.enforceMainThreadIfNeeded("handleLifecycleEvent")
                registry.moveToState(Lifecycle.Event.ON_STOP.targetState)
                startAllowed = true
            }
        }

        /**
         * Post-started and post-resumed fire after the activity's own onStart and onResume, so
         * process events follow the activity's.
         */
        private inner class PostCallbacks : EmptyActivityLifecycleCallbacks() {
            override fun onActivityPostStarted(activity: Activity) {
                this@ProcessLifecycle.activityStarted()
            }

            override fun onActivityPostResumed(activity: Activity) {
                this@ProcessLifecycle.activityResumed()
            }
        }

    }
}
