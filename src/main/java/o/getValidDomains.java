package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The domains that a plugin's permissions (o.getPluginPermissions, its {@code domains}) allow. Written from that
 * caller (DEVELOPERS.md step 3): it is set whole ({@code setDomains}), compared as a value and described in the
 * permissions' text ({@code describe()}).
 */
public final class getValidDomains {
    private final List<String> domains;

    public getValidDomains(List<String> domains) {
        this.domains = domains == null ? Collections.<String>emptyList() : new ArrayList<>(domains);
    }

    public List<String> getDomains() {
        return Collections.unmodifiableList(domains);
    }

    /** The domains as one text, comma-separated. */
    public String describe() {
        return String.join(",", domains);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof getValidDomains && domains.equals(((getValidDomains) other).domains));
    }

    @Override
    public int hashCode() {
        return domains.hashCode();
    }

    @Override
    public String toString() {
        return describe();
    }
}
