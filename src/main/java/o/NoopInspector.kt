/*
 * Inspector lambda whose invoke records nothing; the stored info is not read.
 */
package o

import androidx.compose.ui.platform.InspectorInfo

class NoopInspector(private val info: InspectorInfo) : (InspectorInfo) -> Unit {
  override fun invoke(scope: InspectorInfo) {}
}
