/*
 * Numeric one-exam experiment states read from remote config.
 */
package com.quiz.apps.exam.pdd.kz.core

enum class ExperimentsValues(val id: Long) {
    DISABLED(0),
    ONE_EXAM_WITHOUT_PURCHASE(1),
    ONE_EXAM_WITH_PURCHASE(2);

    companion object {
        /**
         * For example, 2 gives ONE_EXAM_WITH_PURCHASE, and an unknown 7 falls back to DISABLED.
         */
        fun getEnum(id: Long): ExperimentsValues {
            return enumValues<ExperimentsValues>().firstOrNull {
                it.id == id
            } ?: DISABLED
        }
    }
}
