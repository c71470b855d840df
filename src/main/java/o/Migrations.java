package o;

public final class Migrations {
    private static final SingleThreadCachedScheduler instance = new Migrations$Migration2To3();

    public static final SingleThreadCachedScheduler migration2To3() {
        return instance;
    }
}
