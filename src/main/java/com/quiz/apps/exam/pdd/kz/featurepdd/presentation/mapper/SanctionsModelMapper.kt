package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.mapper

import com.quiz.apps.exam.pdd.kz.featurepdd.domain.model.SanctionModel
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.SanctionItemViewObject
import javax.inject.Inject
import unnamed.AppendNewlineFunction
import unnamed.TextUtils

class SanctionsModelMapper @Inject constructor() {
    fun map(items: List<SanctionModel>): List<SanctionItemViewObject> = items.map {
        val code = it.code
        val paragraphs: String = it.text.trim()
        // Throws on an empty sanctions list, since reduce needs at least one element.
        val sanctions: String = it.sanctions
            .asSequence()
            .map(AppendNewlineFunction)
            .reduce { a, b -> TextUtils.concat(a, b) }
        SanctionItemViewObject(code, paragraphs, sanctions)
    }
}
