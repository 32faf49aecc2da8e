package app.order.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.app.tgtg.model.remote.order.Order
import kotlin.jvm.internal.Ref

/** The order card's body: logo framed in the state colour, state icon, store and subtitle ([OrderHeaderCard]). */
@Composable
fun ColumnScope.OrderCardContent(modifier: Modifier, highlightColor: Color, order: Order, iconRes: Int?, subtitle: String?) {
    val colour = Ref.LongRef().also { it.element = highlightColor.value.toLong() }
    val icon = Ref.ObjectRef<Int?>().also { it.element = iconRes }
    val text = Ref.ObjectRef<String?>().also { it.element = subtitle }
    OrderHeaderCard(modifier, colour, order, icon, text).invoke(this, currentComposer, 0)
}
