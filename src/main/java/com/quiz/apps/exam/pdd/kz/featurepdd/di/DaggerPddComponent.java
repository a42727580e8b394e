/*
 * Wires the PDD feature's objects from one DiProvider: the Builder collects it, the constructor
 * turns it into provider chains, and the inject methods give each MVVM fragment a view model
 * factory and a router. The router provider is memoized, so fragments injected through one
 * component share one router, while view models, the sanctions command and its mappers are built
 * anew on each request. Resources are read from the DiProvider only when a sanctions command is
 * created.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.di;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.kz.featurepdd.domain.command.GetSanctionsCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurepdd.domain.mapper.SanctionsJsonMapper_Factory;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.LessonsFragment;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.PdfFragment;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.SanctionsFragment;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.SectionsFragment;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.mapper.SanctionsModelMapper_Factory;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router.PddRouter;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router.PddRouterImpl_Factory;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel.PddViewModel;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel.PddViewModel_Factory;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel.SanctionsViewModel;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel.SanctionsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPddComponent implements PddComponent {
  /**
   * Chain built once in the constructor; each get creates a SanctionsViewModel around a new
   * GetSanctionsCommand (Resources plus a JSON mapper) and a model mapper.
   */
  public SanctionsViewModel_Factory sanctionsViewModelProvider;

  public Provider<PddRouter> pddRouterProvider;

  public DaggerPddComponent(Builder builder) {
    sanctionsViewModelProvider = SanctionsViewModel_Factory.create(GetSanctionsCommand_Factory.create(new ResourcesProvider(builder.diProvider), SanctionsJsonMapper_Factory.create()), SanctionsModelMapper_Factory.create());
    // DoubleCheck keeps the first router it makes and returns it on every later get; the raw cast
    // bridges Provider's invariant type parameter.
    pddRouterProvider = DoubleCheck.provider((Provider) PddRouterImpl_Factory.create());
  }

  public static Builder builder() {
    return new Builder();
  }

  public final ViewModelFactory viewModelFactory() {
    // Each call builds a new two-entry map from view model class to provider; PddViewModel uses a
    // factory that takes no dependencies.
    return new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(PddViewModel.class, (Provider) PddViewModel_Factory.create()).put(SanctionsViewModel.class, (Provider) sanctionsViewModelProvider).build());
  }

  @Override
  public void inject(PdfFragment pdfFragment) {
  }

  @Override
  public void inject(SectionsFragment sectionsFragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(sectionsFragment, viewModelFactory());
    // The router comes from the cached provider, so this fragment shares it with the lessons and
    // sanctions fragments.
    MvvmFragment_MembersInjector.injectRouter(sectionsFragment, pddRouterProvider.get());
  }

  @Override
  public void inject(LessonsFragment lessonsFragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(lessonsFragment, viewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(lessonsFragment, pddRouterProvider.get());
  }

  @Override
  public void inject(SanctionsFragment sanctionsFragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(sanctionsFragment, viewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(sanctionsFragment, pddRouterProvider.get());
  }

  public static final class Builder {
    public DiProvider diProvider;

    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }

    public PddComponent build() {
      // Fails with an IllegalStateException naming DiProvider when it was never set; passing null
      // to diProvider already fails earlier.
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerPddComponent(this);
    }
  }

  public static final class ResourcesProvider implements Provider<Resources> {
    public final DiProvider diProvider;

    public ResourcesProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public final Resources get() {
      // Asks the DiProvider on every get and throws a NullPointerException with this message if it
      // returns null, instead of handing null to the command.
      return Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
