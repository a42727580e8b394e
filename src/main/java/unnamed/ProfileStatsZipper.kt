/*
 * As a Function6 it combines six sources, and it is called with their values in the order the
 * sources are given.
 */
package unnamed

import com.quiz.apps.exam.pdd.kz.database.dto.CorrectQuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.TicketDto
import com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands.GetProfileCommand
import com.quiz.apps.exam.pdd.kz.featureprofile.domain.model.ProfileModel
import io.reactivex.functions.Function6

/**
 * Joins GetProfileCommand's six query results, in its order, into one ProfileModel: the counts
 * are taken as they are and each list gives its size.
 */
class ProfileStatsZipper(
    private val command: GetProfileCommand
) : Function6<Int, List<TicketDto>, Int, List<QuestionDto>, List<CorrectQuestionDto>, List<IncorrectQuestionDto>, ProfileModel> {

    /**
     * The two Int counts pass through unchanged, and each list gives only its size, so 3 completed
     * tickets and 5 favourites give completedTicketsCount 3 and favoriteQuestionsCount 5.
     * ticketsCount and questionsCount are both Int, so sources given in a swapped order would swap
     * them without any error.
     */
    override fun apply(
        ticketsCount: Int,
        completedTickets: List<TicketDto>,
        questionsCount: Int,
        favoriteQuestions: List<QuestionDto>,
        correctQuestions: List<CorrectQuestionDto>,
        incorrectQuestions: List<IncorrectQuestionDto>
    ): ProfileModel = ProfileModel(
        questionsCount = questionsCount,
        favoriteQuestionsCount = favoriteQuestions.size,
        correctAnswerCount = correctQuestions.size,
        incorrectAnswerCount = incorrectQuestions.size,
        completedTicketsCount = completedTickets.size,
        ticketsCount = ticketsCount
    )
}
