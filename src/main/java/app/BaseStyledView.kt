package app

/** The plain view that app.SquareView measures square. */
typealias BaseStyledView = android.view.View
