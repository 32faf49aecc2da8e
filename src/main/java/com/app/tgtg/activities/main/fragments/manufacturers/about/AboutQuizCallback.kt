package com.app.tgtg.activities.main.fragments.manufacturers.about

/** The host of the about quiz: it keeps the five answers. */
interface AboutQuizCallback
