package com.app.tgtg.activities.charity.help

import androidx.appcompat.app.AppCompatActivity

/** The donation contact form (the help area brings its content). */
class DonationContactUsActivity : AppCompatActivity()
