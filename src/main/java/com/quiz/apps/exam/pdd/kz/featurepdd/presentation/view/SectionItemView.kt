/*
 * A clickable section row: populate shows the title of a SectionItemViewObject in
 * sectionItemTitleView, and setListener binds the callback to that title view rather than to the
 * whole row.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.SectionItemViewObject

class SectionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IPopulatable<SectionItemViewObject>, IClickable {

    override fun populate(model: SectionItemViewObject) = with(model){
        findViewById<TextView>(R.id.sectionItemTitleView).text = title
    }

    /**
     * Setting a listener again replaces the previous one, and only taps on the title view reach
     * it.
     */
    override fun setListener(clickListener: () -> Unit) {
        findViewById<TextView>(R.id.sectionItemTitleView).setOnClickListener { clickListener() }
    }

    companion object {
        const val defaultIndex = 0
    }
}
