/*
 * Listens for checked-chip changes on a ChipGroup and forwards each event, along with the chip
 * group and context manager captured at construction, to IPCContextManager.handleCheckedChange.
 */
package o;

import com.google.android.material.chip.ChipGroup;

public final class IPCParameter implements ChipGroup.OnCheckedChangeListener {
    private ChipGroup chipGroup;
    private IPCContextManager contextManager;

    public IPCParameter(ChipGroup chipGroup, IPCContextManager contextManager) {
        this.chipGroup = chipGroup;
        this.contextManager = contextManager;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        int seed = lastSeed + 89;
        flagState = seed % 128;
        // The static handler gets both the captured group and the event's group, plus the newly
        // checked id.
        IPCContextManager.handleCheckedChange(chipGroup, contextManager, group, checkedId);
        int next = lastSeed + 29;
        flagState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int quotient = 20 / 0;
    }

    // Opaque state counters
    private static int lastSeed = 0;
    private static int flagState = 1;
}
