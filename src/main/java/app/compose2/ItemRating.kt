package app.compose2

/** One rated side of an item (e.g. its quality) and its average out of five. */
class ItemRating(val title: String, val rating: Double)
