package o

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ReportFactoryTest {

    /** A snapshot's upload range keeps both its bounds in the report. */
    @Test
    fun uploadRangeKeepsBothBounds() {
        val snapshot = Gson().fromJson("""{"uploadRange":{"values":{"first":1,"second":5}}}""", RVSnapshotUtils::class.java)
        val range = ReportFactory.fromSnapshot(snapshot).uploadRange
        assertEquals("""{"first":1,"second":5}""", Gson().toJson(range))
    }
}
