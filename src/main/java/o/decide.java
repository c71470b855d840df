package o;

public final class decide extends hasNext {
    public decide(String str, String str2) {
        super(str);
        getKoltinConstructorParameters.write((Object) str, "");
        getKoltinConstructorParameters.write((Object) str2, "");
        put(loadImage.CONNECTION_TYPE.getKey(), str2);
    }
}
