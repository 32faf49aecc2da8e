package com.app.tgtg.activities.main.fragments.manufacturers

import androidx.appcompat.app.AppCompatActivity

/** A manufacturer item's details (ITEM_ID, TRACKING_BUCKET extras). */
class ManufacturerItemDetailsActivity : AppCompatActivity()
