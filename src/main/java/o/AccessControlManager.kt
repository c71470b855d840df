package o

/** o/AccessControlFactory.kt's name for the loan payment controller, o.AccessControlManagement (same constructor). */
typealias AccessControlManager = AccessControlManagement
