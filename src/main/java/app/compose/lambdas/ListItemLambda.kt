/*
 * Wraps an index-to-value lookup: for every kind, in or outside 0 to 12, invoke reads items at
 * index p1 and returns transform applied to that element.
 */
package app.compose.lambdas

class ListItemLambda(
	val kind: Int,
	val items: List<Any?>,
	val transform: Function1<Any?, Any?>,
	) : Function1<Any?, Any?> {

	fun invoke(p1: Int): Any? = when (this.kind) {
		0 -> {
			transform(items[p1])
		}
		1 -> {
			transform(items[p1])
		}
		2 -> {
			transform(items[p1])
		}
		3 -> {
			transform(items[p1])
		}
		4 -> {
			transform(items[p1])
		}
		5 -> {
			transform(items[p1])
		}
		6 -> {
			transform(items[p1])
		}
		7 -> {
			transform(items[p1])
		}
		8 -> {
			transform(items[p1])
		}
		9 -> {
			transform(items[p1])
		}
		10 -> {
			transform(items[p1])
		}
		11 -> {
			transform(items[p1])
		}
		12 -> {
			transform(items[p1])
		}
		else -> {
			transform(items[p1])
		}
	}
	/**
	 * The argument must be a Number, which is truncated by toInt; an index outside items throws.
	 */
	override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
}
