/*
 * Dagger component for the profile feature: it combines PresentationModule and DataModule with
 * whatever DiProvider exposes, and injects members into the listed fragments and activities.
 * Callers build it through init with a DiProvider, then call inject on each screen before that
 * screen reads its injected fields. Objects bound with FeatureScope live as long as the built
 * component does.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.di

import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.PurchasePromoActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.DiscountFullVersionFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ExamTimerV1Fragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ExamTimerV2Fragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.FullVersionFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ProfileFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment
import dagger.Component

@FeatureScope
@Component(dependencies = [DiProvider::class], modules = [PresentationModule::class, DataModule::class])
interface ProfileComponent {
    /**
     * Overloads are chosen by the declared argument type, so each screen class that needs
     * injection must have its own method here; a subclass passed in only gets the fields of the
     * declared type.
     */
    fun inject(fragment: SettingsFragment)
    fun inject(fragment: ProfileFragment)
    fun inject(fragment: ExamTimerV1Fragment)
    fun inject(fragment: ExamTimerV2Fragment)
    fun inject(fragment: ExamTimerActivity)
    fun inject(fragment: FullVersionActivity)
    fun inject(fragment: FullVersionFragment)
    fun inject(fragment: PurchasePromoActivity)
    fun inject(fragment: DiscountFullVersionFragment)

    companion object {
        fun init(diProvider: DiProvider): ProfileComponent {
            // DaggerProfileComponent is generated by Dagger from this interface; build throws if
            // the required DiProvider dependency was not set.
            return DaggerProfileComponent.builder()
                    .diProvider(diProvider)
                    .build()
        }
    }
}
