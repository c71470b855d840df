/*
 * Base BroadcastReceiver for four empty proxy subclasses, which inherit all behaviour. On any
 * broadcast it starts the service from IntentFactory.createServiceIntent. broadcastState ORs four
 * constraint flags over a list of WorkItem and sends one update intent built by
 * ConstraintProxyUpdateReceiver carrying those flags.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import java.util.Iterator;
import java.util.List;

public abstract class NodeInstance extends BroadcastReceiver {
    static {
        // Runs once when the class loads, before any receiver instance exists.
        WorkLog.createTag("ConstraintProxy");
    }

    NodeInstance() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WorkLog.getInstance();
        // The intent contents are ignored; each broadcast only starts the service.
        context.startService(IntentFactory.createServiceIntent(context));
    }

    // Collects which constraint kinds the given work needs and asks the proxy receivers to update.
    static void broadcastState(Context context, List<WorkItem> works) {
        boolean batteryNotLow = false;
        boolean batteryCharging = false;
        boolean storageNotLow = false;
        boolean networkState = false;
        Iterator iterator = works.iterator();

        // Stops early once all four flags are true, since later items cannot change them; an empty
        // list sends all four as false.
        while(iterator.hasNext()) {
            ConstraintRequirements constraints = ((WorkItem)iterator.next()).constraints;
            batteryNotLow |= constraints.requiresBatteryNotLow;
            batteryCharging |= constraints.requiresCharging;
            storageNotLow |= constraints.requiresStorageNotLow;
            // Any network type other than NOT_REQUIRED counts as needing the network.
            networkState |= constraints.networkType != NetworkRequirement.NOT_REQUIRED;
            if (batteryNotLow && batteryCharging && storageNotLow && networkState) {
                break;
            }
        }

        context.sendBroadcast(ConstraintProxyUpdateReceiver.newConstraintProxyUpdateIntent(context, batteryNotLow,
                batteryCharging, storageNotLow, networkState));
    }

    /**
     * The four proxy classes add nothing, so each behaves exactly like the base receiver.
     */
    public static class ProxyD extends o.NodeInstance {

    }

    public static class ProxyC extends o.NodeInstance {

    }

    public static class ProxyB extends o.NodeInstance {

    }

    public static class ProxyA extends o.NodeInstance {

    }
}
