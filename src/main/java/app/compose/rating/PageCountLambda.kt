package app.compose.rating

// A pager's page count (kind 1: the number of rating questions).
class PageCountLambda(
    val count: Int,
    val kind: Int,
) : () -> Int {
    override fun invoke(): Int = count
}
