/*
 * Lists the quiz modes, each with whether answers are revealed and an optional time limit in
 * seconds; null means no timer.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model

enum class QuizModeType(val needShowAnswer: Boolean = true, val secondsCount: Int? = null) {
    EXAM(needShowAnswer = false, secondsCount = 40 * 60),
    TICKET, TOPIC, MARATHON(needShowAnswer = false, secondsCount = 30),
    NON_STOP, DIFFICULT, FAVORITES, ERRORS;

    companion object {
        /**
         * Returns null for an unknown name rather than throwing as valueOf does.
         */
        fun getByName(name: String): QuizModeType? {
            for (type in values()) {
                if (type.name == name) return type
            }
            return null
        }
    }
}
