package com.app.tgtg.activities.demographics

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import demographics.DemographicsQuestionsViewModel

/** Hosts the demographics questions; once every screen is answered or skipped, the thanks. */
class DemographicsActivity : BaseActivity() {

    private val viewModel: DemographicsQuestionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DemographicsQuestionsFragment()).commitNow()
        }
    }

    /** The questions fragment finishes the activity when its last screen is answered: the thanks come first. */
    override fun finish() {
        val current = supportFragmentManager.findFragmentById(android.R.id.content)
        if (current is DemographicsQuestionsFragment && viewModel.surveyQuestions.isNotEmpty()) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DemographicsThanksFragment()).commit()
        } else {
            super.finish()
        }
    }
}
