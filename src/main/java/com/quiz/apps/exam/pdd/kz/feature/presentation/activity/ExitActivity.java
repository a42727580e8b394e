/*
 * Shows an interstitial ad on exit and closes itself once the ad is dismissed. onCreate() passes
 * this activity to AdsManager as both context and listener. onAdClosed() then schedules finish()
 * half a second later.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.quiz.apps.exam.pdd.kz.R;
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager;
import com.quiz.apps.exam.pdd.kz.featurequiz.ExitActivityListener;

public class ExitActivity extends AppCompatActivity implements ExitActivityListener {
    public Handler handler;
    public Runnable closeRunnable;
    /**
     * Gates the back button; becomes true only when the listener reports the ad closed.
     */
    public boolean adClosed = false;

    @Override
    public void onAdClosed() {
        adClosed = true;
        handler.postDelayed(closeRunnable, 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        handler = new Handler();
        closeRunnable = this::finish;

        AdsManager.showInterstitialAdBeforeExit(this, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing drops a pending finish, but adClosed stays true, so a back press still closes
        // the screen.
        handler.removeCallbacks(closeRunnable);
    }

    // Désactive le bouton retour tant que l’interstitiel est affiché
    @Override
    public void onBackPressed() {
        if (adClosed) finish();
    }

}
