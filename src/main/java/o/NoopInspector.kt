package o

class NoopInspector(private val info: InspectorInfo) : (InspectorInfoScope) -> Unit {
  /**
   * Writes nothing to the scope, even though info is held.
   */
  override fun invoke(scope: InspectorInfoScope) {}
}
