package o

import androidx.lifecycle.ViewModel

/**
 * The host screen's view model that the nested fragments' Koin lazies resolve by its class on their parent's store
 * (o/FragmentDataTask.kt; o/GestureBuilder.kt on the grandparent's). Nothing in the tree reads a member of it
 * (DEVELOPERS.md step 3), and no Koin definition stands for it yet.
 */
class HostViewModel : ViewModel()
