/*
 * Stores the app's preferences: counters, flags, the database version, the last exam time and
 * experiment values. Almost everything is read from and written to the default shared preferences
 * of the application context. Only the entry counter lives in the preferences of the calling
 * activity. Each increment reads the current value through its getter and writes back that value
 * plus one with apply.
 */
package com.quiz.apps.exam.pdd.kz.core.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.quiz.apps.exam.pdd.kz.core.ExperimentsIds
import com.quiz.apps.exam.pdd.kz.core.ExperimentsValues
import javax.inject.Inject

private const val PREF_EXIT_FROM_TRAIN_COUNT = "PREF_EXIT_FROM_TRAIN_COUNT"
private const val PREF_DB_CURRENT_VERSION = "PREF_DB_CURRENT_VERSION"
private const val PREF_CONFIRM_EXIT_FROM_TICKET = "PREF_CONFIRM_EXIT_FROM_TICKET"
private const val PREF_IS_APP_RATED = "PREFS_IS_APP_RATED_NEW"
private const val PREF_QUIZ_ENTRY_COUNTER = "PREF_QUIZ_ENTRY_COUNTER"
private const val PREF_EXAM_COUNT = "PREF_EXAM_COUNT"
private const val PREF_NEED_SHOWING_CORRECT_ANSWER_AFTER_QUESTION = "PREF_NEED_SHOWING_CORRECT_ANSWER_AFTER_QUESTION"
private const val PREF_IS_FULL_VERSION_PURCHASED = "PREF_IS_FULL_VERSION_PURCHASED"
private const val PREF_IS_FIRST_ENTRY = "PREF_IS_FIRST_ENTRY"
private const val PREF_LAST_EXAM_DATE = "PREF_LAST_EXAM_DATE"
private const val PREF_WAS_REVIEW_DIALOG_SHOWED = "PREF_WAS_REVIEW_DIALOG_SHOWED"

/**
 * No value is cached in the instance. Each read looks up the preferences again, so instances made
 * from the same application see the same stored values.
 */
class Settings @Inject constructor(private val context: Context
) {

    /**
     * This key is kept in the activity's own preferences file, so each activity has its own
     * counter. clearPreferences does not reset it.
     */
    private val numEntriesKey = "NUM_ENTRIES_KEY"

    /**
     * Experiment values are stored as a Long under key.id, which is the same format save writes.
     * If the key is absent, defaultValue.id is passed to getEnum, and that default is DISABLED
     * unless the caller gives another.
     */
    fun get(key: ExperimentsIds, defaultValue: ExperimentsValues = ExperimentsValues.DISABLED): ExperimentsValues =
        ExperimentsValues.getEnum(getApplicationPreferences().getLong(key.id, defaultValue.id))


    fun getNumEntries(activity: Activity): Int = activity.getPreferences(Context.MODE_PRIVATE).getInt(numEntriesKey, 0)

    /**
     * The new value is read through getNumEntries and one is added, so the first call stores 1.
     * apply updates the in-memory preferences at once, so the next getNumEntries already returns
     * the new count.
     */
    fun saveNumEntries(activity: Activity) {
        val preferences: SharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putInt(numEntriesKey, getNumEntries(activity) + 1)
        editor.apply()
    }

    private fun editPreferences() = getApplicationPreferences().edit()

    /**
     * Going through applicationContext reaches the same default file whichever Context was
     * injected.
     */
    private fun getApplicationPreferences() = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    /**
     * Removes every key in the default file, including experiment values and the purchase flag.
     * Each getter then falls back to its default, for example dbCurrentVersion returns 1 and
     * needConfirmExitFromTicket returns true.
     */
    fun clearPreferences() = editPreferences().clear().apply()

    val exitFromTrainCount: Int
        get() = getApplicationPreferences().getInt(PREF_EXIT_FROM_TRAIN_COUNT, 0)

    /**
     * Reads 1 when nothing has been stored yet.
     */
    var dbCurrentVersion: Int
        get() = getApplicationPreferences().getInt(PREF_DB_CURRENT_VERSION, 1)
        set(value) = editPreferences().putInt(PREF_DB_CURRENT_VERSION, value).apply()

    /**
     * Feeds needShowAd, so each call flips its answer.
     */
    fun increaseExitFromTrainCount() = editPreferences().putInt(PREF_EXIT_FROM_TRAIN_COUNT, exitFromTrainCount + 1).apply()

    /**
     * Reads true until a false is stored, for example by neverAskIfSureCloseQuiz.
     */
    var needConfirmExitFromTicket: Boolean
        get() = getApplicationPreferences().getBoolean(PREF_CONFIRM_EXIT_FROM_TICKET, true)
        set(value) = editPreferences().putBoolean(PREF_CONFIRM_EXIT_FROM_TICKET, value).apply()

    /**
     * Turns off the confirmation asked before leaving a quiz.
     */
    fun neverAskIfSureCloseQuiz() {
        needConfirmExitFromTicket = false
    }

    val isAppRated: Boolean
        get() = getApplicationPreferences().getBoolean(PREF_IS_APP_RATED, false)

    fun saveAppRated() = editPreferences().putBoolean(PREF_IS_APP_RATED, true).apply()

    val quizEntryCounter: Long
        get() = getApplicationPreferences().getLong(PREF_QUIZ_ENTRY_COUNTER, 0)

    fun increaseQuizEntryCounter() = editPreferences().putLong(PREF_QUIZ_ENTRY_COUNTER, quizEntryCounter + 1).apply()

    val examsRunningCount: Long
        get() = getApplicationPreferences().getLong(PREF_EXAM_COUNT, 0)

    fun hasAvailableExams(): Boolean {
        return true
    }

    fun increaseExamsRunningCount() {
        editPreferences().putLong(PREF_EXAM_COUNT, examsRunningCount + 1).apply()
    }

    /**
     * The answer depends on whether the count is even. A count of 0 gives true, 1 gives false and
     * 2 gives true again, so it alternates as increaseExitFromTrainCount is called.
     */
    fun needShowAd(): Boolean = exitFromTrainCount % 2 == 0

    var needShowingCorrectAnswerAfterQuestion: Boolean
        get() = getApplicationPreferences().getBoolean(PREF_NEED_SHOWING_CORRECT_ANSWER_AFTER_QUESTION, true)
        set(value) {
            editPreferences().putBoolean(PREF_NEED_SHOWING_CORRECT_ANSWER_AFTER_QUESTION, value).apply()
        }

    val isFullVersionPurchased: Boolean
        get() = getApplicationPreferences().getBoolean(PREF_IS_FULL_VERSION_PURCHASED, false)

    /**
     * Called with no argument it marks the purchase. Passing false clears the flag again.
     */
    fun saveFullVersionPurchased(isFullVersion: Boolean = true) = editPreferences().putBoolean(PREF_IS_FULL_VERSION_PURCHASED, isFullVersion).apply()

    fun save(key: ExperimentsIds, value: ExperimentsValues) {
        editPreferences().putLong(key.id, value.id).apply()
    }

    /**
     * Reads true until saveFirstEntry stores false. Nothing here sets it back except
     * clearPreferences.
     */
    fun isFirstEntry(): Boolean  = getApplicationPreferences().getBoolean(PREF_IS_FIRST_ENTRY, true)

    fun saveFirstEntry() = editPreferences().putBoolean(PREF_IS_FIRST_ENTRY, false).apply()

    /**
     * Reads 0L when no exam time has been stored.
     */
    var lastExamTime: Long
        get() = getApplicationPreferences().getLong(PREF_LAST_EXAM_DATE, 0L)
        set(value) {
            editPreferences().putLong(PREF_LAST_EXAM_DATE, value).apply()
        }

    fun markReviewDialogAsShowed() {
        editPreferences().putBoolean(PREF_WAS_REVIEW_DIALOG_SHOWED, true).apply()
    }

    companion object {
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000. The product is computed in Int, which it fits, and is
         * then widened to Long.
         */
        const val MILLIS_SECONDS_IN_DAY: Long = 24 * 60 * 60 * 1000
    }
}
