package com.app.tgtg.activities.donations

import android.os.Bundle
import app.databinding.ActivityDonationBinding
import base.BaseActivity

/** The donation screen; its back press and action button are handled by the app's merged callbacks. */
class DonationActivity : BaseActivity() {
    lateinit var binding: ActivityDonationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDonationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
