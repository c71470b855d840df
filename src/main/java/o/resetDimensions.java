package o;

/**
 * The owner of a compiled lambda (o/AccountBalanceCollector.kt): it calls the owner's static accessor, which runs the owner's body for that
 * event. Written from it (DEVELOPERS.md step 3), as app.ClickTarget: the owner implements the body; the accessor
 * hands the event to it.
 */
public interface resetDimensions {
    void init(app.Resource<? extends java.util.List<com.ixvoza.mpesa.networklayer.entities.AccountBalance>> balances);

    static void init(resetDimensions owner, app.Resource<? extends java.util.List<com.ixvoza.mpesa.networklayer.entities.AccountBalance>> balances) {
        owner.init(balances);
    }
}
