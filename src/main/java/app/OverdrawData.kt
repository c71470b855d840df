package app

/** The overdraft details of an app.SendToMobileValidation (written from that one user, which reads no member of it). */
class OverdrawData
