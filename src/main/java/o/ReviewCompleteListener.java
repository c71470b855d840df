/*
 * Play Core task-completion callback for a review request. It holds the ReviewManager and
 * ReviewPrompt given at construction, and when the Task finishes it hands all three to the static
 * ReviewPrompt.onRequestComplete.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements OnCompleteListener {
    private static int stateA;
    private static int stateB = 1;
    private ReviewManager reviewManager;
    private ReviewPrompt builder;

    public ReviewCompleteListener(ReviewManager reviewManager, ReviewPrompt builder) {
        this.reviewManager = reviewManager;
        this.builder = builder;
    }

    @Override
    public final void onComplete(Task it) {
        int i = (stateB + 99) % 128;
        stateA = i;
        int i1 = i % 2;
        // The finished Task is passed through unchanged, so onRequestComplete decides how to treat
        // success or failure.
        ReviewPrompt.onRequestComplete(this.reviewManager, this.builder, it);
        int i2 = (stateB + 5) % 128;
        stateA = i2;
        if (!(i2 % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
    }
}
