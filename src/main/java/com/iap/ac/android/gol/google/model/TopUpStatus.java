package com.iap.ac.android.gol.google.model;

public @interface TopUpStatus {
    /**
     * process of top up is completed.
     */
    String SUCCESS = "Success";

    /**
     * process of top up is completed.
     */
    String SUCCESS_MESSAGE = "top up success";

    /**
     * process of top up is abandon.
     */
    String ABANDON = "Abandon";

    /**
     * process of top up is abandon.
     */
    String ABANDON_MESSAGE = "top up abandon";

    /**
     * process of top up is failed.
     */
    String FAILED = "Failed";

    /**
     * process of top up is failed.
     */
    String FAILED_MESSAGE = "top up failed";
}
