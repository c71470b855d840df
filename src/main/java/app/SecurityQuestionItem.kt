package app

/** A security question of an app.ForgotPinResponse (written from that one user, which reads no member of it). */
class SecurityQuestionItem
