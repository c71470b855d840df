package app

/** An item of an app.AccountStatement (written from that one user, which reads no member of it). */
class AccountStatementItem
