/*
 * Handles a Boolean result for a TaskFragment: true starts the currently selected task with two
 * paths resolved from the view model's source name, and false sets the task state to NONE and then
 * calls the fragment's onTaskReset.
 */
package o

internal class ResultConsumer(
    private val cache: TaskFragment,
) : ValueListener<Boolean> {

    override fun onValue(value: Boolean) {
        onResult(value)
    }

    private fun onResult(result: Boolean) {
        if (result) {
            // The nullable cast lets a missing selection through, and then no task is started.
            val item = cache.viewModel.selectedItem().currentValue() as TaskItem?
            if (item != null) {
                // The two paths are resolved with the flag set to true and false respectively.
                cache.viewModel.startTask(
                    item.id(),
                    TaskFiles.Locations.resolve(cache.requireContext(), true, cache.viewModel.source()?.name()).absolutePath,
                    TaskFiles.Locations.resolve(cache.requireContext(), false, cache.viewModel.source()?.name()).absolutePath,
                )
            }
        } else {
            cache.viewModel.state().update(TaskState.NONE)
            cache.onTaskReset()
        }
    }
}
