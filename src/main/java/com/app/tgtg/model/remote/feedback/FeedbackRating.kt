package com.app.tgtg.model.remote.feedback

/** How the user felt: a smiley. */
enum class FeedbackRating { HAPPY, NEUTRAL, SAD, NONE }

/** What the feedback is about. */
enum class FeedbackContext { DEFAULT }
