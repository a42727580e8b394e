/*
 * Pager adapter over a list of title and fragment pairs. The pair's position in the list is its
 * page index, and the first element of each pair is the page title.
 */
package com.quiz.apps.exam.pdd.kz.coreuikit.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentPagesAdapter(fragmentManager: FragmentManager, val fragmentList: MutableList<Pair<String, Fragment>> = ArrayList()) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int = fragmentList.size

    /**
     * The default title is an empty string. The list is changed in place before the pager is
     * notified, so the new page appears last.
     */
    fun addPage(fragment: Fragment, title: String = "") {
        fragmentList.add(Pair(title, fragment))
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragmentList[position].second

    override fun getPageTitle(position: Int): String = fragmentList[position].first
}
