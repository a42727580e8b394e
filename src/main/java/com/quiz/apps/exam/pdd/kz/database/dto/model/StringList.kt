/*
 * ArrayList of strings filled with a copy of the constructor's list; each override only forwards
 * to ArrayList, so it behaves like a plain ArrayList<String>.
 */
package com.quiz.apps.exam.pdd.kz.database.dto.model

class StringList(list: List<String>) : ArrayList<String>(list) {

    override val size: Int
        get() = super.size

    override fun contains(element: String) =
        super.contains(element)

    override fun indexOf(element: String) =
        super.indexOf(element)

    override fun lastIndexOf(element: String) =
        super.lastIndexOf(element)

    override fun remove(element: String): Boolean =
        super.remove(element)

    override fun removeAt(index: Int): String =
        super.removeAt(index)
}
