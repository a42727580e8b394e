/*
 * Converts the parsed sanctions JSON into domain models, turning each entry of its list into one
 * SanctionModel.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.domain.mapper

import com.quiz.apps.exam.pdd.kz.database.jsonmodel.SanctionsJson
import com.quiz.apps.exam.pdd.kz.featurepdd.domain.model.SanctionModel
import javax.inject.Inject

class SanctionsJsonMapper @Inject constructor() {

    /**
     * The output keeps the input order and size; an empty list gives an empty result.
     */
    internal fun map(items: SanctionsJson): List<SanctionModel> =
        items.list.map {
            SanctionModel(
                code = it.code,
                text = it.text,
                sanctions = it.sanctions
            )
        }
}
