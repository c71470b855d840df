/*
 * Appends one element to an Appendable. It uses transform when one is given, appends null or a
 * CharSequence as is, appends a Character as a single char, and renders anything else with
 * String.valueOf.
 */
package app;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public class AppendSupport {
    public static final <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "");
        // transform takes precedence, even when the element is already a CharSequence.
        if (transform != null) {
            CharSequence invoke = transform.invoke(element);
            appendable.append(invoke);
        } else if (element == null || element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append((CharSequence) String.valueOf(element));
        }
    }
}
