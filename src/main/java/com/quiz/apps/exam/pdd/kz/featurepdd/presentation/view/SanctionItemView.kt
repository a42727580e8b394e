/*
 * A sanction row, laid out as a LinearLayoutCompat, that copies the code, text and sanctions
 * fields of a SanctionItemViewObject into three child text views.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.SanctionItemViewObject

class SanctionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayoutCompat(context, attrs, defStyleAttr), IPopulatable<SanctionItemViewObject> {

    /**
     * Children are found by id on every call, so the inflated layout must contain all three ids or
     * the text assignment throws.
     */
    override fun populate(model: SanctionItemViewObject) = with(model){
        findViewById<TextView>(R.id.sanctionItemCodeView).text = code
        findViewById<TextView>(R.id.sanctionItemTextView).text = text
        findViewById<TextView>(R.id.sanctionItemValueView).text = sanctions
    }

}
