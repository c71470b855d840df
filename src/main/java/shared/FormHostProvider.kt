package shared

/** The move-money form's name for the screen that holds it in a page (app.HostFragmentProvider). */
typealias FormHostProvider = app.HostFragmentProvider
