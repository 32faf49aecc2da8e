/*
 * Builds the voucher navigation graph as a NavGraphBuilder callback in two passes. The kind 0
 * instance hands r0_2.U the start route "screen_list", the route "vouchers" and a kind 1 copy of
 * itself. That copy adds three routes through r0_2.q, each with its content wrapped in b_2.
 */
package app.vouchers.ui

import T.k0_2
import androidx.lifecycle.r0_2
import app.obnedor.callbacks.NavRouteLambda
import b0.b_2
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class VoucherNavGraph(
    val activity: VoucherActivity,
    val navController: NavHostController,
    val state: k0_2<*>,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // The argument must be a NavGraphBuilder, and any other type throws ClassCastException.
        val p = p1 as NavGraphBuilder
        // kind 0 registers the nested graph, other kinds add its screens
        when (kind) {
            0 -> {
                r0_2.U(
                    p,
                    "screen_list",
                    "vouchers",
                    VoucherNavGraph(activity, navController, state, 1)
                )
            }

            else -> {
                // The list and expired routes share VoucherScreenContent, told apart only by kind
                // 0 and 1, while the details route uses NavRouteLambda with the shared state.
                r0_2.q(
                    p, "screen_list", null,
                    b_2(true, 262804612, VoucherScreenContent(0, navController, activity)),
                    126,
                )
                r0_2.q(
                    p, "screen_details", null,
                    b_2(true, -252275141, NavRouteLambda(4, activity, state)),
                    126,
                )
                r0_2.q(
                    p,
                    "screen_expired",
                    null,
                    b_2(true, -406048196, VoucherScreenContent(1, navController, activity)),
                    126,
                )
            }
        }
        // Unit is returned only to satisfy the Function1<Any?, Any> signature, since all the work
        // happens on the builder.
        return Unit
    }
}
