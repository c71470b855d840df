package o;

/**
 * The owner of a compiled text watcher (o/InputTextWatcher.kt: a dropdown field's typed text after each
 * edit): the watcher calls the owner's static accessor, which runs the owner's body. Written from the watcher
 * (DEVELOPERS.md step 3): the owner implements the body; the accessor hands the text to it.
 */
public interface DropdownFieldApi {
    void onTextChanged(String text);

    static void access$13100(DropdownFieldApi api, String text) {
        api.onTextChanged(text);
    }
}
