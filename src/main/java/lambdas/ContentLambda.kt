/*
 * Composable callback that hands its captured content, enabled flag and flags to
 * BackHandling.backHandler, setting the lowest bit of the changed mask.
 */
package lambdas

import backhandling.BackHandling
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.Composer

class ContentLambda(
  val changedBits: Int,
  val enabled: Boolean,
  val content: Function0<Unit>,
  val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    BackHandling.backHandler(changedBits or 1, flags, p1, content, enabled)
  }
}
