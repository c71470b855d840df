package support;

/** Hears int values and chains another listener after it (written from support.CombinedIntListener, its one implementation). */
public interface IntListener {
    void onValue(int value);

    IntListener andThen(IntListener next);
}
