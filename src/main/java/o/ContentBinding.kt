package o

/** The fragment-content binding under the name that o/BindingReference.kt (its `::bind` reference) uses. */
typealias ContentBinding = FragmentContentBinding
