package o;

import java.math.BigDecimal;

/**
 * The names o/AutoCallback.java needs that stand in o as other classes (o.setJsapiList is the container messages' kind,
 * o.T2PageInfo a plugin request): its own, imported by it. Written from its calls (DEVELOPERS.md step 3).
 */
public final class AutoCallbackParts {
    private AutoCallbackParts() {
    }

    /**
     * The payment kinds the QR payment request switches on to build its message, under the names it uses (no file
     * names them otherwise): one message each, as the request's switch makes it.
     */
    public enum setJsapiList {
        ParcelableVolumeInfo,
        RatingCompat,
        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
        write,
        addContentView,
        RemoteActionCompatParcelizer,
        createFullyDrawnExecutor,
        MediaMetadataCompat,
        PlaybackStateCompat$CustomAction;

        /** The kind's name, as the request reads it once its message is built. */
        public String read() {
            return name();
        }
    }

    /**
     * A payment message of o/AutoCallback.java (its {@code MediaMetadataCompat} kind): the amount and the currency
     * option, written in the order the caller sets them.
     */
    public static final class T2PageInfo extends setRequireVersion {
        private BigDecimal amount;
        private setForceUseSsl currency;

        public T2PageInfo() {
            super(o.setJsapiList.T2_PAGE_INFO);
            hasPayload = true;
        }

        public T2PageInfo IconCompatParcelizer(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        /** The currency option. */
        public T2PageInfo RemoteActionCompatParcelizer(setForceUseSsl currency) {
            this.currency = currency;
            return this;
        }

        @Override
        protected BinaryBuffer writePayload(BinaryBuffer buffer) {
            return buffer.writeDecimal(amount).writeByte(currency.value());
        }

        @Override
        protected void readPayload(BinaryBuffer buffer) {
            this.amount = buffer.readDecimal();
            this.currency = setForceUseSsl.fromValue(buffer.readByte());
        }
    }
}
