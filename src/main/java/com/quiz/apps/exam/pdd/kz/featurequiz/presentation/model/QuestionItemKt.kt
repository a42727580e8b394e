package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model
