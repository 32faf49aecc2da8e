package app.rating

/** Takes the stars a user gives an order. */
fun interface RatingHandler {
    fun onRating(rating: Int)

    companion object {
        @JvmStatic
        fun submitRating(handler: RatingHandler, rating: Int) = handler.onRating(rating)
    }
}
