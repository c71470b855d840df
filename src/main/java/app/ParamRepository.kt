package app

/*
 * The store that app/ValueCoroutine.kt writes its parameters into, written from that one caller: the
 * repository holds its database, whose DAO deletes entries by id and inserts them.
 */

/** One stored parameter, keyed by its id. */
data class ParamEntity(val id: String, val value: String?)

/** The parameters' DAO: the entries by id, in the order they were inserted. */
class ParamDao {
    private val entries = LinkedHashMap<String, ParamEntity>()

    @Synchronized
    fun deleteById(id: String) {
        entries.remove(id)
    }

    /** Inserts each entry, replacing one under the same id. */
    @Synchronized
    fun insert(vararg params: ParamEntity) {
        params.forEach { entries[it.id] = it }
    }
}

/** The parameters' database: its one DAO. */
class ParamDatabase {
    private val dao = ParamDao()

    fun paramDao(): ParamDao = dao
}

/** The parameters' repository over its database. */
class ParamRepository(private val database: ParamDatabase = ParamDatabase()) {
    companion object {
        /** The database of [owner] (the coroutine's access to the repository's private field). */
        @JvmStatic
        fun getDatabase(owner: ParamRepository): ParamDatabase = owner.database
    }
}
