/*
 * Unchecked exception that carries only a message.
 */
package app;

final class CheckFailedException extends RuntimeException {
    CheckFailedException(String message) {
        super(message);
    }
}
