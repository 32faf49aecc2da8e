package com.app.tgtg.model.remote.item

/** A city guide shown with items. */
open class CityGuide
