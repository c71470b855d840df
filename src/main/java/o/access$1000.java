package o;

import androidx.compose.ui.text.AnnotatedString;

/** A text with styled spans (ui-text {@code AnnotatedString}); the nested class is its builder. */
public final class access$1000 {
    public final AnnotatedString text;

    access$1000(AnnotatedString text) {
        this.text = text;
    }

    /** {@code AnnotatedString.Builder}: its text in {@code IconCompatParcelizer}, styles pushed and popped. */
    public static final class IconCompatParcelizer {
        public final AnnotatedString.Builder IconCompatParcelizer;

        /** {@code Builder(capacity = 16)} (the synthetic default constructor: capacity, mask, marker). */
        public IconCompatParcelizer(int capacity, int mask, Object marker) {
            IconCompatParcelizer = new AnnotatedString.Builder((mask & 1) != 0 ? 16 : capacity);
        }

        /** {@code pushStyle(style)}: the index to pop. */
        public int RemoteActionCompatParcelizer(access$2900 style) {
            return IconCompatParcelizer.pushStyle(style.style);
        }

        /** {@code pop(index)}. */
        public void MediaBrowserCompat$CustomActionResultReceiver(int index) {
            IconCompatParcelizer.pop(index);
        }

        /** {@code toAnnotatedString()}. */
        public access$1000 MediaBrowserCompat$CustomActionResultReceiver() {
            return new access$1000(IconCompatParcelizer.toAnnotatedString());
        }
    }
}
