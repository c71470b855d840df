package o;

import java.util.List;

/** ui-text's {@code findParagraphByLineIndex(paragraphInfoList, lineIndex)}: the paragraph holding a line. */
public final class access$1200 {
    private access$1200() {
    }

    public static int read(List<access$1300.ParagraphInfo> infos, int line) {
        int low = 0;
        int high = infos.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            access$1300.ParagraphInfo info = infos.get(mid);
            if (info.startLineIndex > line) {
                high = mid - 1;
            } else if (info.endLineIndex <= line) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
