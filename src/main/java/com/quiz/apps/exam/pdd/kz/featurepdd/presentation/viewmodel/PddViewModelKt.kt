/*
 * Names the (title, file path) pair built for PDF actions.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel

typealias Entry = Pair<String, String>
