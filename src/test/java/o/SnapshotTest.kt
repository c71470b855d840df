package o

import org.junit.Assert.assertEquals
import org.junit.Test

class SnapshotTest {

    /** Two fresh snapshots, both without a payload, are equal. */
    @Test
    fun freshSnapshotsAreEqual() {
        assertEquals(Snapshot(), Snapshot())
    }
}
