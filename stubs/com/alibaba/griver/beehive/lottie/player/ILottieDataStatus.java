// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Told how loading a Lottie animation's data goes.
package com.alibaba.griver.beehive.lottie.player;

public interface ILottieDataStatus {

    void onDataLoadReady();

    void onDataReady();

    void onDataFailed(String reason);
}
