package o

import app.ConfirmationItem

/** The order of a payment's summary rows (o/PaymentAccessController.java): the tree gives none, so they stay as built. */
class SummaryItemComparator : Comparator<ConfirmationItem> {
    override fun compare(first: ConfirmationItem, second: ConfirmationItem): Int = 0
}
