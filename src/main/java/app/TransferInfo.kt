package app

/** The transfer a payment flow shows (app.PaymentFlow's transfer step takes its id). */
class TransferInfo(val id: String)
