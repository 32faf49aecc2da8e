package com.app.tgtg

import android.view.View
import android.widget.TextView
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { view.isShown })

    @Test
    fun mainScreenShowsItsFiveTabsAndSwitchesBetweenThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val labels = texts(main.bottomNavigation).distinct()
        assertEquals(listOf("Discover", "Browse", "Favourites", "Orders", "Profile"), labels)
        assertEquals(R.id.menu_main_tab_home, main.bottomNavigation.selectedItemId)

        main.findViewById<View>(R.id.tabOrders).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.tabOrders, main.bottomNavigation.selectedItemId)
        assertEquals(R.id.tabOrders.toString(), main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)!!.tag)
    }
}
