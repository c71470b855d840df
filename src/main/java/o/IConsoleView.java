/*
 * Builds two fixed lists of Room Migration objects once, in the static initializer, from factory
 * calls, and hands them out through the two getters. The lists come from Arrays.asList, so they
 * are fixed-size: add or remove throws UnsupportedOperationException, while set is allowed and is
 * seen by every later caller. Element order follows the array literals.
 */
package o;

import androidx.room.migration.Migration;
import java.util.Arrays;
import java.util.List;

public final class IConsoleView {
    /**
     * Assigned once in the static block; getConsoleViews returns this same instance on each call.
     */
    private static final List<Migration> consoleViews;
    private static final List<Migration> engineViews;
    private static int indexA;
    private static int indexB;

    static {
        // Set before the arithmetic below reads it. Starting from indexA = 1, the next steps give
        // indexB = 10 and then indexA = 59.
        indexA = 1;
        // All factory calls run during class initialization. An exception from any of them makes
        // the first access throw ExceptionInInitializerError, and later accesses throw
        // NoClassDefFoundError.
        List<Migration> consoleList = Arrays.asList(new Migration[]{RVDebugConsoleProxy.RemoteActionCompatParcelizer(), sendMsgFromVConsoleToAppx.write(), DebugPanelBridgeExtension.RemoteActionCompatParcelizer(), FloatLayout.IconCompatParcelizer(), toggleDebugPanel.read(), ConsoleToggleButton.RemoteActionCompatParcelizer(), tinyDebugConsole.IconCompatParcelizer(), setRange.MediaBrowserCompat$CustomActionResultReceiver(), createNativeBridge.read(), ConsoleViewCreateCallback.read(), getNodeType.RemoteActionCompatParcelizer(), DebugConsoleExtension.write(), removeConsoleView.MediaBrowserCompat$CustomActionResultReceiver(), setNode.MediaBrowserCompat$CustomActionResultReceiver(), sendMsgToConsoleView.read(), showToggleButton.read(), isDebugPanelExists.write(), DebugConsoleExtension$1.read(), DebugConsolePoint.RemoteActionCompatParcelizer(), getConsoleToggleButtonColor.RemoteActionCompatParcelizer(), toggleConsoleView.MediaBrowserCompat$CustomActionResultReceiver(), getToggleButtonVisible.IconCompatParcelizer(), getDebugConsoleViewHeight.RemoteActionCompatParcelizer(), initConsoleView.write(), ShowToggleButtonPoint.read(), setToggleButtonVisible.IconCompatParcelizer(), shouldShowConsoleBtn.write(), permit.IconCompatParcelizer(), getPoint.IconCompatParcelizer()});
        int i = indexA + 9;
        indexB = i % 128;
        int i2 = i % 2;
        consoleViews = consoleList;
        engineViews = Arrays.asList(new Migration[]{sendMsg.read(), BaseEngineImpl.RemoteActionCompatParcelizer(), createEngineRouter.IconCompatParcelizer(), getTopRender.IconCompatParcelizer(), getEngineType.IconCompatParcelizer(), getEngineRouter.IconCompatParcelizer(), getNode.IconCompatParcelizer()});
        int i3 = indexB + 49;
        indexA = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Returns the shared list itself, not a copy; the counter steps do not change which list is
     * returned.
     */
    public static final List<Migration> getConsoleViews() {
        int i = indexB + 25;
        indexA = i % 128;
        int i2 = i % 2;
        List<Migration> list = consoleViews;
        int i3 = indexA + 85;
        indexB = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    public static final List<Migration> getEngineViews() {
        int i = indexB + 1;
        indexA = i % 128;
        if (i % 2 != 0) {
            return engineViews;
        }
        List<Migration> list = engineViews;
        Object obj = null;
        obj.hashCode();
        return list;
    }
}
