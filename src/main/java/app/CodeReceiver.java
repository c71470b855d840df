/*
 * Callback contract for receiving an integer code, with chaining to another receiver.
 */
package app;

public interface CodeReceiver {
    void setCode(int i);

    CodeReceiver chain(CodeReceiver codeReceiver);
}
