package o;

/**
 * The owner of a compiled lambda (o/BitmapHostReference.kt): it calls the owner's static accessor, which runs the owner's body for that
 * event. Written from it (DEVELOPERS.md step 3), as app.ClickTarget: the owner implements the body; the accessor
 * hands the event to it.
 */
public interface BitmapHost {
    void onBitmap(android.graphics.Bitmap bitmap);

    static void onBitmap(BitmapHost owner, android.graphics.Bitmap bitmap) {
        owner.onBitmap(bitmap);
    }
}
