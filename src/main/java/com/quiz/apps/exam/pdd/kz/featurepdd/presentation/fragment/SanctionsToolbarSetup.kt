package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import unnamed.PdfNavigationListener

/**
 * Only the first activity argument is used. It makes sanctionsToolbar the action bar with the back
 * icon and routes navigation clicks to PdfNavigationListener.
 */
object SanctionsToolbarSetup : (AppCompatActivity, AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity, it: AppCompatActivity) {
        activity.setSupportActionBar(activity.findViewById<Toolbar>(R.id.sanctionsToolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        activity.findViewById<Toolbar>(R.id.sanctionsToolbar)
            .setNavigationOnClickListener(PdfNavigationListener(activity, 0))
    }
}
