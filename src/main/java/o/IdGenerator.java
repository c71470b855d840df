package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared generator that gives each o.TreeNode its id on construction (its one caller): ids count up from 1.
 */
public final class IdGenerator {
    private static final IdGenerator INSTANCE = new IdGenerator();
    private final AtomicInteger last = new AtomicInteger();

    private IdGenerator() {
    }

    public static IdGenerator getInstance() {
        return INSTANCE;
    }

    public int nextId() {
        return last.incrementAndGet();
    }
}
