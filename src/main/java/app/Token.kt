package app

/** The token of an app.TokenResult.Present (written from that one user, which keeps it and reads no member of it). */
class Token
