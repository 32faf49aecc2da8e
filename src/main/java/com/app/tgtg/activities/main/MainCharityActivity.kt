/*
 * Hosts the charity screen. onCreate installs back navigation and the activity content, and the
 * item listener callbacks open a CheckoutDialog. Clicks and views each show a new dialog with a
 * fresh DiscoverViewModel under the tag "CHECKOUT", while favorite changes do nothing.
 */
package com.app.tgtg.activities.main

import base.BaseActivity
import android.os.Bundle
import backnav.BackNavInstaller
import app.item.listener.ItemActionListener
import com.app.tgtg.model.remote.item.response.BasicItem
import checkout.CheckoutDialog
import discover.DiscoverViewModel
import screens.ActivityLambda
import lambdas.LambdaInstaller

class MainCharityActivity : BaseActivity(4), ItemActionListener {
    override fun onItemFavoriteChanged(item: BasicItem, source: String?, isFavorite: Boolean) {
    }

    override fun onItemClicked(item: BasicItem, source: String?) {
        CheckoutDialog.newInstance(item, source, DiscoverViewModel()).show(
            supportFragmentManager,
            "CHECKOUT"
        )
    }

    override fun onItemViewed(item: BasicItem, source: String?) {
        // Unlike a click, a view also passes a custom-scheme return URL to the dialog.
        CheckoutDialog.newInstanceWithReturnUrl(
            item,
            source,
            "adyencheckout://com.app.tgtg.itemview",
            DiscoverViewModel()
        ).show(
            supportFragmentManager,
            "CHECKOUT"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate must run first on Android, so the installers attach to an already created
        // activity.
        BackNavInstaller.install(this)
        LambdaInstaller.install(this, ActivityLambda.content)
    }
}
