/*
 * Builds QuizViewModel objects from sixteen dependencies: one Settings and fifteen command
 * objects. The factory keeps one provider per dependency. get() forwards them all to
 * provideInstance, which fetches a value from each provider and calls the QuizViewModel
 * constructor, so every get() produces a new view model. create and the constructor only store
 * providers and fetch nothing, while newQuizViewModel takes dependencies that are already
 * resolved. The same sixteen-item order runs through the fields, every parameter list and both
 * QuizViewModel constructor calls, and it has to stay identical everywhere.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.AddFavoriteQuestionCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.DeleteFavoriteQuestionCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetAllQuestionsCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetDifficultQuestionsCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetErrorsQuestionsCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetExamQuestionsCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetFavoriteQuestionsCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetQuestionsByTicketIdCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetQuestionsByTopicTitleAndTicketIdCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetQuestionsByTopicTitleCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetRandomQuestionsCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.MarkQuestionAsCorrectCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.MarkQuestionAsIncorrectCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.UpdateTicketCommand;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.UpdateTopicCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  /**
   * Settings comes first in every argument list here; the fifteen fields after it are command
   * providers, kept in the order the QuizViewModel constructor takes them.
   */
  public final Provider<Settings> settingsProvider;

  /**
   * These six providers, ending with markQuestionAsIncorrectCommandProvider, fill positions two
   * through seven of the QuizViewModel constructor.
   */
  public final Provider<UpdateTicketCommand> updateTicketCommandProvider;

  public final Provider<UpdateTopicCommand> updateTopicCommandProvider;

  public final Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider;

  public final Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider;

  public final Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider;

  public final Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider;

  /**
   * The nine providers from here to the last field fill positions eight through sixteen, with
   * getQuestionsByTopicTitleAndTicketIdCommandProvider last.
   */
  public final Provider<GetQuestionsByTicketIdCommand> getQuestionsByTicketIdCommandProvider;

  public final Provider<GetExamQuestionsCommand> getExamQuestionsCommandProvider;

  public final Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider;

  public final Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider;

  public final Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider;

  public final Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider;

  public final Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider;

  public final Provider<GetDifficultQuestionsCommand> getDifficultQuestionsCommandProvider;

  public final Provider<GetQuestionsByTopicTitleAndTicketIdCommand> getQuestionsByTopicTitleAndTicketIdCommandProvider;

  /**
   * Stores each provider without calling it, so building the factory triggers no dependency
   * lookups; those wait until get(). No null checks are made here, so a null provider shows up as
   * a NullPointerException when provideInstance calls get() on it.
   */
  public QuizViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<UpdateTicketCommand> updateTicketCommandProvider,
      Provider<UpdateTopicCommand> updateTopicCommandProvider,
      Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider,
      Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider,
      Provider<GetQuestionsByTicketIdCommand> getQuestionsByTicketIdCommandProvider,
      Provider<GetExamQuestionsCommand> getExamQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider,
      Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider,
      Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider,
      Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider,
      Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider,
      Provider<GetDifficultQuestionsCommand> getDifficultQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleAndTicketIdCommand> getQuestionsByTopicTitleAndTicketIdCommandProvider) {
    // Each assignment is a plain write to a final field, so the providers cannot be replaced after
    // construction, and one factory always draws from the same sixteen providers.
    this.settingsProvider = settingsProvider;
    this.updateTicketCommandProvider = updateTicketCommandProvider;
    this.updateTopicCommandProvider = updateTopicCommandProvider;
    this.addFavoriteQuestionCommandProvider = addFavoriteQuestionCommandProvider;
    this.markQuestionAsCorrectCommandProvider = markQuestionAsCorrectCommandProvider;
    this.deleteFavoriteQuestionCommandProvider = deleteFavoriteQuestionCommandProvider;
    this.markQuestionAsIncorrectCommandProvider = markQuestionAsIncorrectCommandProvider;
    this.getQuestionsByTicketIdCommandProvider = getQuestionsByTicketIdCommandProvider;
    this.getExamQuestionsCommandProvider = getExamQuestionsCommandProvider;
    this.getQuestionsByTopicTitleCommandProvider = getQuestionsByTopicTitleCommandProvider;
    this.getErrorsQuestionsCommandProvider = getErrorsQuestionsCommandProvider;
    this.getAllQuestionsCommandProvider = getAllQuestionsCommandProvider;
    this.getRandomQuestionsCommandProvider = getRandomQuestionsCommandProvider;
    this.getFavoriteQuestionsCommandProvider = getFavoriteQuestionsCommandProvider;
    this.getDifficultQuestionsCommandProvider = getDifficultQuestionsCommandProvider;
    this.getQuestionsByTopicTitleAndTicketIdCommandProvider = getQuestionsByTopicTitleAndTicketIdCommandProvider;
  }

  /**
   * Passes all sixteen stored providers straight to provideInstance. Adding a dependency means
   * extending the field list, this class's constructor, create, newQuizViewModel, provideInstance
   * and this call together, keeping the new item at the same position in each.
   */
  @Override
  public QuizViewModel get() {
    return provideInstance(settingsProvider, updateTicketCommandProvider, updateTopicCommandProvider, addFavoriteQuestionCommandProvider, markQuestionAsCorrectCommandProvider, deleteFavoriteQuestionCommandProvider, markQuestionAsIncorrectCommandProvider, getQuestionsByTicketIdCommandProvider, getExamQuestionsCommandProvider, getQuestionsByTopicTitleCommandProvider, getErrorsQuestionsCommandProvider, getAllQuestionsCommandProvider, getRandomQuestionsCommandProvider, getFavoriteQuestionsCommandProvider, getDifficultQuestionsCommandProvider, getQuestionsByTopicTitleAndTicketIdCommandProvider);
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It returns a fresh factory
   * object on every call and, like the constructor, fetches nothing.
   */
  public static QuizViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<UpdateTicketCommand> updateTicketCommandProvider,
      Provider<UpdateTopicCommand> updateTopicCommandProvider,
      Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider,
      Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider,
      Provider<GetQuestionsByTicketIdCommand> getQuestionsByTicketIdCommandProvider,
      Provider<GetExamQuestionsCommand> getExamQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider,
      Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider,
      Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider,
      Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider,
      Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider,
      Provider<GetDifficultQuestionsCommand> getDifficultQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleAndTicketIdCommand> getQuestionsByTopicTitleAndTicketIdCommandProvider) {
    // Argument order mirrors the constructor's parameters. All sixteen are Provider types with
    // distinct type arguments, so a swap is caught at compile time rather than mixing dependencies
    // up.
    return new QuizViewModel_Factory(settingsProvider, updateTicketCommandProvider, updateTopicCommandProvider, addFavoriteQuestionCommandProvider, markQuestionAsCorrectCommandProvider, deleteFavoriteQuestionCommandProvider, markQuestionAsIncorrectCommandProvider, getQuestionsByTicketIdCommandProvider, getExamQuestionsCommandProvider, getQuestionsByTopicTitleCommandProvider, getErrorsQuestionsCommandProvider, getAllQuestionsCommandProvider, getRandomQuestionsCommandProvider, getFavoriteQuestionsCommandProvider, getDifficultQuestionsCommandProvider, getQuestionsByTopicTitleAndTicketIdCommandProvider);
  }

  /**
   * Builds a view model from dependencies the caller already holds and bypasses the providers
   * entirely. Because every parameter has a different type, passing them in the wrong order fails
   * to compile.
   */
  public static QuizViewModel newQuizViewModel(Settings settings,
      UpdateTicketCommand updateTicketCommand, UpdateTopicCommand updateTopicCommand,
      AddFavoriteQuestionCommand addFavoriteQuestionCommand,
      MarkQuestionAsCorrectCommand markQuestionAsCorrectCommand,
      DeleteFavoriteQuestionCommand deleteFavoriteQuestionCommand,
      MarkQuestionAsIncorrectCommand markQuestionAsIncorrectCommand,
      GetQuestionsByTicketIdCommand getQuestionsByTicketIdCommand,
      GetExamQuestionsCommand getExamQuestionsCommand,
      GetQuestionsByTopicTitleCommand getQuestionsByTopicTitleCommand,
      GetErrorsQuestionsCommand getErrorsQuestionsCommand,
      GetAllQuestionsCommand getAllQuestionsCommand,
      GetRandomQuestionsCommand getRandomQuestionsCommand,
      GetFavoriteQuestionsCommand getFavoriteQuestionsCommand,
      GetDifficultQuestionsCommand getDifficultQuestionsCommand,
      GetQuestionsByTopicTitleAndTicketIdCommand getQuestionsByTopicTitleAndTicketIdCommand) {
    // Calls the same sixteen-argument QuizViewModel constructor as provideInstance, so the two
    // calls must change in step whenever that constructor does.
    return new QuizViewModel(settings, updateTicketCommand, updateTopicCommand, addFavoriteQuestionCommand, markQuestionAsCorrectCommand, deleteFavoriteQuestionCommand, markQuestionAsIncorrectCommand, getQuestionsByTicketIdCommand, getExamQuestionsCommand, getQuestionsByTopicTitleCommand, getErrorsQuestionsCommand, getAllQuestionsCommand, getRandomQuestionsCommand, getFavoriteQuestionsCommand, getDifficultQuestionsCommand, getQuestionsByTopicTitleAndTicketIdCommand);
  }

  /**
   * Resolves every dependency at call time; get() relies on this to give each new view model the
   * values the providers currently return. Whether those values are shared between view models
   * depends on how each provider was bound.
   */
  public static QuizViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<UpdateTicketCommand> updateTicketCommandProvider,
      Provider<UpdateTopicCommand> updateTopicCommandProvider,
      Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider,
      Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider,
      Provider<GetQuestionsByTicketIdCommand> getQuestionsByTicketIdCommandProvider,
      Provider<GetExamQuestionsCommand> getExamQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider,
      Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider,
      Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider,
      Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider,
      Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider,
      Provider<GetDifficultQuestionsCommand> getDifficultQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleAndTicketIdCommand> getQuestionsByTopicTitleAndTicketIdCommandProvider) {
    // Java evaluates arguments left to right, so Settings is fetched first and the last command is
    // fetched last. If any provider's get() throws, the providers after it are not called and no
    // view model is created.
    return new QuizViewModel(settingsProvider.get(), updateTicketCommandProvider.get(), updateTopicCommandProvider.get(), addFavoriteQuestionCommandProvider.get(), markQuestionAsCorrectCommandProvider.get(), deleteFavoriteQuestionCommandProvider.get(), markQuestionAsIncorrectCommandProvider.get(), getQuestionsByTicketIdCommandProvider.get(), getExamQuestionsCommandProvider.get(), getQuestionsByTopicTitleCommandProvider.get(), getErrorsQuestionsCommandProvider.get(), getAllQuestionsCommandProvider.get(), getRandomQuestionsCommandProvider.get(), getFavoriteQuestionsCommandProvider.get(), getDifficultQuestionsCommandProvider.get(), getQuestionsByTopicTitleAndTicketIdCommandProvider.get());
  }
}
