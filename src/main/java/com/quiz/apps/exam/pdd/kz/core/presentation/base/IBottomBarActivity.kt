/*
 * Lets screens inside bottom-bar sections ask the hosting activity to switch sections, either by
 * number or straight to the tickets section.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.base

/**
 * An activity that hosts bottom-bar sections and lets its screens switch between them.
 */
interface IBottomBarActivity {

    fun openTicketsSection()

    /**
     * Opens the section with the given number and selects its bottom-bar item.
     */
    fun turnSectionOn(sectionNumber: Int)
}
