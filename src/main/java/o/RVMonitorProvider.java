package o;

public interface RVMonitorProvider {
    /**
     * The monitor is delivered through nameFilter; the return value is untyped.
     */
    Object getMonitor(NameFilter<? super RVMonitor> nameFilter);
}
