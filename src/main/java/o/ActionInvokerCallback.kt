package o

import kotlin.jvm.functions.Function1

/** The click of a field's clear button: hands the field an empty text. */
internal class ActionInvokerCallback(private val onValueChange: Function1<String, Unit>) : () -> Unit {
    override fun invoke() = onValueChange.invoke("")
}
