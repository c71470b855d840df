package o;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Asks the user for a store review over an activity: it requests a review flow and, once that request completes
 * (o/ReviewCompleteListener.java hands it back to {@link #onRequestComplete}), shows the flow. Written from that
 * listener (DEVELOPERS.md step 3); the review service is Play's (a stand-in in stubs/).
 */
public final class ReviewPrompt {
    private final Activity activity;

    public ReviewPrompt(Activity activity) {
        this.activity = activity;
    }

    /** Requests a review flow and shows it when it comes. */
    public void show() {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(manager, this));
    }

    /** The review flow's request is done: a successful one is shown over the prompt's activity. */
    public static void onRequestComplete(ReviewManager manager, ReviewPrompt prompt, Task task) {
        if (task.isSuccessful() && !prompt.activity.isFinishing()) {
            manager.launchReviewFlow(prompt.activity, (ReviewInfo) task.getResult());
        }
    }
}
