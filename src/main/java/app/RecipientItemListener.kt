package app

/** Told when a recipient row of a payment's result is tapped (app.RecipientsAdapter). */
interface RecipientItemListener {
    fun onRecipientSelected(recipient: TransferItem.Recipient)
}
