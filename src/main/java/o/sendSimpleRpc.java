package o;

import android.net.Uri;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

/**
 * One item (field) of a o/NamedGroup.java: whether it must be filled in, and its kinds with the values
 * that o/PoolingByteArrayOutputStream.java checks (written from that validator's calls).
 */
public interface sendSimpleRpc {

    /** Whether the field must be filled in (an optional field passes when it is left empty). */
    boolean IconCompatParcelizer();

    /** The base of the kinds: holds the required flag. */
    abstract class Field implements sendSimpleRpc {
        private final boolean required;

        protected Field(boolean required) {
            this.required = required;
        }

        @Override
        public boolean IconCompatParcelizer() {
            return required;
        }
    }

    /** A typed value (its text) with the pattern it must match. */
    final class MediaMetadataCompat extends Field {
        private final getReason value;
        private final String pattern;

        public MediaMetadataCompat(boolean required, getReason value, String pattern) {
            super(required);
            this.value = value;
            this.pattern = pattern;
        }

        public getReason MediaBrowserCompat$MediaItem() {
            return value;
        }

        public String MediaBrowserCompat$SearchResultReceiver() {
            return pattern;
        }
    }

    /** An amount. */
    final class CustomActionResultReceiver extends Field {
        private final BigDecimal amount;

        public CustomActionResultReceiver(boolean required, BigDecimal amount) {
            super(required);
            this.amount = amount;
        }

        public BigDecimal RemoteActionCompatParcelizer() {
            return amount;
        }
    }

    /** A date (epoch milliseconds, none until picked) with its limit and rule. */
    final class QueueItem extends Field {
        private final Long date;
        private final long limit;
        private final FormRules.ExtraBinderRequestResultReceiver.DateRule rule;

        public QueueItem(boolean required, Long date, long limit, FormRules.ExtraBinderRequestResultReceiver.DateRule rule) {
            super(required);
            this.date = date;
            this.limit = limit;
            this.rule = rule;
        }

        public Long RemoteActionCompatParcelizer() {
            return date;
        }

        public long MediaMetadataCompat() {
            return limit;
        }

        public FormRules.ExtraBinderRequestResultReceiver.DateRule MediaDescriptionCompat() {
            return rule;
        }
    }

    /** Two fields side by side; both must pass. */
    final class ParcelableVolumeInfo extends Field {
        private final sendSimpleRpc first;
        private final sendSimpleRpc second;

        public ParcelableVolumeInfo(boolean required, sendSimpleRpc first, sendSimpleRpc second) {
            super(required);
            this.first = first;
            this.second = second;
        }

        public sendSimpleRpc RemoteActionCompatParcelizer() {
            return first;
        }

        public sendSimpleRpc write() {
            return second;
        }
    }

    /** A chosen option (its text). */
    final class CustomAction extends Field {
        private final String selected;

        public CustomAction(boolean required, String selected) {
            super(required);
            this.selected = selected;
        }

        public String MediaDescriptionCompat() {
            return selected;
        }
    }

    /** A choice and the text field that the chosen option opens (none until one is chosen). */
    final class Token extends Field {
        private final sendSimpleRpc choice;
        private final PlaybackStateCompat input;

        public Token(boolean required, sendSimpleRpc choice, PlaybackStateCompat input) {
            super(required);
            this.choice = choice;
            this.input = input;
        }

        public sendSimpleRpc RemoteActionCompatParcelizer() {
            return choice;
        }

        public PlaybackStateCompat write() {
            return input;
        }
    }

    /** Two choices side by side; both must pass. */
    final class ResultReceiver extends Field {
        private final sendSimpleRpc first;
        private final sendSimpleRpc second;

        public ResultReceiver(boolean required, sendSimpleRpc first, sendSimpleRpc second) {
            super(required);
            this.first = first;
            this.second = second;
        }

        public sendSimpleRpc RemoteActionCompatParcelizer() {
            return first;
        }

        public sendSimpleRpc write() {
            return second;
        }
    }

    /** A document: whether it is a signature, its uri (Uri.EMPTY until one is picked) and its attributes. */
    final class UriItem extends Field {
        private final boolean signature;
        private final Uri uri;
        private final Map<String, String> attributes;

        public UriItem(boolean required, boolean signature, Uri uri, Map<String, String> attributes) {
            super(required);
            this.signature = signature;
            this.uri = uri == null ? Uri.EMPTY : uri;
            this.attributes = attributes == null ? Collections.<String, String>emptyMap() : attributes;
        }

        public boolean RatingCompat() {
            return signature;
        }

        public Uri MediaMetadataCompat() {
            return uri;
        }

        public Map<String, String> write() {
            return attributes;
        }
    }

    /** A typed text with the pattern it must match. */
    final class PlaybackStateCompat extends Field {
        private final String text;
        private final String pattern;

        public PlaybackStateCompat(boolean required, String text, String pattern) {
            super(required);
            this.text = text;
            this.pattern = pattern;
        }

        public String MediaDescriptionCompat() {
            return text;
        }

        public String MediaBrowserCompat$SearchResultReceiver() {
            return pattern;
        }
    }

    /** A read-only field: it always passes. */
    final class RatingCompat extends Field {
        public RatingCompat(boolean required) {
            super(required);
        }
    }
}
