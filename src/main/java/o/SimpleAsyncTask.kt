package o

import android.os.AsyncTask

/** An AsyncTask without progress (o/TextPatternWatcher.kt loads its patterns off the main thread). */
@Suppress("DEPRECATION")
abstract class SimpleAsyncTask<Params, Result> : AsyncTask<Params, Void, Result>()
