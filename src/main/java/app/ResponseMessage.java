/*
 * Message built either from a response point, taking its message text, or from explicit text,
 * label and extra values.
 */
package app;

public class ResponseMessage extends BaseMessage {
    private static int branchState = 0;
    private static int branchSeed = 1;
    private ResourceResponsePoint point;
    private String extra;

    public ResponseMessage(ResourceResponsePoint resourceResponsePoint) {
        // The point must be non-null, since its message is read before the field is set.
        super((String) null, resourceResponsePoint.getMessage());
        this.point = resourceResponsePoint;
    }

    public ResponseMessage(String text, String label, String extra) {
        // Label goes first and text second to the base constructor, the reverse of this
        // constructor's parameter order.
        super(label, text);
        this.extra = extra;
    }

    public final ResourceResponsePoint getPoint() {
        // branchSeed stays 1 in this class, so i is 42, branchState becomes 42 and the even test
        // returns point at once.
        int i = branchSeed + 41;
        branchState = i % 128;
        if ((i % 2 == 0 ? '!' : 'M') != 'M') {
            return this.point;
        }
        ResourceResponsePoint resourceResponsePoint = this.point;
        int divided = 90 / 0;
        return this.point;
    }
}
