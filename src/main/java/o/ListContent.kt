package o

/**
 * The list of an o.ListScreen (o/CleanPathRead.kt): its [adapter] with the entries it shows, and [submit], which
 * hands it a new list. Written from that caller (DEVELOPERS.md step 3).
 */
interface ListContent {
    val adapter: Adapter

    fun submit(entries: List<ListEntry>)

    interface Adapter {
        val items: List<ListEntry>
    }
}
