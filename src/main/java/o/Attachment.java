/*
 * Defines Attachment variants: Holder wraps a required Empty instance, Empty carries nothing, and
 * Entry carries a customer record.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface Attachment extends BaseAttachment {

    final class Holder implements Attachment {
        public final Empty empty;

        public Holder(Empty empty) {
            // Rejects a null Empty before storing it; the Entry constructor has no such check, so
            // its customer may be null.
            Intrinsics.checkNotNullParameter(empty, "");
            this.empty = empty;
        }
    }

    final class Empty implements Attachment {
    }

    /** The blocked customer that a plugin download check's reply names (o/ExtensionOpt.PluginDownloadCheck.kt). */
    final class Entry implements Attachment {
        public final com.ixvoza.mpesa.network.logic.entities.RequestMoneyBlockedCustomer customer;

        public Entry(com.ixvoza.mpesa.network.logic.entities.RequestMoneyBlockedCustomer customer) {
            this.customer = customer;
        }
    }
}
