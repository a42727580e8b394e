/*
 * Converts domain sanction models into view objects, keeping the code, trimming the paragraph text
 * and joining the sanctions, each passed through AppendNewlineFunction, into one string in list
 * order.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.mapper

import com.quiz.apps.exam.pdd.kz.featurepdd.domain.model.SanctionModel
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.SanctionItemViewObject
import javax.inject.Inject
import unnamed.AppendNewlineFunction
import unnamed.TextUtils

class SanctionsModelMapper @Inject constructor() {
    /**
     * The output has the same size and order as the input.
     */
    fun map(items: List<SanctionModel>): List<SanctionItemViewObject> = items.map {
        val code = it.code
        val paragraphs: String = it.text.trim()
        // An empty sanctions list gives an empty string.
        val sanctions: String = it.sanctions
            .asSequence()
            .map(AppendNewlineFunction)
            .fold("") { a, b -> TextUtils.concat(a, b) }
        SanctionItemViewObject(code, paragraphs, sanctions)
    }
}
