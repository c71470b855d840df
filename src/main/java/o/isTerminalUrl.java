package o;

public interface isTerminalUrl {
    void addOnTrimMemoryListener(getDeviceType<Integer> listener);

    void removeOnTrimMemoryListener(getDeviceType<Integer> listener);
}
