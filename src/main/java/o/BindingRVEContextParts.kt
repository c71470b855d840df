package o

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The parts o/BindingRVEContext.java reads and writes: the key segments and the stored settings.
// Both DAOs run over the database's own open helper (no @Entity added, so no schema change).

/** One stored piece of the key: its two halves, appended in row order. */
data class KeySegment(val firstPart: String, val secondPart: String)

/** A stored setting: its key and its (encrypted) value. */
data class Setting(val key: String, val value: String)

class KeySegmentDao(private val database: RoomDatabase) {
    /** All key segments in row order; none while the table is absent. */
    suspend fun getAll(): List<KeySegment> = withContext(Dispatchers.IO) {
        val db = database.openHelper.readableDatabase
        val segments = ArrayList<KeySegment>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf<Any>(TABLE)).use {
            if (!it.moveToFirst()) return@withContext segments
        }
        db.query("SELECT first_part, second_part FROM $TABLE ORDER BY rowid").use {
            while (it.moveToNext()) segments.add(KeySegment(it.getString(0).orEmpty(), it.getString(1).orEmpty()))
        }
        segments
    }

    companion object {
        const val TABLE = "key_segments"
    }
}

class SettingDao(private val database: RoomDatabase) {
    /** Inserts or replaces each setting by its key. */
    suspend fun insert(settings: Array<Setting>) = withContext(Dispatchers.IO) {
        val db = database.openHelper.writableDatabase
        db.execSQL(CREATE)
        for (setting in settings) {
            db.execSQL("INSERT OR REPLACE INTO $TABLE (`key`, value) VALUES (?, ?)", arrayOf<Any>(setting.key, setting.value))
        }
    }

    /** The setting stored under [key], or null. */
    suspend fun find(key: String): Setting? = withContext(Dispatchers.IO) {
        val db = database.openHelper.writableDatabase
        db.execSQL(CREATE)
        db.query("SELECT `key`, value FROM $TABLE WHERE `key` = ?", arrayOf<Any>(key)).use {
            if (it.moveToFirst()) Setting(it.getString(0), it.getString(1).orEmpty()) else null
        }
    }

    companion object {
        const val TABLE = "settings"
        const val CREATE = "CREATE TABLE IF NOT EXISTS $TABLE (`key` TEXT PRIMARY KEY NOT NULL, value TEXT)"
    }
}
