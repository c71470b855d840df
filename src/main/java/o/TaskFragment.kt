package o

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File

/*
 * A screen that runs a file task on the item the user picked, as its compiled permission listener
 * (o/ResultConsumer.kt) drives it: granted, the task starts for the selected item with its two paths (the
 * kept file and its temporary copy, named after the source); refused, the task state goes back to NONE and
 * the screen resets. Written from that caller, as the tree's other owners (o.getFilePath).
 */

/** Told a value (o/ResultConsumer.kt: whether the permission was granted). */
fun interface ValueListener<T> {
    fun onValue(value: T)
}

abstract class TaskFragment : Fragment() {
    abstract val viewModel: TaskViewModel

    /** The task was refused: the screen shows its starting state again. */
    abstract fun onTaskReset()
}

interface TaskViewModel {
    fun selectedItem(): TaskSelection

    fun source(): TaskSource?

    fun state(): TaskStateHolder

    fun startTask(id: String, filePath: String, tempPath: String)
}

/** The item the user picked, if any. */
interface TaskSelection {
    fun currentValue(): Any?
}

interface TaskItem {
    fun id(): String
}

/** Where the task's file comes from; its name names the files. */
interface TaskSource {
    fun name(): String?
}

enum class TaskState { NONE, RUNNING, DONE, FAILED }

class TaskStateHolder {
    private val data = MutableLiveData(TaskState.NONE)

    val state: LiveData<TaskState> = data

    fun update(state: TaskState) {
        data.postValue(state)
    }
}

object TaskFiles {
    object Locations {
        private const val DEFAULT_NAME = "task"

        /** The kept file (in the app's files) or its temporary copy (in its cache), named after [name]. */
        @JvmStatic
        fun resolve(context: Context, kept: Boolean, name: String?): File {
            val dir = if (kept) context.filesDir else context.cacheDir
            return File(dir, if (name.isNullOrBlank()) DEFAULT_NAME else name)
        }
    }
}
