package com.quiz.apps.exam.pdd.kz.core
