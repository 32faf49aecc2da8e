/*
 * Checks MainActivity's bottom navigation: its five tab labels in order, Discover selected at
 * start, switching to Orders, and what back does from each tab.
 */
package com.app.tgtg

import android.view.View
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun mainScreenShowsItsFiveTabsAndSwitchesBetweenThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Labels are de-duplicated before the comparison, so each tab's label only has to appear
        // in the right order, whatever the number of times it shows.
        val labels = shownTexts(main.bottomNavigation).distinct()
        assertEquals(listOf("Discover", "Browse", "Favourites", "Orders", "Profile"), labels)
        assertEquals(R.id.menu_main_tab_home, main.bottomNavigation.selectedItemId)

        main.findViewById<View>(R.id.tabOrders).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.tabOrders, main.bottomNavigation.selectedItemId)
        // The shown fragment's tag is the tab's id as a decimal string, which ties the container's
        // content to the selected tab.
        assertEquals(R.id.tabOrders.toString(), main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)!!.tag)

        // Back from another tab returns to Discover; from Discover it leaves.
        main.onBackPressedDispatcher.onBackPressed()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.menu_main_tab_home, main.bottomNavigation.selectedItemId)
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        // A second back press, made from Discover, must finish the activity.
        assertTrue(main.isFinishing)
    }
}
