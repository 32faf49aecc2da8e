package com.app.tgtg.activities.tabprofile.impact.orderList

import androidx.appcompat.app.AppCompatActivity

/** The order-history screen; written here only so the profile menu can open it (its own area fills it in). */
class OrderListActivity : AppCompatActivity()
