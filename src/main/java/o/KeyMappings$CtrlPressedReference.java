/*
 * Function object that unwraps a KeyEventHolder and reports, as a boxed Boolean, whether its
 * native key event has Ctrl held.
 */
package o;

final class KeyMappings$CtrlPressedReference extends MethodReference {
    public static final KeyMappings$CtrlPressedReference INSTANCE = new KeyMappings$CtrlPressedReference();

    @Override
    public final Object apply(Object obj) {
        return KeyEvents.isCtrlPressed(((KeyEventHolder) obj).nativeKeyEvent);
    }

    KeyMappings$CtrlPressedReference() {
        // Gives MethodReference the owner class, the method name, its signature string and an
        // arity of 1, matching the single argument apply takes.
        super(KeyEvents.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }
}
