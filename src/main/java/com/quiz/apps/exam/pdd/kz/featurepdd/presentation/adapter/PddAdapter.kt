/*
 * Shows one scrolling list made of three parts: section rows, a single header row, then lesson
 * rows. updateData replaces the data and redraws everything. getItemViewType maps each position to
 * a part, onCreateViewHolder inflates the matching layout, and onBindViewHolder turns the position
 * into an index in the right list. Taps go out through the two listener properties, which are read
 * again on every bind.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.featurepdd.R
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model.SectionItemViewObject

open class PddAdapter(
    private val sections: MutableList<SectionItemViewObject> = mutableListOf(),
    private val lessons: MutableList<String> = mutableListOf(),
    private var pddHeader: String = "",
    var sectionClickListener: (SectionItemViewObject) -> Unit = {},
    var lessonClickListener: (String) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Sections come first, then the header, then the lessons
    override fun getItemViewType(position: Int): Int =
        when (position) {
            in sections.indices -> ViewType.SECTION
            // Only the first position after the sections is the header. It is shown even when both
            // lists are empty.
            sections.size -> ViewType.HEADER
            else -> ViewType.LESSON
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ViewType.SECTION -> (viewHolder as SectionViewHolder).populate(
                model = sections[position],
                clickListener = sectionClickListener,
            )

            // Lessons start after the sections and the header, hence the minus one. With 2
            // sections, position 3 gives lessons[0].
            ViewType.LESSON -> (viewHolder as LessonViewHolder).populate(
                model = lessons[position - 1 - sections.size],
                clickListener = lessonClickListener,
            )

            else -> (viewHolder as HeaderViewHolder).populate(pddHeader)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Each view type returned by getItemViewType picks its layout here. The casts in
            // onBindViewHolder depend on this pairing.
            ViewType.HEADER -> {
                HeaderViewHolder(
                    view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.view_header_item, viewGroup, false),
                )
            }

            ViewType.SECTION -> {
                SectionViewHolder(
                    view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.view_section_item, viewGroup, false),
                )
            }

            else -> {
                LessonViewHolder(
                    view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.view_lesson_item, viewGroup, false),
                )
            }
        }

    // The items are copied into the adapter's own lists, so later changes to the caller's lists do
    // not show until the next call.
    fun updateData(
        sections: List<SectionItemViewObject>,
        lessons: List<String>,
        pddHeader: String,
    ) {
        this.sections.clear()
        this.sections.addAll(sections.toMutableList())

        this.lessons.clear()
        this.lessons.addAll(lessons.toMutableList())

        this.pddHeader = pddHeader

        // Every row is redrawn, because no per-item difference is worked out.
        notifyDataSetChanged()
    }

    // The extra one is the header row, so the count is at least 1.
    override fun getItemCount(): Int =
        sections.size + lessons.size + 1

    // The inflated section view must implement IPopulatable and IClickable, or these casts throw
    // ClassCastException.
    class SectionViewHolder(
        val view: View,
    ) : RecyclerView.ViewHolder(view) {
        fun populate(
            model: SectionItemViewObject,
            clickListener: (SectionItemViewObject) -> Unit,
        ) {
            (view as IPopulatable<SectionItemViewObject>).populate(model)
            (view as IClickable).setListener {
                // The listener captures the model from this bind, so a recycled view reports the
                // item it currently shows.
                clickListener.invoke(model)
            }
        }
    }

    class LessonViewHolder(
        val view: View,
    ) : RecyclerView.ViewHolder(view) {
        fun populate(
            model: String,
            clickListener: (String) -> Unit,
        ) {
            (view as IPopulatable<String>).populate(model)
            (view as IClickable).setListener {
                clickListener.invoke(model)
            }
        }
    }

    // The header view is only filled with text and gets no click listener.
    class HeaderViewHolder(
        val view: View,
    ) : RecyclerView.ViewHolder(view) {
        fun populate(
            model: String,
        ) {
            (view as IPopulatable<String>).populate(model)
        }
    }

    // These values only need to differ from each other.
    object ViewType {
        const val HEADER = 101
        const val SECTION = 102
        const val LESSON = 103
    }
}
