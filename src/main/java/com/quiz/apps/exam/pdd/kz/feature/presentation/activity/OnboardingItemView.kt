/*
 * Displays one onboarding page by filling an image view and two text views, found by id among its
 * children, from an OnboardingItem's resource ids.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable

class OnboardingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IPopulatable<OnboardingItem> {

    /**
     * Looks up the child views on each call, so the layout must already contain all three ids; a
     * missing one makes the call throw.
     */
    override fun populate(model: OnboardingItem) {
        findViewById<ImageView>(R.id.onboardingItemImageView).setImageResource(model.imageId)
        findViewById<TextView>(R.id.onboardingItemTitleView).text = resources.getString(model.titleId)
        findViewById<TextView>(R.id.onboardingItemDescriptionView).text = resources.getString(model.descriptionId)
    }
}
