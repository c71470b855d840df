package o

class GamblingWriteListener(private val owner: GamblingControlsFragment) : StateObserver {
    override fun onChanged(value: Any) {
        onCheckedChanged(value as GamblingControlsViewModel.State)
    }

    private fun onCheckedChanged(state: GamblingControlsViewModel.State) {
        GamblingControlsFragment.applyState(owner, state)
    }
}
