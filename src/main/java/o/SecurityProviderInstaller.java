package o;

/**
 * The owner of a coroutine exception handler (o/InstallExceptionHandler.kt, the piece o/ExceptionHandler.2.kt): a
 * failure in the owner's install coroutine ends the install, through the static accessor finishInstall(owner).
 * Written from that handler (DEVELOPERS.md step 3), as the listener owners; nothing in the tree implements it yet.
 * The install's callback (o/ProviderInstallCallback.kt) also sets its state and lets the start go on.
 */
public interface SecurityProviderInstaller {
    void finishInstall();

    void setState(Proxiable state);

    void continueStartup();

    /** A finished status request's outcome (o/InstallResultEmitter.kt). */
    void deliverResult(StatusResult result);

    static void finishInstall(SecurityProviderInstaller owner) {
        owner.finishInstall();
    }

    static void setState(SecurityProviderInstaller owner, Proxiable state) {
        owner.setState(state);
    }

    static void continueStartup(SecurityProviderInstaller owner) {
        owner.continueStartup();
    }

    static void deliverResult(SecurityProviderInstaller owner, StatusResult result) {
        owner.deliverResult(result);
    }
}
