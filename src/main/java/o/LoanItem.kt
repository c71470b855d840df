package o

/** One loan of the loan-request list reply (o/WebResourceResponseHandlePoint.kt, LOAN_REQUEST_LIST); no file in the tree reads its fields. */
class LoanItem
