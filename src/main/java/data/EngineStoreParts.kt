package data

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

// Pieces of data.EngineStore (the BizProvider DAO) under the names it calls, on Room's classes.

/** The row EngineStore keeps: two text columns, as the tree's other DAOs of this shape (o.DeepRecoverARiverProxy). */
class Engine(val label: String?, val value: String?)

/** What the store's writes complete with (Unit in the tree's other DAOs). */
object Completion

/** A prepared statement of the store's clear (SupportSQLiteStatement). */
class UpdateStatement(statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement

/** The lazily prepared statement of a PendingTask, read by `read()`. */
class StatementSlot(make: () -> UpdateStatement) {
    private val statement by lazy(make)

    fun read(): UpdateStatement = statement
}

/**
 * Room's SharedSQLiteStatement as EngineStore uses it: one statement reused while not in use. Its `write` (the
 * statement) and `inUse` stand open because the store releases the statement itself.
 */
abstract class PendingTask(private val database: RoomDatabase) {
    @JvmField
    val inUse = AtomicBoolean(false)

    @JvmField
    val write = StatementSlot { create() }

    protected abstract fun createQuery(): String

    private fun create() = UpdateStatement(database.compileStatement(createQuery()))

    fun acquire(): UpdateStatement {
        database.assertNotMainThread()
        return if (inUse.compareAndSet(false, true)) write.read() else create()
    }

    fun release(statement: UpdateStatement) {
        if (statement === write.read()) inUse.set(false)
    }
}

/** Room's RoomSQLiteQuery under the store's name: `write(sql, argCount)` acquires one. */
class ConnectionFactory private constructor(private val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun release() = query.release()

    companion object {
        @JvmStatic
        fun write(sql: String, argCount: Int) = ConnectionFactory(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
