package o

/** Which side of a transfer between the user's own wallets a form field or summary row stands for (o/Inquirer.java). */
sealed class FieldTag(val name: String) {
    object Source : FieldTag("Source")

    object Target : FieldTag("Target")
}
