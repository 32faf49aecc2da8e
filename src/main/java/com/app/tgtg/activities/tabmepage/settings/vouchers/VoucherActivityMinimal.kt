package com.app.tgtg.activities.tabmepage.settings.vouchers

import androidx.appcompat.app.AppCompatActivity

/**
 * The vouchers screen as deeplink.DeepLinkHandlers names it, written minimally while the
 * first-commit VoucherActivity.kt (job 24) stays out of the build; that file replaces this one.
 */
class VoucherActivity : AppCompatActivity()
