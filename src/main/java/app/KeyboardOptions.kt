/*
 * Holds keyboard settings as an immutable data class in which every field has a default.
 */
package app

public data class KeyboardOptions(
    public val capitalization: KeyboardCapitalization = KeyboardCapitalization.Default,
    public val autoCorrect: Boolean = true,
    public val keyboardType: KeyboardType = KeyboardType.Default,
    public val imeAction: ImeAction = ImeAction.Default
) {

    public companion object {
        /**
         * Shared instance built entirely from the constructor defaults.
         */
        public val Default: KeyboardOptions = KeyboardOptions()
    }
}
