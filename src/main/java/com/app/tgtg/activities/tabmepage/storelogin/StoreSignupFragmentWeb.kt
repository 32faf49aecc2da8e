package com.app.tgtg.activities.tabmepage.storelogin

import webview.WebViewFragment

/** The store signup page on the web. */
class StoreSignupFragmentWeb : WebViewFragment()
