package shared

import app.Bank

/** What a move-money form has been filled with (shared.MoveMoneyFormViewModel's `formData`). */
open class FormData

/** The pay-into-bank form: the bank chosen names the form. */
class BankTransferFormData(var selectedBank: Bank? = null) : FormData()

/** A P2P loan request: once its payback details are asked, the form's title says so. */
class LoanRequestFormData(var hasPaybackDetails: Boolean = false) : FormData()

/** A P2P loan payment: accepting a request or repaying a loan. */
class LoanPaymentFormData(var action: P2pLending.Action = P2pLending.Action.REPAY) : FormData()
