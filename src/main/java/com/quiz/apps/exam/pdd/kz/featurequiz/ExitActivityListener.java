/*
 * Callback that AdsManager fires when an exit interstitial closes or cannot show.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz;

public interface ExitActivityListener {
    void onAdClosed();
}
