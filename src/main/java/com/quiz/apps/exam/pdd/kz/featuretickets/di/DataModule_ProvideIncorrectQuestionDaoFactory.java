/*
 * Obtains an IncorrectQuestionDao from an AppDatabase through
 * DataModule.provideIncorrectQuestionDao. get delegates to provideInstance, which resolves the
 * database and passes it to the proxy method. This class caches nothing; DaggerTicketsComponent
 * wraps it in DoubleCheck, so there the DAO is made once per component.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIncorrectQuestionDaoFactory implements Factory<IncorrectQuestionDao> {
  public final DataModule dataModule;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideIncorrectQuestionDaoFactory(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    this.dataModule = dataModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncorrectQuestionDao get() {
    return provideInstance(dataModule, databaseProvider);
  }

  public static DataModule_ProvideIncorrectQuestionDaoFactory create(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideIncorrectQuestionDaoFactory(dataModule, databaseProvider);
  }

  public static IncorrectQuestionDao proxyProvideIncorrectQuestionDao(DataModule instance,
      AppDatabase database) {
    // A null from the module fails here with a NullPointerException instead of reaching the topics
    // command as a null DAO.
    return Preconditions.checkNotNull(instance.provideIncorrectQuestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncorrectQuestionDao provideInstance(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideIncorrectQuestionDao(dataModule, databaseProvider.get());
  }
}
