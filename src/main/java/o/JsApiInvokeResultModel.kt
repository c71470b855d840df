package o

import androidx.lifecycle.ViewModel

/** A JS API call's result view model (o/FragmentResponseLoader.kt resolves it; [JsApiResultModelFactory] makes it). */
class JsApiInvokeResultModel : ViewModel()
