/*
 * Provides the CorrectQuestionDao for injection by asking the DataModule to make it from the
 * AppDatabase. get goes through provideInstance, which pulls the database from its provider at
 * that moment. It then calls proxyProvideCorrectQuestionDao, which calls the module and rejects a
 * null result.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCorrectQuestionDaoFactory implements Factory<CorrectQuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideCorrectQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CorrectQuestionDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static CorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    // The database is fetched on every call. In the profile component this factory sits inside
    // DoubleCheck, so it runs once.
    return proxyProvideCorrectQuestionDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideCorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideCorrectQuestionDaoFactory(module, databaseProvider);
  }

  public static CorrectQuestionDao proxyProvideCorrectQuestionDao(DataModule instance,
      AppDatabase database) {
    // Throws NullPointerException with the given message if the module returns null, so callers
    // never see a null DAO.
    return Preconditions.checkNotNull(instance.provideCorrectQuestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
