package com.app.tgtg.activities.survey.bringmagic

import androidx.appcompat.app.AppCompatActivity

/** The bring-back-the-magic survey (its content comes with its area). */
class BringBackMagicActivity : AppCompatActivity()
