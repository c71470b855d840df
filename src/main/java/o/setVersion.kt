package o

import androidx.lifecycle.ViewModel

/** A view model that Koin makes new on each request ([CreateVersionFunction], o/ApiRegistrar.kt); o/PluginDownloadCallback.kt (out) takes it from its activity's store. */
class setVersion : ViewModel()
