/*
 * A LinearLayout whose confirm button, expected among its children, runs a callback supplied by
 * the caller.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.quiz.apps.exam.pdd.kz.featureprofile.R

class ExamDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This class inflates nothing itself, so the button must already be a descendant before this
     * is called; each call replaces the previous listener, so only the latest clickAction runs.
     */
    fun populate(clickAction: () -> Unit) {
        findViewById<MaterialButton>(R.id.examConfirmButton)
            .setOnClickListener {
                clickAction()
            }
    }

    companion object {

        private const val defaultValue = 0

    }

}
