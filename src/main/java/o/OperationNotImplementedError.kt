/*
 * Thrown as an Error, not an Exception, so catch (e: Exception) misses it.
 */
package o

class OperationNotImplementedError(
    message: String = "An operation is not implemented."
) : Error(message)
