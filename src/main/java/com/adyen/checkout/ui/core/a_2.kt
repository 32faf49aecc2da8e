package com.adyen.checkout.ui.core

import android.app.Activity
import android.view.View
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreSuccessFragment

/** Click callbacks merged into one class; kind 19: the store thanks page's OK closes the store screen, done. */
class a_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            19 -> {
                val activity = (target as RecommendStoreSuccessFragment).requireActivity()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
