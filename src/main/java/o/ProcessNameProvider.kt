/*
 * Exposes the current process name as reported by the platform's Application API.
 */
package o

import android.app.Application
import kotlin.jvm.JvmName

internal object ProcessNameProvider {
  @get:JvmName("processName")
  val processName: String
    get() {
      return Application.getProcessName()
    }
}
