package app;

/**
 * The owner of the compiled click listener app/ScheduleTypeClickListener.java (DEVELOPERS.md step 3): the listener
 * calls the static accessor onScheduleTypeClick(owner, factory), which hands the click to the owner.
 */
public interface ScheduleTypeHandler {
    void onScheduleTypeClick(RpcHost.Factory factory);

    static void onScheduleTypeClick(ScheduleTypeHandler owner, RpcHost.Factory factory) {
        owner.onScheduleTypeClick(factory);
    }
}
