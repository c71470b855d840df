/*
 * Stores app settings by splitting reads and writes between a primary and a secondary storage,
 * with pending tasks kept in the primary and queued tasks in the secondary. Public keys pass
 * through SettingKeys.resolve before readValue or writeValue, while several accessors build their
 * storage key at call time through the decode helpers and intern the result. Retry timing is held
 * only in memory. Numbers and flags are written as text and parsed back on read, with fallbacks
 * for missing values.
 */
package settings

import android.content.Context
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import java.util.Deque

class DefaultSettingsRepository(
  private val secondaryStorage: SecondaryStorage,
  private val primaryStorage: PrimaryStorage,
  private val context: Context
) : BaseSettingsRepository(), SettingsRepository {

  /**
   * Null until updateRetryTime runs with a non-zero delay, and never persisted to either storage.
   */
  private var retryTime: Long? = null
  private val cache: MutableMap<String, String> = mutableMapOf()
  private val pickableEntities: MutableMap<ConfigDynamicListModule.ListItemType, List<PickableEntity>> =
    mutableMapOf()
  private val storedKeys: MutableList<String> = mutableListOf()

  override fun getPendingTasks(): Deque<PendingTask> = primaryStorage.getPendingTasks()

  override fun getQueuedTasks(): Deque<PendingTask> = secondaryStorage.getQueuedTasks()

  override fun hasPendingTasks(): Boolean = primaryStorage.hasPendingTasks()

  override fun hasQueuedTasks(): Boolean = secondaryStorage.hasQueuedTasks()

  override fun savePendingTasks(tasks: Map<PendingTask.Type, Deque<PendingTask>>): Boolean {
    return primaryStorage.savePendingTasks(context, tasks)
  }

  override fun updateRetryTime() {
    val delay: Int = RetryPolicy.instance.getDelayMillis()
    // a non-zero delay postpones the next allowed attempt
    if (delay != 0) {
      // For example, at a clock of 1000 ms and a delay of 500, the next attempt is allowed at
      // 1500.
      retryTime = System.currentTimeMillis() + delay
    }
    // Runs even when the delay was 0 and retryTime kept its old value.
    onRetryTimeChanged()
  }

  override fun getRetryTime(): Long? = retryTime

  override fun setPassword(password: CharArray) {
    // the storage key is kept encoded
    val decoded = arrayOfNulls<Any>(1)
    // The helper writes its result into slot 0 of the array, which is then cast to String;
    // getPassword repeats the same call so that reads find what was written here.
    decodeCharString(true, charArrayOf('\ufffb', '\u0006', '\u0001'), 1, 124, 3, decoded)
    putString((decoded[0] as String).intern(), String(password))
  }

  override fun getPassword(): String {
    val decoded = arrayOfNulls<Any>(1)
    decodeCharString(true, charArrayOf('\ufffb', '\u0006', '\u0001'), 1, 124, 3, decoded)
    return readValue((decoded[0] as String).intern()) ?: ""
  }

  override fun getString(key: String): String {
    // An unknown key resolves to null, so the read is skipped and the empty string is returned;
    // putString instead returns false and writes nothing.
    val storageKey: String? = SettingKeys.resolve(key)
    val value: String? = if (storageKey != null) readValue(storageKey) else null
    return value ?: ""
  }

  override fun putString(key: String, value: String): Boolean {
    val storageKey: String = SettingKeys.resolve(key) ?: return false
    return writeValue(storageKey, value)
  }

  override fun remove(key: String): Boolean {
    // The entry is dropped from the in-memory cache first, then from whichever store owns the key,
    // judged by membership in the primary key set; the result is true whatever the stores did.
    cache.remove(key)
    if (SettingKeys.primaryKeys().contains(key)) {
      primaryStorage.remove(key)
    } else {
      secondaryStorage.remove(context, key)
    }
    return true
  }

  override fun setFeatureEnabled(enabled: Boolean): Boolean {
    val decoded = arrayOfNulls<Any>(1)
    decodeIntString(4, intArrayOf(1963675707, 1737106321), decoded)
    return writeValue((decoded[0] as String).intern(), enabled.toString())
  }

  override fun isFeatureEnabled(): Boolean {
    val decoded = arrayOfNulls<Any>(1)
    decodeIntString(4, intArrayOf(1963675707, 1737106321), decoded)
    val value: String? = readValue((decoded[0] as String).intern())
    // enabled unless a value was stored
    return if (value.isNullOrEmpty()) true else value.toBoolean()
  }

  override fun getPreferredIndex(): Int? {
    val decoded = arrayOfNulls<Any>(1)
    decodeIntString(
      14,
      intArrayOf(-1492516233, 728411715, 383463278, 30792780, -251889438, -1861127783, -1219057054, 876341481),
      decoded
    )
    return NumberParsing.parseInt(readValue((decoded[0] as String).intern()))
  }

  override fun setPreferredIndex(index: Int?): Boolean {
    val decoded = arrayOfNulls<Any>(1)
    decodeIntString(
      14,
      intArrayOf(-1492516233, 728411715, 383463278, 30792780, -251889438, -1861127783, -1219057054, 876341481),
      decoded
    )
    // A null index is written as the text "null" by toString.
    return writeValue((decoded[0] as String).intern(), index.toString())
  }

  override fun setCount(count: Int): Boolean {
    val decoded = arrayOfNulls<Any>(1)
    decodeIntString(6, intArrayOf(363278482, 718557573, -1226280667, 329455217), decoded)
    return writeValue((decoded[0] as String).intern(), count.toString())
  }

  override fun getCount(): Int {
    val decoded = arrayOfNulls<Any>(1)
    decodeIntString(6, intArrayOf(363278482, 718557573, -1226280667, 329455217), decoded)
    // A missing value and an unparseable one both give 0, so 0 cannot be told apart from no stored
    // count.
    val value: String = readValue((decoded[0] as String).intern()) ?: return 0
    return RadixParsing.parseInt(value, 10)?.toInt() ?: 0
  }
}
