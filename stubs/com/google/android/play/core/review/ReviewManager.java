// Stand-in for Play's in-app review (com.google.android.play:review, which Maven Central does not serve): the review
// flow is the Play Store's, a service not rebuilt here. Written from o/ReviewCompleteListener.java and o.ReviewPrompt.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    /** Asks for a review flow; the task answers with the flow's info. */
    Task<ReviewInfo> requestReviewFlow();

    /** Shows the review flow over the activity; the task completes when it is done. */
    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
