package o

/** The events a form's dropdown posts on the EventBus (o/ConfigDropdownView.kt). */
class SelectionEvents {
    /** The group of the item picked in the dropdown of field [fieldId] (null: nothing picked). */
    class GroupChanged {
        var fieldId: String? = null
        var group: String? = null
    }
}
