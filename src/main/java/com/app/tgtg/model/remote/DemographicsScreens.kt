package com.app.tgtg.model.remote

/** The demographics question screens, in the order they are asked. */
enum class DemographicsScreens {
    GENDER,
    HOW_OFTEN_FRUGAL,
    DIETARY_PREFERENCES,
    SURVEY_OTHER_SKIP,
}
