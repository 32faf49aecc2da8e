/*
 * Tests claiming a special reward through TorlaNiaViewModel and through the swipe-to-redeem seek
 * bar. The first test fetches the rewards and selects the only one. RedeemStateCollector then
 * turns isRedeeming on when the claim succeeds, and a second claim must leave it off. The second
 * test feeds progress values to RedeemSeekBarListener directly and counts calls to its redeem
 * callback.
 */
package com.app.tgtg

import android.view.LayoutInflater
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.links.RedeemSeekBarListener
import app.links.RedeemStateCollector
import app.links.RedeemerBindingInflater
import app.torlania.viewmodel.TorlaNiaViewModel
import backend.Backend
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpecialRewardsTest : SignedInTest() {
    /** The rewards are fetched; the selected one is claimed once at the backend, which the redeem state hears; a second claim is refused. */
    @Test
    fun selectedRewardIsClaimedOnce() {
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(host)[TorlaNiaViewModel::class.java]
        viewModel.fetchRewards()
        settle { viewModel.rewardsFlow.value != null }
        // single() throws unless the backend holds exactly one reward.
        val reward = viewModel.rewardsFlow.value!!.rewards.single()
        viewModel.setSelectedReward(reward)

        val isRedeeming = mutableStateOf(false)
        // The collector runs on the main thread, which settle drives, so it can set isRedeeming
        // while the test waits.
        CoroutineScope(Dispatchers.Main.immediate).launch { RedeemStateCollector(viewModel, isRedeeming) }
        viewModel.redeemReward()
        settle { isRedeeming.value }
        assertTrue(isRedeeming.value)
        assertTrue(Backend.state.specialRewards["1001"]!!.single().claimed)

        // Reset so that only the second claim could turn it back on.
        isRedeeming.value = false
        viewModel.redeemReward()
        // The refused claim never sets isRedeeming, so the test waits for loading to end instead.
        settle { !viewModel.loadingFlow.value }
        assertFalse(isRedeeming.value)
    }

    /** Swiping fades the content; only a release past 95 % redeems, else the swiper goes back to the start. */
    @Test
    fun onlyAReleasePast95PercentRedeems() {
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(host)[TorlaNiaViewModel::class.java]
        val binding = RedeemerBindingInflater.inflate(LayoutInflater.from(host), null, false)
        val alpha = mutableFloatStateOf(1f)
        var redeemed = 0
        // Unconfined runs the listener's launched work at once on the calling thread.
        val listener = RedeemSeekBarListener(alpha, viewModel, binding, { redeemed++ }, CoroutineScope(Dispatchers.Unconfined))
        binding.orderSwiper.setOnSeekBarChangeListener(listener)

        binding.orderSwiper.progress = 25
        // Progress 25 is expected to give half opacity.
        assertEquals(0.5f, alpha.floatValue, 0.001f)
        binding.orderSwiper.progress = 95
        // 95 is not past the threshold: the swiper is sent back to 0 and nothing is redeemed.
        listener.onStopTrackingTouch(binding.orderSwiper)
        assertEquals(0, binding.orderSwiper.progress)
        assertEquals(0, redeemed)

        binding.orderSwiper.progress = 96
        listener.onStopTrackingTouch(binding.orderSwiper)
        assertEquals(1, redeemed)
    }
}
