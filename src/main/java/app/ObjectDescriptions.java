package app;

public final class ObjectDescriptions {
    public static final <T> String defaultToString(T t) {
        NullChecks.checkParameter(t, "");
        StringBuilder sb = new StringBuilder();
        sb.append(
                ClassNames.simpleNameOf(KotlinClasses.kotlinClassOf(t.getClass())));
        sb.append('@');
        sb.append(t.hashCode());
        return sb.toString();
    }
}
