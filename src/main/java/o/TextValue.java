/*
 * Wraps a non-null string as a text provider with value semantics: two instances are equal exactly
 * when their strings are equal, hashCode is the string's hash, and toString returns the string
 * itself.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements TextProvider {
    private final String text;

    public TextValue(String text) {
        // Null text throws here, which lets equals and hashCode use the field without null checks.
        Intrinsics.checkNotNullParameter(text, "");
        this.text = text;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TextValue))
            return false;
        TextValue textValue = (TextValue) other;
        if (!Intrinsics.areEqual((Object) text, 
                        (Object) textValue.text))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return text;
    }
}
