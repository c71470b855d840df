package o;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.MultiParagraph;

import java.util.ArrayList;
import java.util.List;

/**
 * A text's paragraphs (ui-text {@code MultiParagraph}): its line count in {@code write}, its paragraphs' infos in
 * {@code MediaBrowserCompat$ItemReceiver}.
 */
public final class access$1300 {
    public final MultiParagraph paragraphs;
    public final int write;
    public final List<ParagraphInfo> MediaBrowserCompat$ItemReceiver;

    access$1300(MultiParagraph paragraphs) {
        this.paragraphs = paragraphs;
        write = paragraphs.getLineCount();
        List<ParagraphInfo> infos = new ArrayList<>();
        for (androidx.compose.ui.text.ParagraphInfo info : paragraphs.getParagraphInfoList$ui_text_release()) {
            infos.add(new ParagraphInfo(info));
        }
        MediaBrowserCompat$ItemReceiver = infos;
    }

    /** {@code requireLineIndexInRange(line)}. */
    public void MediaBrowserCompat$CustomActionResultReceiver(int line) {
        if (line < 0 || line >= write) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + write + ")");
        }
    }

    /** {@code getLineEnd(line, visibleEnd)}. */
    public int write(int line, boolean visibleEnd) {
        return paragraphs.getLineEnd(line, visibleEnd);
    }

    /** {@code getBoundingBox(offset)}. */
    public isAccessibilityEnabled RemoteActionCompatParcelizer(int offset) {
        Rect box = paragraphs.getBoundingBox(offset);
        return new isAccessibilityEnabled(box.getLeft(), box.getTop(), box.getRight(), box.getBottom());
    }

    /** One paragraph's info: its lines and, in {@code read}, the paragraph. */
    public static final class ParagraphInfo {
        public final int startLineIndex;
        public final int endLineIndex;
        public final Paragraph read;

        ParagraphInfo(androidx.compose.ui.text.ParagraphInfo info) {
            startLineIndex = info.getStartLineIndex();
            endLineIndex = info.getEndLineIndex();
            read = new Paragraph(info);
        }
    }

    /** A paragraph read by the text's line numbers. */
    public static final class Paragraph {
        private final androidx.compose.ui.text.ParagraphInfo info;

        Paragraph(androidx.compose.ui.text.ParagraphInfo info) {
            this.info = info;
        }

        /** {@code isLineEllipsized} of the text's line (the paragraph's own line number). */
        public boolean MediaSessionCompat$Token(int line) {
            return info.getParagraph().isLineEllipsized(info.toLocalLineIndex(line));
        }
    }
}
