package com.app.tgtg.activities.main

import androidx.fragment.app.Fragment
import com.app.tgtg.R

/** The main screen's tabs: which tab's screen shows. */
class MainNavigator(private val activity: MainActivity) {
    fun currentFragment(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)
}
