/*
 * Loads the user's invite coupons and lists them, with loading and error state passed from view
 * model LiveData to ReferralCallback handlers. onCreate sets loading to true, then a coroutine
 * loads the coupons. When couponsLoaded fires, the adapter is refilled from the user repository's
 * referral coupons and loading is turned off. Sharing a coupon opens the system chooser with a
 * text message holding its code.
 */
package com.app.tgtg.activities.tabprofile.c2creferral.v25

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compose2.AnalyticsTracker
import app.invitefriends.CouponAdapter
import app.invitefriends.InviteFriendsViewModel
import app.invitefriends.LoadCouponsCoroutine
import app.invitefriends.ReferralCallback
import app.user.NavigationAction
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView
import kotlinx.coroutines.launch
import sharing.SharingService

/** The user's invite coupons: each unused one can be shared, claimed ones show as claimed. */
class InviteFriendsActivity : BaseActivity() {
    class Binding(val loadingContainer: View, val scrollView: View, val errorView: GenericErrorView, val couponList: RecyclerView)

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: Binding
    val viewModel: InviteFriendsViewModel by viewModels()
    val analyticsTracker = lazy { AnalyticsTracker(this) }
    val sharingService by lazy { SharingService(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, NavigationAction(this, 11))
        setContentView(R.layout.activity_invite_coupons)
        // All four views must exist in activity_invite_coupons, else a null reaches the non-null
        // parameters and construction fails.
        binding = Binding(findViewById(R.id.loadingContainer), findViewById(R.id.scrollView), findViewById(R.id.errorView), findViewById(R.id.couponList))
        val adapter = CouponAdapter { coupon ->
            val text = getString(R.string.invite_share_message, coupon.couponCode)
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        binding.couponList.layoutManager = LinearLayoutManager(this)
        binding.couponList.adapter = adapter
        val onLoading = ReferralCallback(this, 0)
        viewModel.mutableLoading.observe(this) { onLoading(it) }
        val onError = ReferralCallback(this, 1)
        viewModel.mutableError.observe(this) { onError(it) }
        viewModel.couponsLoaded.observe(this) {
            val user = viewModel.userRepository.getUser()
            adapter.referrerName = user.userData.name.orEmpty()
            // No referral or no coupons gives an empty list, and the whole list is redrawn on each
            // load.
            adapter.coupons = user.mobileUserReferral?.userReferralCoupons.orEmpty()
            adapter.notifyDataSetChanged()
            viewModel.mutableLoading.value = false
        }
        // Set before the load starts, so the loading observer sees true before the result turns it
        // off.
        viewModel.mutableLoading.value = true
        lifecycleScope.launch { LoadCouponsCoroutine(viewModel).load() }
    }
}
