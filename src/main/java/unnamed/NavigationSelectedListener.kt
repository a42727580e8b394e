/*
 * The menu item id is mapped through AppScreenSections.getEnumBySectionId, and the section at that
 * entry's position is opened through the activity's sectionHistoryManager. Every item returns
 * true, so no selection is refused.
 */
package unnamed

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.model.AppScreenSections

/**
 * Opens the section of the bottom-bar item the user selected and lets the item show as selected.
 */
class NavigationSelectedListener(
    private val activity: AppActivity,
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.sectionHistoryManager.openSection(AppScreenSections.getEnumBySectionId(item.itemId).position)
        return true
    }
}
