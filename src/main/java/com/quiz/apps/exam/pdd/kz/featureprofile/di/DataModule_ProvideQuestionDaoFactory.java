/*
 * Provides the QuestionDao for injection. get calls provideInstance, which fetches the database
 * from its provider. proxyProvideQuestionDao then asks the DataModule for the DAO and rejects
 * null.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionDaoFactory implements Factory<QuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuestionDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static QuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    // The database is read at the moment of the call, not when the factory is created, so create
    // can run before the database exists.
    return proxyProvideQuestionDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideQuestionDaoFactory(module, databaseProvider);
  }

  public static QuestionDao proxyProvideQuestionDao(DataModule instance, AppDatabase database) {
    // Null from the module's provideQuestionDao throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideQuestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
