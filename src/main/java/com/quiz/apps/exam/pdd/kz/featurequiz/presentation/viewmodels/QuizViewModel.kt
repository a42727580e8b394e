/*
 * Runs one quiz session for the screen. initQuiz must be called first: it picks a load command by
 * QuizModeType, maps the loaded models to QuestionItem values and hands them to startQuiz, which
 * builds one TabItem per question. Each QuestionItem holds the three private PublishSubjects, so
 * answer, favorite and next clicks come back into the init-block subscribers. Those subscribers
 * act on the question at currentIndex, which only onQuestionSwiped moves. finishQuiz scores the
 * list, saves ticket or topic progress, freezes every question into a result state and sends the
 * result, while the view follows the action and state LiveData throughout.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.SimpleRxViewModel
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata.ActionLiveData
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata.NotNullLiveData
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.core.utils.parseToMmSs
import com.quiz.apps.exam.pdd.kz.database.dto.MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET
import com.quiz.apps.exam.pdd.kz.database.dto.TICKETS_COUNT
import com.quiz.apps.exam.pdd.kz.database.dto.TICKET_QUESTIONS_COUNT
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.AddFavoriteQuestionCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.DeleteFavoriteQuestionCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetAllQuestionsCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetDifficultQuestionsCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetErrorsQuestionsCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetExamQuestionsCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetFavoriteQuestionsCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetQuestionsByTicketIdCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetQuestionsByTopicTitleAndTicketIdCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetQuestionsByTopicTitleCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetRandomQuestionsCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.MarkQuestionAsCorrectCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.MarkQuestionAsIncorrectCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.UpdateTicketCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.UpdateTopicCommand
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.AnswerItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizResultItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizResultType
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItemStatus
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabScaleType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.random.Random
import unnamed.QuestionsLoadedHandler

/**
 * Each command is a shared instance set up through properties just before execute is called, so
 * the property writes must stay ahead of the execute call they belong to.
 */
class QuizViewModel @Inject constructor(

    private val settings: Settings,

    private val updateTicketCommand: UpdateTicketCommand,

    private val updateTopicCommand: UpdateTopicCommand,

    private val addFavoriteQuestionCommand: AddFavoriteQuestionCommand,

    private val markQuestionAsCorrectCommand: MarkQuestionAsCorrectCommand,

    private val deleteFavoriteQuestionCommand: DeleteFavoriteQuestionCommand,

    private val markQuestionAsIncorrectCommand: MarkQuestionAsIncorrectCommand,

    private val getQuestionsByTicketIdCommand: GetQuestionsByTicketIdCommand,

    private val getExamQuestionsCommand: GetExamQuestionsCommand,

    private val getQuestionsByTopicTitleCommand: GetQuestionsByTopicTitleCommand,

    private val getErrorsQuestionsCommand: GetErrorsQuestionsCommand,

    private val getAllQuestionsCommand: GetAllQuestionsCommand,

    private val getRandomQuestionsCommand: GetRandomQuestionsCommand,

    private val getFavoriteQuestionsCommand: GetFavoriteQuestionsCommand,

    private val getDifficultQuestionsCommand: GetDifficultQuestionsCommand,

    private val getQuestionsByTopicTitleAndTicketIdCommand: GetQuestionsByTopicTitleAndTicketIdCommand
) : SimpleRxViewModel() {

    /**
     * Carries the events the view reacts to: empty dialog, tab redraw, question turn, timer start,
     * result and screen close.
     */
    private val action = ActionLiveData<Action>()

    /**
     * Holds ProgressState while questions load, then a DataState with header, tabs and questions;
     * a swipe later sets a DataState with only the new header.
     */
    private val state = NotNullLiveData<TicketQuizState>()

    /**
     * Computed at most once, on the first close: for TICKET or TOPIC it bumps the exit counter and
     * asks settings whether an ad is due; other modes give false, and a bought full version always
     * gives false.
     */
    private val needShowAdLazy = lazy {
        val shouldIncreaseShowAdCount = when (modeType) {
            QuizModeType.TICKET,
            QuizModeType.TOPIC -> true
            else -> false
        }

        if (shouldIncreaseShowAdCount) {
            settings.increaseExitFromTrainCount()
        }

        val needShowingFullScreenAd = when (modeType) {
            QuizModeType.TICKET,
            QuizModeType.TOPIC -> settings.needShowAd()
            else -> false
        }

        needShowingFullScreenAd && !settings.isFullVersionPurchased
    }

    /**
     * Given to every TabItem; emits the new question index on each valid swipe.
     */
    val onChangeQuestionPublisher = PublishSubject.create<Int>()

    /**
     * Like the two subjects below, this is handed to every QuestionItem; the emitted Int is
     * ignored and the handler works on the current question.
     */
    private val onFavoriteClicked = PublishSubject.create<Int>()

    private val onAnswerSelected = PublishSubject.create<Int>()

    private val onNextClicked = PublishSubject.create<Int>()

    /**
     * One tab per question, at the same index, rebuilt by startQuiz.
     */
    var tabItems: List<TabItem> = emptyList()

    var questions: List<QuestionItem> = emptyList()

    /**
     * Position in questions of the shown question; reset by initQuiz and moved only by
     * onQuestionSwiped.
     */
    private var currentIndex: Int = 0

    private var topicTitle: String = ""

    /**
     * Stays 0 when no ticket is given, except in EXAM, which picks one.
     */
    private var ticketId: Long = 0L

    private var startTime: Long = 0L

    private var endTime: Long = 0L

    /**
     * Set by finishQuiz so a back press after the result closes without asking.
     */
    private var shouldFinish: Boolean = false

    /**
     * Read once at construction; a later write from onConfirmBackClicked does not change it here.
     */
    private val needConfirmExit = settings.needConfirmExitFromTicket

    /**
     * Cleared after the user confirms leaving, so the next back press closes at once.
     */
    private var shouldConfirmExit: Boolean = true

    /**
     * NON_STOP until initQuiz sets the real mode.
     */
    private var modeType: QuizModeType = QuizModeType.NON_STOP

    /**
     * Shows answers only together with modeType.needShowAnswer, as combined in mapQuestion.
     */
    private val needShowAnswer = settings.needShowingCorrectAnswerAfterQuestion

    init {
        // EXAM leaves tab statuses alone so results stay hidden until the end; other modes mark
        // the tab correct or incorrect. Both mark commands get the id, but only the one matching
        // the answer runs, and its errors are dropped.
        onAnswerSelected.subscribe {
            val question = getCurrentQuestion() ?: return@subscribe
            val id = question.id
            val isCorrectAnswer = question.hasCorrectAnswer()

            if (modeType != QuizModeType.EXAM) {
                val tabStatus = when (isCorrectAnswer) {
                    true -> TabItemStatus.CORRECT
                    else -> TabItemStatus.INCORRECT
                }
                tabItems.getOrNull(question.index)?.status = tabStatus
            }

            // The view is told to redraw the tabs after every answer, so the answered tab shows its
            // new status.
            action.setValue(Action(updateTabs = SimpleAction()))

            markQuestionAsCorrectCommand.questionId = id
            markQuestionAsIncorrectCommand.questionId = id

            disposables += when (isCorrectAnswer) {
                true -> markQuestionAsCorrectCommand
                else -> markQuestionAsIncorrectCommand
            }
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})

            // MARATHON ends on the first wrong answer.
            if (modeType == QuizModeType.MARATHON && !isCorrectAnswer) {
                finishQuiz()
            }
        }.also { disposables += it }

        // isFavorite is read before the toggle, so a question that was a favorite gets the delete
        // command and one that was not gets the add command.
        onFavoriteClicked.subscribe {
            val question = getCurrentQuestion() ?: return@subscribe
            val id = question.id
            val isFavorite = question.isFavoriteQuestion

            getCurrentQuestion()?.changeFavoriteState()

            addFavoriteQuestionCommand.questionId = id
            deleteFavoriteQuestionCommand.questionId = id

            disposables += when (isFavorite) {
                true -> deleteFavoriteQuestionCommand
                else -> addFavoriteQuestionCommand
            }
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        }.also { disposables += it }

        // Goes to the first unanswered question after the current one, wrapping to the lowest.
        // With five questions, 0, 1 and 3 answered and currentIndex 3, remained is [2, 4] and 4 is
        // chosen; with currentIndex 4 nothing is greater, so 2 is chosen.
        onNextClicked.subscribe {
            val questions = questions
            // Indices of the questions not answered yet.
            val remained = questions
                .withIndex()
                .filter { (_, item) -> !item.hasAnswer() }
                .map { (index, _) -> index }
                .toList()

            if (remained.isNotEmpty()) {
                val nextQuestion = remained.firstOrNull { it > currentIndex }
                    ?: remained.first()

                // Marks the target as last when it is the only unanswered question left.
                questions[nextQuestion].isLastQuestion = remained.size == 1

                var totalAction = Action(turnQuestion = DataAction(nextQuestion))

                // MARATHON restarts its timer for every question.
                if (modeType == QuizModeType.MARATHON) {
                    totalAction = totalAction.copy(
                        startTimer = DataAction(modeType.secondsCount!!)
                    )
                }

                action.setValue(totalAction)

                return@subscribe
            } else if (modeType != QuizModeType.EXAM) {
                finishQuiz()
                return@subscribe
            }

            val mistakesQuestionsList = questions.filter { !it.hasCorrectAnswer() }
            val mistakes = mistakesQuestionsList.size

            // A list longer than one ticket already holds the extra questions, so the exam ends
            // here.
            if (questions.size > TICKET_QUESTIONS_COUNT) {
                finishQuiz()
            } else if (mistakesQuestionsList.isNotEmpty() && mistakes <= MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET) {
                // At exactly the limit, the exam ends when the first two mistakes share a topic.
                if (mistakes == MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET && mistakesQuestionsList[0].topicTitle == mistakesQuestionsList[1].topicTitle) {
                    finishQuiz()
                } else {
                    // Ids already in the quiz, so no extra question repeats one.
                    val cachedQuestions = questions.map { it.id }
                    // One more question per mistake: same topic, another ticket, not in the quiz yet.
                    val updateTopics = mistakesQuestionsList
                        .map {
                            // The shared command is set for this mistake right before its execute
                            // call, inside the same map step.
                            getQuestionsByTopicTitleAndTicketIdCommand.topicTitle = it.topicTitle
                            getQuestionsByTopicTitleAndTicketIdCommand.excludeTicketId = it.ticketId
                            getQuestionsByTopicTitleAndTicketIdCommand.execute()
                                .map { it.filter { question -> question.id !in cachedQuestions } }
                                .map { it.shuffled().take(1) }
                        }

                    // zip waits for every per-mistake Single and flattens their one-item lists
                    // into one list for QuestionsLoadedHandler; load errors are dropped.
                    disposables += Single
                        .zip(updateTopics) { lists -> lists.flatMap { it as List<QuestionModel> } }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(QuestionsLoadedHandler(this), {})
                }
            } else {
                finishQuiz()
            }
        }.also { disposables += it }
    }

    /**
     * An empty list only shows the empty dialog: no tabs, state or timer.
     */
    private fun startQuiz() {
        if (questions.isEmpty()) {
            action.setValue(Action(showEmptyDialog = SimpleAction()))
        } else {
            tabItems = questions.mapIndexed { index, _ ->
                TabItem(
                    index,
                    onChangeQuestionPublisher = onChangeQuestionPublisher
                )
            }
            // The first question starts shown, so its tab starts selected and enlarged.
            tabItems.firstOrNull()?.apply {
                status = TabItemStatus.SELECT
                scale = TabScaleType.LARGE
            }
            state.setValue(
                DataState(
                    getCurrentHeader(),
                    tabItems,
                    questions
                )
            )

            // Only modes with a secondsCount start a timer.
            modeType.secondsCount?.let {
                action.setValue(Action(startTimer = DataAction(it)))
            }

            // Set after the UI is ready; finishQuiz measures the spent time from here.
            startTime = System.currentTimeMillis()
        }
    }

    /**
     * Used as a mapIndexed reference, so questionIndex is the position in the list. trueAnswer is
     * 1-based and correctAnswerIndex 0-based: trueAnswer 3 gives 2. Each AnswerItem gets its
     * 0-based index and 1-based number.
     */
    fun mapQuestion(questionIndex: Int, question: QuestionModel): QuestionItem {
        return QuestionItem(
            id = question.id,
            index = questionIndex,
            ticketId = question.ticketId,
            topicTitle = question.topicTitle,
            correctAnswerIndex = question.trueAnswer - 1,
            isFavoriteQuestion = question.isFavoriteQuestion,
            image = question.image,
            text = question.text,
            answers = question.answers
                .mapIndexed { index, answer ->
                    AnswerItem(
                        index,
                        index + 1,
                        answer
                    )
                },
            modeType.needShowAnswer && needShowAnswer,
            onFavoriteClicked = onFavoriteClicked,
            onAnswerSelected = onAnswerSelected,
            onNextClicked = onNextClicked
        )
    }

    /**
     * Any question failing hasCorrectAnswer counts as incorrect, since incorrect is the total
     * minus the correct count.
     */
    fun finishQuiz() {
        endTime = System.currentTimeMillis()

        val correctAnswers = questions.filter { it.hasCorrectAnswer() }.size
        val incorrectAnswers = questions.size - correctAnswers

        // Both commands are set, but TICKET saves through the ticket command and TOPIC through the
        // topic command; other modes save no progress.
        if (modeType == QuizModeType.TICKET || modeType == QuizModeType.TOPIC) {
            updateTicketCommand.ticketId = ticketId
            updateTicketCommand.correctAnswersCount = correctAnswers

            updateTopicCommand.topicTitle = topicTitle
            updateTopicCommand.correctAnswersCount = correctAnswers

            disposables += when (modeType) {
                QuizModeType.TICKET -> updateTicketCommand
                else -> updateTopicCommand
            }
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }

        val spentTime = (endTime - startTime).parseToMmSs()
        // Mistakes equal to the limit still pass; one more fails.
        val isSuccess = incorrectAnswers <= MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET
        val isExam = modeType == QuizModeType.EXAM
        val resultType = when {
            isSuccess && isExam -> QuizResultType.EXAM_SUCCESS
            isSuccess && !isExam -> QuizResultType.SUCCESS
            !isSuccess && isExam -> QuizResultType.EXAM_FAILURE
            else -> QuizResultType.FAILURE
        }

        // Nulling the subjects stops further clicks from reaching this view model; every question
        // then shows its answer in result form.
        questions.forEach {
            it.onFavoriteClicked = null
            it.onAnswerSelected = null
            it.onNextClicked = null
            it.needShowAnswer = true
            it.isResultState = true
            it.isLastQuestion = true
        }

        val resultData = QuizResultItem(
            quizType = modeType,
            ticketId = ticketId,
            topicTitle = topicTitle,
            resultType = resultType,
            spentTime = spentTime,
            correctAnswersCount = correctAnswers,
            questionsCount = questions.size,
            questions = questions.toMutableList()
        )

        // Set before the result is sent, so a back press from the result screen skips the confirm
        // dialog.
        shouldFinish = true
        action.setValue(Action(showResult = DataAction(resultData)))
    }

    /**
     * Resets the session, so it can run again on the same view model; a null ticketId becomes 0
     * and a null title becomes empty.
     */
    fun initQuiz(modeType: QuizModeType, ticketId: Long?, topicTitle: String?) {
        currentIndex = 0
        startTime = 0L
        endTime = 0L
        this.modeType = modeType
        this.topicTitle = topicTitle.orEmpty()
        this.ticketId = ticketId ?: 0L

        // The exam takes a random ticket from 1 to 20
        if (modeType == QuizModeType.EXAM) {
            // nextLong(TICKETS_COUNT) returns 0..19.
            this.ticketId = Random.nextLong(TICKETS_COUNT) + 1L
        }

        // Both parameter commands are filled whatever the mode; only the one picked below uses its
        // value.
        getQuestionsByTopicTitleCommand.topicTitle = this.topicTitle
        getQuestionsByTicketIdCommand.ticketId = this.ticketId

        val command = when (modeType) {
            QuizModeType.DIFFICULT -> getDifficultQuestionsCommand
            QuizModeType.FAVORITES -> getFavoriteQuestionsCommand
            QuizModeType.TOPIC -> getQuestionsByTopicTitleCommand
            QuizModeType.TICKET -> getQuestionsByTicketIdCommand
            QuizModeType.EXAM -> getExamQuestionsCommand
            QuizModeType.ERRORS -> getErrorsQuestionsCommand
            QuizModeType.NON_STOP -> getAllQuestionsCommand
            QuizModeType.MARATHON -> getRandomQuestionsCommand
        }

        // ProgressState is set on subscribe; a load error shows the same empty dialog as an empty
        // list.
        disposables += command
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { state.setValue(ProgressState()) }
            .map { list -> list.mapIndexed(::mapQuestion) }
            .subscribe({ list ->
                questions = list
                startQuiz()
            }) {
                action.setValue(Action(showEmptyDialog = SimpleAction()))
            }
    }

    /**
     * Asks for confirmation only while the setting is on, the user has not confirmed yet, and no
     * result has been shown.
     */
    fun onBackClicked() {
        val isConfirmationNeeded = needConfirmExit && shouldConfirmExit && !shouldFinish

        action.setValue(
            if (isConfirmationNeeded) {
                Action(confirmCloseScreen = SimpleAction())
            } else {
                Action(closeScreen = DataAction(needShowAdLazy.value))
            }
        )
    }

    /**
     * Saving false stops the prompt for view models created later, since needConfirmExit is read
     * at construction.
     */
    fun onConfirmBackClicked(needAskAgain: Boolean = true) {
        settings.needConfirmExitFromTicket = needAskAgain
        shouldConfirmExit = false
        action.setValue(Action(closeScreen = DataAction(needShowAdLazy.value)))
    }

    /**
     * Indices outside the list are ignored. The new tab is enlarged and selected only if still
     * NORMAL, so answered tabs keep their status; the old tab shrinks and drops only a SELECT
     * status.
     */
    fun onQuestionSwiped(currentQuestionIndex: Int) {
        if (currentQuestionIndex < 0 || currentQuestionIndex >= questions.size) {
            return
        }

        tabItems
            .getOrNull(currentQuestionIndex)
            ?.apply {
                scale = TabScaleType.LARGE

                if (status == TabItemStatus.NORMAL) {
                    status = TabItemStatus.SELECT
                }
            }

        tabItems
            .getOrNull(currentIndex)
            ?.apply {
                scale = TabScaleType.NORMAL

                if (status == TabItemStatus.SELECT) {
                    status = TabItemStatus.NORMAL
                }
            }
        currentIndex = currentQuestionIndex
        onChangeQuestionPublisher.onNext(currentQuestionIndex)
        state.setValue(DataState(getCurrentHeader()))
    }

    fun getCurrentQuestion(): QuestionItem? {
        return questions.getOrNull(currentIndex)
    }

    /**
     * Empty string when no question is at currentIndex.
     */
    fun getCurrentHeader(): String {
        return getCurrentQuestion()?.header().orEmpty()
    }

    fun getAction(): ActionLiveData<Action> {
        return action
    }

    fun getState(): NotNullLiveData<TicketQuizState> {
        return state
    }

    /**
     * Only asks the view to turn the page; currentIndex changes when onQuestionSwiped is called.
     */
    fun onTabClicked(questionIndex: Int) {
        action.setValue(Action(turnQuestion = DataAction(questionIndex)))
    }

    /**
     * Called when the empty-list dialog goes away: the dialog's action is replaced by an empty
     * one, so it is not shown again.
     */
    fun clearDialog() {
        action.setValue(Action())
    }

    /**
     * Ends the quiz in any mode, answered or not; unanswered questions count as incorrect.
     */
    fun onTimerEnded() {
        finishQuiz()
    }
}
