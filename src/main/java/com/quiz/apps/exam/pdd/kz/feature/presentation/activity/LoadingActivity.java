/*
 * Shows a loading screen and, on each resume, runs a DispatchRunnable2 built with this activity
 * after 3.5 seconds. Pausing cancels that pending run, so the full delay restarts on every return.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.quiz.apps.exam.pdd.kz.R;

import unnamed.DispatchRunnable2;

public class LoadingActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    public Handler handler;
    public DispatchRunnable2 navigateRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        handler = new Handler();
        // Built once per activity so onPause() removes exactly the runnable that onResume()
        // posted.
        navigateRunnable = new DispatchRunnable2(this, 10);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Annule la navigation en attente quand l'activité est en pause
        handler.removeCallbacks(navigateRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Planifier la navigation après 3,5 secondes
        handler.postDelayed(navigateRunnable, 3500);
    }

    // Désactive le bouton retour
    @Override
    public void onBackPressed() {
    }
}
