package app.picker

/** Where a picker list reports the row the user picked (a country, a diet). */
interface SaveIconVisibility {
    fun onPicked(item: Any)
}
