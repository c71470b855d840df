/*
 * Reacts to each SinglePageContext written to it for a setAppContext owner. read() is checked
 * first and completes, then closes, the flow. Otherwise a true shouldLaunch() builds a launch
 * request from launchData. Any other state reports its message with the current type's name.
 */
package o

import android.content.Context
import o.PageFlowKinds as ARiverTrackWatchDogEventConstant

internal class SetAppContextCallback(private val owner: setAppContext) : sendNextSdkClick<SinglePageContext> {

    override fun write(value: SinglePageContext) {
        val i = counter + 115
        readCounter = i % 128
        handle(value)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun handle(state: SinglePageContext) {
        val i = readCounter + 65
        counter = i % 128
        if (i % 2 == 0) {
            state.read()
            throw NullPointerException()
        }
        if (state.read()) {
            setAppContext.completeFlow(owner)
            setAppContext.closeFlow(owner)
            return
        }
        if (state.shouldLaunch()) {
            val launcher = setAppContext.getLauncher(owner)
            // The context is read only on the launch path, just before getAuthAppkey.write builds
            // the request passed to the owner's launcher with a null second argument.
            val appContext: Context = owner.requireContext()
            launcher.write(getAuthAppkey.write(appContext, state.launchData()), null)
            val j = counter + 107
            readCounter = j % 128
            return
        }
        val message = state.write()
        val type: ARiverTrackWatchDogEventConstant.read? = setAppContext.viewModelOf(owner).currentType()
        // typeName stays null when the view model has no current type.
        var typeName: String? = null
        if (type != null) {
            val j = counter + 39
            readCounter = j % 128
            typeName = type.name
            if (j % 2 != 0) {
                throw NullPointerException()
            }
        }
        setAppContext.reportState(owner, message, typeName)
    }

    // Parity counters; some branches above throw on purpose.
    private companion object {
        var counter = 1
        var readCounter = 0
    }
}
