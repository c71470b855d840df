package o

/** The customer-care contact under the name o/GamblingControlsFragment.kt calls it. */
typealias CustomerCare = CustomerCareActions
