/*
 * Loads the bundled sanctions list. It parses a raw JSON resource with Gson into SanctionsJson,
 * then maps it to SanctionModel items, all within a Single.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.domain.command

import android.content.res.Resources
import com.google.gson.Gson
import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.jsonmodel.SanctionsJson
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import com.quiz.apps.exam.pdd.kz.featurepdd.domain.mapper.SanctionsJsonMapper
import com.quiz.apps.exam.pdd.kz.featurepdd.domain.model.SanctionModel
import io.reactivex.Single
import javax.inject.Inject

class GetSanctionsCommand @Inject constructor(
        val resources: Resources,
        val mapper: SanctionsJsonMapper): ReactiveCommand<List<SanctionModel>>() {

    override fun run(): Single<List<SanctionModel>> {
        // fromCallable defers the read until subscription; read or parse exceptions, or a null
        // result from empty JSON, arrive as errors.
        return Single.fromCallable {
            // Reads the bundled sanctions JSON from the app resources
            resources.openRawResource(R.raw.sanctions).bufferedReader().use {
                // use closes the reader, and the resource stream under it, even when parsing
                // throws.
                Gson().fromJson(it, SanctionsJson::class.java)
            }
        }.map(mapper::map)
    }
}
