package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

import androidx.appcompat.widget.AppCompatTextView

import com.quiz.apps.exam.pdd.kz.featurequiz.R

/**
 * Class for adding Kotlin lambda with access to fragment class.
 */
class TimerTextLambda(private val quizFragment: QuizFragment) : (String) -> Unit {

    override fun invoke(text: String) {
        // Throws if the fragment has no view; a missing timer view is skipped silently.
        val quizTimerView = quizFragment.view!!
            .findViewById<AppCompatTextView>(R.id.quizTimerView)

        quizTimerView?.text = text;
    }

}
