package o

import android.content.Context
import android.content.SharedPreferences

/*
 * The stored settings' values (o/StoredSettings.kt builds one of each from a context and its owner):
 * each keeps its value in the owner's preferences file under a key of its own. Written from that caller.
 */

/** Names the preferences file that a group of stored values shares. */
fun interface StorageOwner {
    fun storageName(): String
}

/** A value kept in the owner's preferences. */
abstract class StoredValue<T>(context: Context, owner: StorageOwner, protected val key: String) {
    protected val preferences: SharedPreferences =
        context.getSharedPreferences(owner.storageName(), Context.MODE_PRIVATE)

    abstract fun get(): T

    abstract fun set(value: T)

    fun clear() = preferences.edit().remove(key).apply()
}

open class BooleanStoredValue(context: Context, owner: StorageOwner, key: String = "enabled", private val default: Boolean = false) :
    StoredValue<Boolean>(context, owner, key) {
    override fun get(): Boolean = preferences.getBoolean(key, default)

    override fun set(value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}

/** A flag that is off until set. */
class FlagStoredValue(context: Context, owner: StorageOwner) : BooleanStoredValue(context, owner, "flag")

/** Whether the owner's first initialization ran. */
class InitializationStore(context: Context, owner: StorageOwner) : BooleanStoredValue(context, owner, "initialized") {
    val isInitialized: Boolean get() = get()

    fun markInitialized() = set(true)
}

/** What kind of instance the app runs as: not known yet, its first run, or a run after others. */
enum class InstanceType { NONE, FIRST_RUN, RETURNING }

object InstanceTypeValues {
    @JvmStatic
    fun create(context: Context, owner: StorageOwner): StoredValue<InstanceType> =
        object : StoredValue<InstanceType>(context, owner, "instance") {
            override fun get(): InstanceType =
                preferences.getString(key, null)?.let { name -> InstanceType.values().firstOrNull { it.name == name } }
                    ?: InstanceType.NONE

            override fun set(value: InstanceType) = preferences.edit().putString(key, value.name).apply()
        }
}
