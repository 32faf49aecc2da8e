package com.app.tgtg.activities.orderview.charity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import base.BaseActivity
import charity.CharityOrderViewModel
import databinding.ActivityCharityOrderBinding
import documents.DocumentType
import download.DownloadCompleteReceiver
import java.io.File
import progress.ProgressHelper

/** A charity order's screen; its content comes with the charity order view. */
class CharityOrderActivity : BaseActivity() {
    val viewModel: CharityOrderViewModel by viewModels()
    val progressHelper = ProgressHelper()
    lateinit var binding: ActivityCharityOrderBinding
    var downloadReceiver: DownloadCompleteReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCharityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        downloadReceiver?.let { unregisterReceiver(it) }
        downloadReceiver = null
        super.onDestroy()
    }

    /** Shows a downloaded document in a viewer app. */
    fun openDocument(file: File, url: String, type: DocumentType, orderId: String) {
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type.mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
