package com.app.tgtg.activities.tabmepage.settings.hiddenstores

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.dordevio.RewardsSurveyAction
import app.lambdas2.ActionDispatcher
import app.user.NavigationAction
import base.BaseActivity
import com.app.tgtg.R
import databinding.HiddenStoresBinding
import hiddenstores.HiddenStoresAdapter
import hiddenstores.HiddenStoresViewModel
import kotlinx.coroutines.launch

/** The stores the user unlocked, and a field for a code that unlocks one; a link's code is sent as the screen opens. */
class HiddenStoresActivity : BaseActivity() {
    val binding by lazy { HiddenStoresBinding.inflate(layoutInflater).also { it.recyclerView.adapter = adapter } }
    val adapter = HiddenStoresAdapter(this)
    val viewModel: HiddenStoresViewModel by viewModels()
    val backPressedCallback = NavigationAction(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        val unlock = ActionDispatcher(9, this, binding)
        binding.unlockButton.setOnClickListener { unlock(it) }
        lifecycleScope.launch {
            viewModel.items.collect { items ->
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyText.isVisible = items.isEmpty()
                binding.loadingView.visibility = View.GONE
            }
        }
        lifecycleScope.launch {
            viewModel.unlockResults.collect { unlocked ->
                if (unlocked) {
                    RewardsSurveyAction(this@HiddenStoresActivity, 5).invoke()
                } else {
                    binding.searchInput.error = getString(R.string.hidden_stores_wrong_code)
                    updateSaveButton()
                }
            }
        }
        viewModel.refresh()
        // A link's code is sent once: taken from the screen's state, it is not sent again when the screen is recreated.
        val code = viewModel.savedStateHandle.remove<String>("unlockCode")
        if (code != null) {
            binding.searchInput.setText(code)
            unlock(null)
        }
    }

    /** Nothing to send: the form goes back to idle. */
    fun updateSaveButton() {
        binding.loadingView.visibility = View.GONE
    }
}
