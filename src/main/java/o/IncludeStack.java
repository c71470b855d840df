/*
 * Holds a deque of weakly referenced XML pull parsers and offers two static tests of parser state.
 * One test checks whether a second parser sits on an include start tag. The other checks whether a
 * parser has reached an end.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class IncludeStack {
    public final Deque<WeakReference<XmlPullParser>> stack = new ArrayDeque();

    public static boolean isIncludeStart(XmlPullParser xmlPullParser, XmlPullParser xmlPullParser2) {
        try {
            // Event type 2 is START_TAG; the result is false when the second parser is null or is
            // the same object as the first.
            return (xmlPullParser2 == null || xmlPullParser == xmlPullParser2 || xmlPullParser2.getEventType() != 2) ? false : "include".equals(xmlPullParser2.getName());
        } catch (XmlPullParserException unused) {
            return false;
        }
    }

    public static boolean isEndOrDocumentEnd(XmlPullParser xmlPullParser) {
        try {
            // Types 3 and 1 are END_TAG and END_DOCUMENT; a null parser or a parser error also
            // counts as ended.
            return xmlPullParser == null || xmlPullParser.getEventType() == 3 || xmlPullParser.getEventType() == 1;
        } catch (XmlPullParserException unused) {
            return true;
        }
    }
}
