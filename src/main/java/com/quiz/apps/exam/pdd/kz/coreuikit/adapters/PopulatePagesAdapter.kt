package com.quiz.apps.exam.pdd.kz.coreuikit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable

/**
 * ViewPager adapter with one page per model, all inflated from one layout. Each page fills itself
 * through IPopulatable and calls the click listener, if one is set, with its model.
 * getItemPosition returns POSITION_NONE, so updateData makes the pager rebuild every page.
 */
class PopulatePagesAdapter<T>(
    val layoutResId: Int,
    val models: MutableList<T> = ArrayList(),
    @Suppress("FunctionName")
    var clickListener: ((T) -> Unit)? = null
) : PagerAdapter() {
    /**
     * A page is identified by its view, because instantiateItem returns the inflated view itself
     * as the page key.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun getCount(): Int = models.size

    /**
     * The view is added to the container before it is returned, as PagerAdapter expects.
     * destroyItem later removes that same view.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(layoutResId, container, false)
        val model = models[position]
        (view as IPopulatable<T>).populate(model)
        view.setOnClickListener { clickListener?.invoke(model) }
        container.addView(view)
        return view
    }

    fun updateData(items: List<T>) {
        models.clear()
        models.addAll(items.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Every page is rebuilt after notifyDataSetChanged, so pages already shown take the new
     * models.
     */
    override fun getItemPosition(any: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence {
        // The page title is the model's toString(), so its text depends on how the model type
        // defines toString.
        return models[position].toString()
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
