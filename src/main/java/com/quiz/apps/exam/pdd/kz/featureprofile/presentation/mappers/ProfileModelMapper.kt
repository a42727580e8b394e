package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.mappers
