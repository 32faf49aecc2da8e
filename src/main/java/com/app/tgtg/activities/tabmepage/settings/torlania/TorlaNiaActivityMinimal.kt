package com.app.tgtg.activities.tabmepage.settings.torlania

import androidx.appcompat.app.AppCompatActivity

/**
 * The special rewards screen as deeplink.DeepLinkHandlers names it, written minimally while the
 * first-commit TorlaNiaActivity.kt (job 25) stays out of the build; that file replaces this one.
 */
class TorlaNiaActivity : AppCompatActivity()
