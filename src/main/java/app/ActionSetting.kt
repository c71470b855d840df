/*
 * Describes a named option entry whose selection state callers can only switch on.
 */
package app

class ActionSetting(
    val name: String,
    selected: Boolean = false,
    val count: Int? = null,
    val label: String = o.StringUtils2.emptyString()
    ) : GroupModel.Entry() {

    /**
     * The private setter leaves select() as the only outside way to change this.
     */
    var selected: Boolean = selected
        private set

    fun select() {
        selected = true
    }
}
