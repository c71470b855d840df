package o;

public interface fillRemainingScrollValues {
    getCallbackParameters read();

    long write();

    isNotFirstLaunch first();
}
