/*
 * Converts a domain ProfileModel into the ProfileViewObject that the profile screen shows. Each
 * count is carried through as a number, and display strings are formatted from the same counts, so
 * both forms always agree.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.mappers

import com.quiz.apps.exam.pdd.kz.featureprofile.domain.model.ProfileModel
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.model.ProfileViewObject

import javax.inject.Inject

class ProfileInfoMapper @Inject constructor() {

    fun map(item: ProfileModel): ProfileViewObject {
        with(item) {
            // 0 while there are no questions. The result truncates: 37 of 60 gives 3700 / 60 = 61,
            // not 62.
            val readinessPercentValue = if (questionsCount == 0) 0 else (correctAnswerCount * 100) / questionsCount
            // The two progress strings use different spacing: "%d/%d" turns 37 and 60 into
            // "37/60", while "%d /%d" turns 3 completed of 40 tickets into "3 /40".
            // readinessPercent appends a literal percent sign, so 61 becomes "61%". The incorrect
            // count is passed only as a string, and nothing caps the percent at 100.
            return ProfileViewObject(
                questionsProgressValue = String.format(
                    "%d/%d",
                    correctAnswerCount,
                    questionsCount
                ),
                questionCount = questionsCount,
                favoriteQuestionsCount = favoriteQuestionsCount,
                correctAnswerCount = correctAnswerCount,
                incorrectAnswerCount = "${incorrectAnswerCount}",
                allTicketsValue = ticketsCount,
                completedTicketsValue = completedTicketsCount,
                completedTickets = String.format(
                    "%d /%d",
                    completedTicketsCount,
                    ticketsCount
                ),
                readinessPercentValue = readinessPercentValue,
                readinessPercent = String.format("%d%%", readinessPercentValue)
            )
        }
    }
}
