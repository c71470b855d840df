/*
 * Stores a group location and resolves it against a GroupWriter when read.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class GroupAnchor {
    int read;

    public GroupAnchor(int location) {
        this.read = location;
    }

    // Negative locations are counted back from the end of the writer's groups.
    public final int read(GroupWriter groupWriter) {
        Intrinsics.checkNotNullParameter(groupWriter, "");
        Intrinsics.checkNotNullParameter(this, "");
        int location = this.read;
        if (location < 0) {
            int slotCount = groupWriter.groups.length;
            int gapLength = groupWriter.gapLength;
            // The base is the groups length divided by five, minus the gap; 100 entries with a gap
            // of 4 give a base of 16, so a stored -3 resolves to 13.
            location += slotCount / 5 - gapLength;
        }
        return location;
    }
}
