/*
 * Shows one numbered question tab whose background and number colour come from the tab's status,
 * with the selected variants used when the tab's scale is 1.2. populate stores the model, labels
 * the tab, subscribes to the model's question-change publisher so every emission restyles the tab,
 * and then styles it once straight away. The subscription lives until the view is detached from
 * the window.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.featurequiz.R
import io.reactivex.disposables.Disposable

class TabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<TabItem> {

    lateinit var model: TabItem
    private var subscription: Disposable? = null

    // The large tab scale marks the currently selected question
    private fun updateAppearance() {
        // Exact float comparison with 1.2f, the same value as TabScaleType.LARGE, so any other
        // scale, such as NORMAL's 1f, takes the unselected branch.
        if (model.scale.value == 1.2f) {
            background = ContextCompat.getDrawable(context, model.status.selectedBackgroundId)
            findViewById<TextView>(R.id.questionTabItemNumberView).setTextColor(
                ContextCompat.getColor(
                    context,
                    model.status.selectedTextColorId
                )
            )
        } else {
            background = ContextCompat.getDrawable(context, model.status.backgroundId)
            findViewById<TextView>(R.id.questionTabItemNumberView).setTextColor(ContextCompat.getColor(context, model.status.textColorId))
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the publisher from calling updateAppearance on a view that is no longer attached.
        subscription?.dispose()
        super.onDetachedFromWindow()
    }

    override fun populate(model: TabItem) {
        this.model = model
        // The index is zero-based, so index 0 is shown as "1".
        findViewById<TextView>(R.id.questionTabItemNumberView).text = (model.index + 1).toString()
        subscription = model.onChangeQuestionPublisher.subscribe {
            updateAppearance()
        }
        // Styles the tab right away instead of waiting for the publisher to emit.
        updateAppearance()
    }
}
