/*
 * Models an authentication challenge as a scheme name plus parameters whose keys are lowercased
 * with Locale.US when the object is built, so later lookups such as charset() can use lowercase
 * keys however the input was cased. The stored map is a read-only view that keeps input order, and
 * equality, hashing and the text form all use the name and that lowered map.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class AuthChallenge {
    public final Map<String, String> authParams;
    public final String name;

    public AuthChallenge(String name, Map<String, String> authParams) {
        super();
        Intrinsics.checkNotNullParameter(((Object) name), "");
        Intrinsics.checkNotNullParameter(authParams, "");
        this.name = name;
        // If two input keys differ only in case, both land on one lowered key and the entry met
        // later in iteration wins; a null key stays null.
        Map lowered = new LinkedHashMap();
        for (Map.Entry<String, String> entry : authParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String lowerKey;
            if (key == null) {
                lowerKey = null;
            } else {
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "");
                lowerKey = key.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerKey, "");
            }
            lowered.put(lowerKey, value);
        }
        Map unmodifiable = Collections.unmodifiableMap(lowered);
        Intrinsics.checkNotNullExpressionValue(unmodifiable, "");
        this.authParams = unmodifiable;
    }

    public final Charset charset() {
        String charsetName = this.authParams.get("charset");
        if (charsetName != null) {
            try {
                // Charset.forName throws for a malformed or unsupported name, so charset=UTF-8
                // yields UTF-8 while charset=bogus falls through to ISO-8859-1, as does a missing
                // parameter.
                Charset charset = Charset.forName(charsetName);
                Intrinsics.checkNotNullExpressionValue(charset, "");
                return charset;
            } catch (Exception e) {
                // Unknown or invalid charset: fall back to ISO-8859-1.
            }
        }
        Charset charset = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(charset, "");
        return charset;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AuthChallenge) && (Intrinsics.areEqual(((Object) ((AuthChallenge) other).name), ((Object) this.name)) && (Intrinsics.areEqual(((Object) ((AuthChallenge) other).authParams), ((Object) this.authParams)))) ? true : false;
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() + 899) * 31 + this.authParams.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.name).append(" authParams=").append(this.authParams).toString();
    }
}
