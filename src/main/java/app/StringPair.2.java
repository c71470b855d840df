package app;

import o.getKoltinConstructorParameters;

public final class StringPair {
    final String first;
    final String second;

    public StringPair(String first, String second) {
        getKoltinConstructorParameters.write(first, "");
        getKoltinConstructorParameters.write(second, "");
        this.first = first;
        this.second = second;
    }
}
