/*
 * Supplies an AlarmHelper by fetching Settings from settingsProvider and passing it to
 * module.provideAlarmHelper(settings). get() delegates to provideInstance, which resolves the
 * dependency, and the static proxy performs the module call with a null check.
 */
package com.quiz.apps.exam.pdd.kz.di;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.diproviders.AlarmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideAlarmHelperFactory implements Factory<AlarmHelper> {
  public final CoreModule module;

  public final Provider<Settings> settingsProvider;

  public CoreModule_ProvideAlarmHelperFactory(CoreModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AlarmHelper get() {
    return provideInstance(module, settingsProvider);
  }

  public static CoreModule_ProvideAlarmHelperFactory create(CoreModule module,
      Provider<Settings> settingsProvider) {
    return new CoreModule_ProvideAlarmHelperFactory(module, settingsProvider);
  }

  public static AlarmHelper provideInstance(CoreModule module,
      Provider<Settings> settingsProvider) {
    // settingsProvider.get() runs on every call, so whether Settings is shared depends on the
    // provider passed in, not on this factory.
    return proxyProvideAlarmHelper(module, settingsProvider.get());
  }

  public static AlarmHelper proxyProvideAlarmHelper(CoreModule instance, Settings settings) {
    // A null helper from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideAlarmHelper(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
