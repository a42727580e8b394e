/*
 * RecyclerView adapter that inflates one layout for every row. Each row view fills itself from its
 * model through IPopulatable and reports clicks to one shared listener. updateData and removeItem
 * change the list and tell the adapter what changed.
 */
package com.quiz.apps.exam.pdd.kz.coreuikit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import kotlinx.android.extensions.LayoutContainer

/**
 * The root view of layoutResId must implement IPopulatable of MODEL, or the cast in populate
 * throws a ClassCastException when a row is bound.
 */
open class PopulateAdapter<MODEL>(
    val layoutResId: Int,
    val models: MutableList<MODEL> = ArrayList(),
    @Suppress("FunctionName")
    var clickListener: (MODEL) -> Unit = {}
) : RecyclerView.Adapter<PopulateAdapter.PopulateViewHolder<MODEL>>() {

    class PopulateViewHolder<MODEL>(val view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
        override val containerView: View = view

        companion object {
            const val defaultType = 0
        }

        /**
         * A view that implements IClickable gets the listener through setListener. Any other view
         * uses its own click listener. In both cases the model bound at this moment is captured.
         */
        fun populate(model: MODEL, clickListener: (MODEL) -> Unit) {
            (view as IPopulatable<MODEL>).populate(model)
            when (view) {
                is IClickable -> view.setListener { clickListener(model) }
                else -> view.setOnClickListener { clickListener(model) }
            }
        }
    }

    fun removeItem(item: MODEL) {
        // The index is taken before removal because notifyItemRemoved needs the position the item
        // had. If the list holds duplicates, only the first match is removed.
        val position = models.indexOf(item)
        models.remove((item))
        notifyItemRemoved(position)
    }

    fun updateData(items: List<MODEL>) {
        models.clear()
        // A copy of items is added, so the models list does not change when the caller later
        // changes its own list.
        models.addAll(items.toMutableList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(viewHolder: PopulateViewHolder<MODEL>, position: Int) {
        viewHolder.populate(models[position], clickListener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PopulateViewHolder<MODEL> {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(layoutResId, viewGroup, false)
        return PopulateViewHolder(view)
    }
}
