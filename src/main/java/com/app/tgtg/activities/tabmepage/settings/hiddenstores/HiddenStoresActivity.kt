package com.app.tgtg.activities.tabmepage.settings.hiddenstores

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.BaseActivity
import com.app.tgtg.R
import databinding.HiddenStoresBinding
import hiddenstores.HiddenStoresAdapter
import hiddenstores.HiddenStoresViewModel

/** The stores the user unlocked; none are kept for the user yet. */
class HiddenStoresActivity : BaseActivity() {
    val binding by lazy { HiddenStoresBinding.inflate(layoutInflater).also { it.recyclerView.adapter = adapter } }
    val adapter = HiddenStoresAdapter()
    val viewModel: HiddenStoresViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Text(stringResource(R.string.hidden_stores_empty), Modifier.padding(24.dp)) }
    }

    /** Nothing to send: the form goes back to idle. */
    fun updateSaveButton() {
        binding.loadingView.visibility = android.view.View.GONE
    }
}
