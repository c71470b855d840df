package app

/** The button that app.StyledButton styles: AppCompat's, whose default style is `buttonStyle`. */
typealias BaseButton = androidx.appcompat.widget.AppCompatButton
