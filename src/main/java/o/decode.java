package o;

/**
 * The owner of a compiled click listener lambda (o/getPathAndHash.java): the listener calls the owner's static
 * accessor with the value it captured, which runs the owner's body for that click. Written from the listener
 * (DEVELOPERS.md step 3, as o.getAuthResult): the owner implements the body; nothing in the tree implements it yet.
 */
public interface decode {
    void handleClick(trackKeyJSAPIResult result);

    static void handleClick(decode owner, trackKeyJSAPIResult result) {
        owner.handleClick(result);
    }
}
