package com.app.tgtg.activities.main

import base.BaseActivity

/**
 * The main screen: hosts the tabs (Discover, Browse, Favourites, Orders, Profile).
 */
class MainActivity : BaseActivity()
