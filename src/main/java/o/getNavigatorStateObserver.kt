/*
 * An observer that casts each received value to the nested RemoteActionCompatParcelizer state type
 * and forwards it to getNavigator.read for the navigator.
 */
package o

internal class `getNavigator$StateObserver`(private val navigator: getNavigator) : sendNextSdkClick {

    override fun write(obj: Any?) {
        // A value of any other type throws ClassCastException, and null fails as well because the
        // cast target is non-null.
        write(obj as `com_alibaba_ariver_resource_api_ExtOpt$27`.RemoteActionCompatParcelizer)
    }

    // Hands the new state to the navigator together with the state currently held.
    private fun write(state: `com_alibaba_ariver_resource_api_ExtOpt$27`.RemoteActionCompatParcelizer) {
        getNavigator.read(
            this.navigator,
            state,
            getNavigator.`MediaBrowserCompat$CustomActionResultReceiver`(this.navigator)
                .`MediaBrowserCompat$MediaItem`()
                .`MediaBrowserCompat$CustomActionResultReceiver`() as `com_alibaba_ariver_resource_api_ExtOpt$27`.RemoteActionCompatParcelizer?
        )
    }
}
