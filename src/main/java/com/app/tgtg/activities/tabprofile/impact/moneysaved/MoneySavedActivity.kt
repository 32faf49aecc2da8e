package com.app.tgtg.activities.tabprofile.impact.moneysaved

import androidx.appcompat.app.AppCompatActivity

/** The money-saved screen the profile menu opens; nothing in the code tells what it shows beyond the profile's own money-saved card. */
class MoneySavedActivity : AppCompatActivity()
