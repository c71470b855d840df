/*
 * Builds a PageExitPoint from a JSON-like stream of named values, sending each member to one of
 * four fields by the position of its name in readKey. parse reads only the members and leaves
 * opening and closing the enclosing object to the caller. Missing fields keep defaults (null id,
 * width 0, null buttons, false flag), a repeated name keeps its last value, and unknown names are
 * skipped.
 */
package app;

import java.io.IOException;

final class PageExitPointParser {

    static PageExitPoint parse(TokenReader reader, ActivityHelperOnCreateFinishedPoint context) throws IOException {
        String id = null;
        int width = 0;
        BlankScreenPoint buttons = null;
        boolean hideFullImageDetailsPage = false;

        while (reader.hasNext()) {
            // The case numbers follow the order of entries in readKey, so reordering readKey swaps
            // which field each value lands in.
            switch (reader.nextNameIndex(PageExitPointParser.readKey)) {
                case 0:
                    id = reader.nextString();
                    break;
                case 1:
                    width = reader.nextInt();
                    break;
                case 2:
                    // The nested value is parsed from the same reader and context, then wrapped.
                    buttons = new BlankScreenPoint(TitleBarOptionClickPoint.parse(reader, context, DialogService.getFactor(), ElementParser.DEFAULT, false));
                    break;
                case 3:
                    hideFullImageDetailsPage = reader.nextBoolean();
                    break;
                default:
                    // Consumes the whole unknown value, nested parts included, so the next call
                    // starts on a member name.
                    reader.skipValue();
                    break;
            }
        }

        return new PageExitPoint(id, width, buttons, hideFullImageDetailsPage);
    }

    private static TokenReader.NameOptions readKey = TokenReader.NameOptions.of("", "", "", "");

}
