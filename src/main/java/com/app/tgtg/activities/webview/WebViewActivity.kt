package com.app.tgtg.activities.webview

import android.os.Bundle
import base.BaseActivity
import databinding.FragmentWebBinding

/** A web page inside the app; back goes through the page's history first (NavigationAction). */
class WebViewActivity : BaseActivity() {
    lateinit var binding: FragmentWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentWebBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
    }
}
