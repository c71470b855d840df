package app

/** Told of each edit of a form field's value (app/SubscriptionFieldViewHolder.kt): the field's id and its new input. */
fun interface OnFieldChangedListener {
    fun onFieldChanged(id: String, input: FieldInput)
}
