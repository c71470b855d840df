/*
 * Creates one 2-to-3 migration at class load and returns that same instance.
 */
package o;

import androidx.room.migration.Migration;
public final class Migrations {
    private static final Migration instance = new Migrations$Migration2To3();

    public static final Migration migration2To3() {
        return instance;
    }
}
