/*
 * Finds emoji sequences in text by walking a code-point tree with EmojiMatcher and hands each
 * match, with its tree entry, to a SegmentSink that decides what to do and whether scanning goes
 * on. process uses SpanApplier to attach replacement spans, RangeFinder reports the match covering
 * one offset, and StringMatchSink marks entries that must never get a span while the processor is
 * built. Entries carry shared flag bits: the low two cache the glyph check and the bit with value
 * 4 marks an excluded entry. forwardDelete removes a whole span when a delete key lands on it.
 */
package o;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Set;

final class SpanProcessor {
    private final EmojiSupport.SpanFactory spanFactory;
    private EmojiSupport.GlyphChecker glyphChecker;
    private final boolean useDefaultStyle;
    /**
     * Searched with Arrays.binarySearch, so it must be sorted ascending.
     */
    private final int[] defaultStyleExceptions;
    private final EmojiTree emojiTree;

    SpanProcessor(EmojiTree emojiTree, EmojiSupport.SpanFactory spanFactory, EmojiSupport.GlyphChecker glyphChecker, boolean useDefaultStyle, int[] defaultStyleExceptions, Set<int[]> excludedSequences) {
        this.spanFactory = spanFactory;
        this.emojiTree = emojiTree;
        this.glyphChecker = glyphChecker;
        this.useDefaultStyle = useDefaultStyle;
        this.defaultStyleExceptions = defaultStyleExceptions;
        if (!excludedSequences.isEmpty()) {
            // Flags the entries of these sequences so that they never get a span.
            for (int[] codePoints : excludedSequences) {
                String str = new String(codePoints, 0, codePoints.length);
                StringMatchSink stringMatchSink = new StringMatchSink(str);
                // A limit of one match with replaceAll true makes segment skip the glyph check and
                // stop after the first match, which the sink flags only when it covers the whole
                // string.
                segment(str, 0, str.length(), 1, true, stringMatchSink);
            }
        }
    }

    /**
     * Returns the input itself when nothing changes, otherwise the spannable holding the new
     * spans; existing replacement spans the range touches are removed and the range is widened to
     * cover them.
     */
    final CharSequence process(CharSequence charSequence, int start, int end, int maxEmojiCount, boolean replaceAll) {
        // Batch editing opens before any change and closes in finally, so changes are dispatched
        // once, even on an early return.
        boolean batchEditable = charSequence instanceof BatchEditable;
        if (batchEditable) {
            ((BatchEditable) charSequence).beginBatchEdit();
        }
        try {
            SpannableWrapper spannable = null;
            if (batchEditable || charSequence instanceof Spannable) {
                spannable = new SpannableWrapper((Spannable) charSequence);
            } else if (charSequence instanceof Spanned && ((Spanned) charSequence).nextSpanTransition(start - 1, end + 1, EmojiReplacementSpan.class) <= end) {
                spannable = new SpannableWrapper(charSequence);
            }
            if (spannable != null) {
                EmojiReplacementSpan[] spans = spannable.getSpans(start, end, EmojiReplacementSpan.class);
                if (spans != null && spans.length > 0) {
                    // Existing spans are removed and the range grows to cover them.
                    for (EmojiReplacementSpan span : spans) {
                        int spanStart = spannable.getSpanStart(span);
                        int spanEnd = spannable.getSpanEnd(span);
                        // A span that starts exactly at end is kept but still widens the range.
                        if (spanStart != end) {
                            spannable.removeSpan(span);
                        }
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                }
            }
            // segment reads its first code point at start, so an empty range or a start past the
            // text returns early.
            if (start == end || start >= charSequence.length()) {
                return charSequence;
            }
            if (maxEmojiCount != Integer.MAX_VALUE && spannable != null) {
                // Spans still present after the removal above count against the limit; example: a
                // limit of 10 with 3 remaining spans allows 7 new ones. Integer.MAX_VALUE means no
                // limit and is left as is.
                maxEmojiCount -= spannable.getSpans(0, spannable.length(), EmojiReplacementSpan.class).length;
            }
            SpannableWrapper result = segment(charSequence, start, end, maxEmojiCount, replaceAll, new SpanApplier(spannable, this.spanFactory));
            // Null means the input was not spannable and no match received a span.
            if (result == null) {
                return charSequence;
            }
            return result.spannable;
        } finally {
            if (batchEditable) {
                ((BatchEditable) charSequence).endBatchEdit();
                ((BatchEditable) charSequence).dispatchChanges();
            }
        }
    }

    /**
     * start marks where the candidate sequence begins and current is the read position;
     * maxEmojiCount caps accepted matches and a false return from the sink ends the scan early.
     */
    final <T> T segment(CharSequence charSequence, int start, int end, int maxEmojiCount, boolean replaceAll, SegmentSink<T> segmentSink) {
        EmojiMatcher emojiMatcher = new EmojiMatcher(this.emojiTree.root, this.useDefaultStyle, this.defaultStyleExceptions);
        int codePoint = Character.codePointAt(charSequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        int current = start;
        while (current < end && emojiCount < maxEmojiCount && keepGoing) {
            int action = emojiMatcher.step(codePoint);
            if (action == 1) {
                // No sequence starts here: move on by one code point.
                start += Character.charCount(Character.codePointAt(charSequence, start));
                if (start < end) {
                    codePoint = Character.codePointAt(charSequence, start);
                }
                current = start;
            } else if (action == 2) {
                current += Character.charCount(codePoint);
                if (current < end) {
                    codePoint = Character.codePointAt(charSequence, current);
                }
            } else if (action == 3) {
                // Without replaceAll, matches the glyph checker reports as renderable are skipped,
                // and emojiCount counts only accepted matches. The code point that ended the match
                // is not consumed, so the next step feeds it again from the root.
                if (replaceAll || !checkMetadata(charSequence, start, current, emojiMatcher.flushNode.entry)) {
                    keepGoing = segmentSink.accept(charSequence, start, current, emojiMatcher.flushNode.entry);
                    emojiCount++;
                }
                start = current;
            }
        }
        // A sequence still open when the range ends, such as text ending right after an emoji, was
        // never flushed by step, so it is emitted from currentNode.
        if (emojiMatcher.hasPendingMatch() && emojiCount < maxEmojiCount && keepGoing) {
            if (replaceAll || !checkMetadata(charSequence, start, current, emojiMatcher.currentNode.entry)) {
                segmentSink.accept(charSequence, start, current, emojiMatcher.currentNode.entry);
            }
        }
        return segmentSink.result();
    }

    // The two low bits of the flags cache the glyph check: 1 = no glyph, 2 = glyph present.
    private boolean checkMetadata(CharSequence charSequence, int start, int end, EmojiEntry entry) {
        if ((entry.flags & 3) == 0) {
            // Bit 4 is kept while the cache bits are set; example: flags 4 with a glyph found
            // becomes 6, and later calls skip the checker.
            entry.flags = (this.glyphChecker.hasGlyph(charSequence, start, end, entry.getMetadata().getCompatVersion()) ? 2 : 1) | (entry.flags & 4);
        }
        if ((entry.flags & 3) == 2) {
            return true;
        }
        return false;
    }

    /**
     * Acts only on delete keys without modifiers and a collapsed selection, returning true after
     * deleting so the caller can consume the key.
     */
    static boolean forwardDelete(Editable editable, KeyEvent keyEvent, boolean forward) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (!(selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd)) {
            Object[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiReplacementSpan.class);
            if (spans != null && spans.length > 0) {
                for (Object span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // A span is deleted whole when the caret sits at its start for a forward
                    // delete, at its end for a backward delete, or strictly inside it; example:
                    // span 3 to 5 with the caret at 5 and forward false removes 3 to 5.
                    if ((forward && spanStart == selectionStart) || ((!forward && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Records the match that contains offset; start and end stay -1 when none does.
     */
    static final class RangeFinder implements SegmentSink<RangeFinder> {
        public int start = -1;
        public int end = -1;
        private final int offset;

        RangeFinder(int offset) {
            this.offset = offset;
        }

        @Override
        public final boolean accept(CharSequence charSequence, int matchStart, int matchEnd, EmojiEntry entry) {
            // Example: offset 4 and a match from 3 to 5 records 3 and 5 and stops; a match ending
            // at or before 4 lets scanning continue, and one starting after 4 stops it.
            if (matchStart <= this.offset && this.offset < matchEnd) {
                this.start = matchStart;
                this.end = matchEnd;
                return false;
            } else if (matchEnd <= this.offset) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final RangeFinder result() {
            return this;
        }
    }

    static final class StringMatchSink implements SegmentSink<StringMatchSink> {
        private final String text;

        StringMatchSink(String text) {
            this.text = text;
        }

        @Override
        public final boolean accept(CharSequence charSequence, int start, int end, EmojiEntry entry) {
            if (TextUtils.equals(charSequence.subSequence(start, end), this.text)) {
                // Sets bit 4 while keeping the cached glyph bits, then stops; other matches let
                // scanning go on.
                entry.flags = (entry.flags & 3) | 4;
                return false;
            }
            return true;
        }

        @Override
        public final StringMatchSink result() {
            return this;
        }
    }

    static final class SpanApplier implements SegmentSink<SpannableWrapper> {
        private final EmojiSupport.SpanFactory spanFactory;
        private SpannableWrapper spannable;

        SpanApplier(SpannableWrapper spannable, EmojiSupport.SpanFactory spanFactory) {
            this.spannable = spannable;
            this.spanFactory = spanFactory;
        }

        @Override
        public final boolean accept(CharSequence charSequence, int start, int end, EmojiEntry entry) {
            if ((entry.flags & 4) > 0) {
                return true;
            }
            if (this.spannable == null) {
                // The spannable is created only for the first span, copying a non-spannable input
                // into a new SpannableString.
                this.spannable = new SpannableWrapper(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
            }
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
            // outside the span.
            this.spannable.setSpan(this.spanFactory.createSpan(entry), start, end, 33);
            return true;
        }

        @Override
        public final SpannableWrapper result() {
            return this.spannable;
        }
    }

    // step() answers 1 to reset, 2 to keep reading and 3 when flushNode holds a complete match.
    static final class EmojiMatcher {
        private final boolean useDefaultStyle;
        private final EmojiTree.Node root;
        private final int[] defaultStyleExceptions;
        /**
         * Tree steps taken in the current sequence; an emoji presentation selector does not raise
         * it.
         */
        private int count;
        EmojiTree.Node flushNode;
        /**
         * The code point of the previous step, read by isEmojiPresentation to see whether U+FE0F
         * came just before.
         */
        private int lastCodePoint;
        EmojiTree.Node currentNode;
        private int state = 1;

        EmojiMatcher(EmojiTree.Node root, boolean useDefaultStyle, int[] defaultStyleExceptions) {
            this.root = root;
            this.currentNode = root;
            this.useDefaultStyle = useDefaultStyle;
            this.defaultStyleExceptions = defaultStyleExceptions;
        }

        final int step(int codePoint) {
            SparseArray<EmojiTree.Node> children = this.currentNode.children;
            EmojiTree.Node next = children == null ? null : children.get(codePoint);
            int action = 3;
            // While walking, a child continues the sequence; otherwise the text selector aborts,
            // the emoji selector is passed over, and a dead end either flushes the node reached or
            // resets.
            if (this.state == 2) {
                if (next != null) {
                    this.currentNode = next;
                    this.count++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // Text presentation selector U+FE0E
                    this.state = 1;
                    this.currentNode = this.root;
                    this.count = 0;
                    action = 1;
                } else if (codePoint == 65039) {
                    // Emoji presentation selector U+FE0F
                    action = 2;
                } else if (this.currentNode.entry == null) {
                    this.state = 1;
                    this.currentNode = this.root;
                    this.count = 0;
                    action = 1;
                } else if (this.count == 1) {
                    if (isEmojiPresentation()) {
                        this.flushNode = this.currentNode;
                        this.state = 1;
                        this.currentNode = this.root;
                        this.count = 0;
                    } else {
                        this.state = 1;
                        this.currentNode = this.root;
                        this.count = 0;
                        action = 1;
                    }
                } else {
                    this.flushNode = this.currentNode;
                    this.state = 1;
                    this.currentNode = this.root;
                    this.count = 0;
                }
            } else if (next != null) {
                this.state = 2;
                this.currentNode = next;
                this.count = 1;
                action = 2;
            } else {
                this.currentNode = this.root;
                this.count = 0;
                this.state = 1;
                action = 1;
            }
            this.lastCodePoint = codePoint;
            return action;
        }

        final boolean hasPendingMatch() {
            if (this.state == 2 && this.currentNode.entry != null) {
                // Same rule as a flush in step: a multi-code-point sequence always counts, a
                // single one only with emoji presentation.
                return this.count > 1 || isEmojiPresentation();
            } else {
                return false;
            }
        }

        /**
         * True when the entry is emoji by default, when U+FE0F came last, or when default style is
         * on and the first code point is not in the exceptions or no exceptions are given.
         */
        private boolean isEmojiPresentation() {
            boolean selected = true;
            if (this.currentNode.entry.getMetadata().isDefaultEmoji()) {
                return true;
            }
            if (this.lastCodePoint != 65039) {
                selected = false;
            }
            if (selected) {
                return true;
            }
            if (this.useDefaultStyle) {
                int[] exceptions = this.defaultStyleExceptions;
                if (exceptions == null) {
                    return true;
                }
                if (Arrays.binarySearch(exceptions, this.currentNode.entry.getMetadata().getCodepointAt(0)) < 0) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * accept returns whether scanning should continue; result is read once segment finishes.
     */
    interface SegmentSink<T> {
        boolean accept(CharSequence charSequence, int start, int end, EmojiEntry entry);

        T result();
    }
}
