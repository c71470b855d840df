package o;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * A text's layout (ui-text {@code TextLayoutResult}): its paragraphs in {@code IconCompatParcelizer}, its size
 * (an IntSize, packed) in {@code MediaMetadataCompat}.
 */
public final class access$3500 {
    public final TextLayoutResult result;
    public final access$1300 IconCompatParcelizer;
    public final long MediaMetadataCompat;

    public access$3500(TextLayoutResult result) {
        this.result = result;
        IconCompatParcelizer = new access$1300(result.getMultiParagraph());
        MediaMetadataCompat = TextLayouts.packedSize(result);
    }
}
