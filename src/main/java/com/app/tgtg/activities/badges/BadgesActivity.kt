package com.app.tgtg.activities.badges

import androidx.appcompat.app.AppCompatActivity

/** The badges screen (the profile area brings its content). */
class BadgesActivity : AppCompatActivity()
