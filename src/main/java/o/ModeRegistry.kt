/*
 * Holds a changeable mode, starting as UNDEFINED, plus a CustomerField list that callers modify
 * directly through fields().
 */
package o

class ModeRegistry {

    private var mode: CustomerField.Mode = CustomerField.Mode.UNDEFINED
    private val fields: MutableList<CustomerField> = mutableListOf()

    fun setMode(mode: CustomerField.Mode) {
        this.mode = mode
    }

    fun mode(): CustomerField.Mode {
        return this.mode
    }

    fun fields(): MutableList<CustomerField> = fields
}
