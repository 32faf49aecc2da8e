package com.app.tgtg.activities.tabprofile.impact.moneysaved

import androidx.appcompat.app.AppCompatActivity

/** The money-saved screen; written here only so the profile menu can open it (its own area fills it in). */
class MoneySavedActivity : AppCompatActivity()
