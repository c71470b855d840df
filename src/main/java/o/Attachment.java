package o;

import kotlin.jvm.internal.Intrinsics;

public interface Attachment extends BaseAttachment {

    /**
     * Holder wraps one Empty; Empty itself carries no state.
     */
    final class Holder implements Attachment {
        public final Empty empty;

        public Holder(Empty empty) {
            Intrinsics.checkNotNullParameter(empty, "");
            this.empty = empty;
        }
    }

    final class Empty implements Attachment {
    }
}
