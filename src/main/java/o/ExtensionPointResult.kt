package o

/** What a payment controller's `submit` answers with (o/DefaultAccessController.kt); nothing reads a member of it. */
class ExtensionPointResult
