/*
 * Remote config keys for experiments; ONE_EXAM reads purchase_exam_state.
 */
package com.quiz.apps.exam.pdd.kz.core

enum class ExperimentsIds(val id: String) {
    ONE_EXAM("purchase_exam_state")
}
