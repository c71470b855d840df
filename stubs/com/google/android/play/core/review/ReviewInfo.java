// Stand-in for Play's in-app review info (see ReviewManager.java beside it): the token of one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
