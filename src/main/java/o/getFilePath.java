package o;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that owns two compiled lambdas (DEVELOPERS.md step 3): o/setFilePath.java, a click listener that calls
 * the static accessor handleClick(owner), and o/SuspendResultHandler.kt, a coroutine body that closes the screen with
 * RESULT_OK (setResult(-1), finish()). The owner runs its click body; the accessor hands the click to it.
 */
public abstract class getFilePath extends AppCompatActivity {
    protected abstract void handleClick();

    public static void handleClick(getFilePath owner) {
        owner.handleClick();
    }
}
