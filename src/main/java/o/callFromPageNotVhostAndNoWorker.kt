package o

import androidx.lifecycle.ViewModel

/**
 * The view model that o/AppPermissionUtilsViewModel.kt (a fragment's Koin view-model lazy) resolves by its class.
 * Nothing in the tree reads a member of it (DEVELOPERS.md step 3), and no Koin definition stands for it yet.
 */
class callFromPageNotVhostAndNoWorker : ViewModel()
