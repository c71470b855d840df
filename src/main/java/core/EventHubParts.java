package core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/*
 * What core/EventHub.java calls and the tree holds nowhere, written from that hub (DEVELOPERS.md step 3): the handlers
 * it registers under a command, its customer-field listeners with their kinds and states, the pieces it makes and
 * hands out, its registration hooks, and the message event it hears on the app's event bus with that event's hooks.
 * No other file names any of them (o.Worker and o.CustomerField are other classes: a worker with `write()`, a form
 * field with its modes).
 */

/**
 * A handler registered on the hub under a command (EventHub.register): the hub also registers it on the app's
 * event bus (EventBus), so its @Subscribe methods hear the bus's events. The hub itself is one.
 */
interface Worker {
}

/** A listener on the hub for one kind of customer-field event (EventHub.addListener / notifyListeners). */
interface CustomerField {
    void onEvent(Kind kind);

    /**
     * The kinds of customer-field events, each with its listeners and state on the hub. No file names a kind (none
     * adds or notifies a listener), so there are none.
     */
    enum Kind {
    }

    /** The state the hub keeps for a kind (EventHub.getState / setState). No file names a state, so there is none. */
    enum State {
    }
}

/** One kind's listeners, in the order they were added, and its state (null until set). */
final class SubscriberList {
    private final List<CustomerField> items = new ArrayList<>();
    private CustomerField.State state;

    List<CustomerField> getItems() {
        return items;
    }

    CustomerField.State getState() {
        return state;
    }

    void setState(CustomerField.State state) {
        this.state = state;
    }
}

/** The availability checker the hub makes with its context and hands out (EventHub.getAvailability()). */
final class AvailabilityChecker {
    private final Context context;

    AvailabilityChecker(Context context) {
        this.context = context.getApplicationContext();
    }
}

/** The error recorder the hub makes and hands out (EventHub.getRecordError()). */
final class ErrorRecorder {
    ErrorRecorder() {
    }
}

/** The hub's registration hooks (EventHub.register): each writes what happened to the system log. */
final class RegistrationHelper {
    private static final String TAG = "EventHub";

    private RegistrationHelper() {
    }

    /** A command was registered with no handler: nothing is registered. */
    static void onNothingRegistered(Worker[] workers) {
        Log.w(TAG, "register: no handlers given");
    }

    /** The handlers a command now has, after a registration. */
    static void onRegistered(List<Worker> workers) {
        Log.d(TAG, "register: " + workers.size() + " handler(s)");
    }
}

/** A message on the app's event bus, heard by the hub (EventHub.handleEvent). */
final class MessageEvent {
    private final String message;

    MessageEvent(String message) {
        this.message = message;
    }

    String getMessage() {
        return message;
    }
}

/** The hub's hooks on a heard message event (EventHub.handleEvent): each writes what was heard to the system log. */
final class EventActions {
    private static final String TAG = "EventHub";

    private EventActions() {
    }

    /** A message event with a message (the hub passes none on). */
    static void onMessage(String message) {
        Log.d(TAG, "message event: " + message);
    }

    /** A message event without a message. */
    static void onEmptyMessage() {
        Log.d(TAG, "message event: empty");
    }
}
