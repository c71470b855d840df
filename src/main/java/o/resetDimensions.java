package o;

/**
 * The owner of compiled lambdas (o/AccountBalanceCollector.kt; o/InboxNotificationsCollector.kt hands each inbox
 * notifications result to the receiver that read(owner) gives): they call the owner's static accessor, which runs the owner's body for that
 * event. Written from it (DEVELOPERS.md step 3), as app.ClickTarget: the owner implements the body; the accessor
 * hands the event to it.
 */
public interface resetDimensions {
    void init(app.Resource<? extends java.util.List<com.ixvoza.mpesa.networklayer.entities.AccountBalance>> balances);

    static void init(resetDimensions owner, app.Resource<? extends java.util.List<com.ixvoza.mpesa.networklayer.entities.AccountBalance>> balances) {
        owner.init(balances);
    }

    InboxReceiver read();

    static InboxReceiver read(resetDimensions owner) {
        return owner.read();
    }

    /** A row of the owner's expandable list (o/getParcelable.java): its title and subtitle. */
    interface Item {
        CharSequence getTitle();

        CharSequence getSubtitle();
    }

    /** The receiver of the inbox notifications' results. */
    interface InboxReceiver {
        void update(app.Resource<? extends java.util.List<com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications>> notifications);
    }
}
