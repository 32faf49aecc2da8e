package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.app.tgtg.R

/**
 * The store pages of the account menu: recommend a store (the form, "GO_TO_RECOMMEND_STORE") or
 * sign a store up on the web ("GO_TO_STORE_SIGNUP_WEB"); the form ends on its thanks page.
 */
class StoreLoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_login)
        findViewById<android.view.View>(R.id.toolbarBack).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val host = supportFragmentManager.findFragmentById(R.id.storeLoginContainer) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.navigation.navigation_store_login)
        graph.setStartDestination(if (intent.getBooleanExtra("GO_TO_STORE_SIGNUP_WEB", false)) R.id.recommendStoreWeb else R.id.recommendStore)
        host.navController.setGraph(graph, null)
    }
}
