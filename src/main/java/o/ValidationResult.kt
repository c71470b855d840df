package o

/** A validation result; a stateless factory definition of o/ApiRegistrar.kt ([ValidationResultFactory]). */
class ValidationResult
