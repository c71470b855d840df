/*
 * Builds one ConsoleViewCreateCallback$Scheduler in its static initializer and returns that same
 * instance from read, stepping two modulo 128 counters.
 */
package o;

import androidx.room.migration.Migration;
public final class ConsoleViewCreateCallback {
    private static int stateB;
    private static final Migration SCHEDULER;
    private static int stateA;

    static {
        stateA = 0x1;
        SCHEDULER = new
                ConsoleViewCreateCallback$Scheduler();
        int streamId = stateB + 51;
        stateA = streamId % 128;
        int parity = streamId % 2;
    }

    public static final Migration read() {
        // With stateA at 1, streamId is 116 and stateB becomes 116; an even sum keeps propertyId
        // at 68.
        int streamId = (stateA + 115);
        stateB = (streamId % 128);
        Migration streamId2 = SCHEDULER;
        int propertyId
                = (streamId
                % 2
                != 0) ? 0 : 'D';
        if (propertyId != 68) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return streamId2;
    }
}
