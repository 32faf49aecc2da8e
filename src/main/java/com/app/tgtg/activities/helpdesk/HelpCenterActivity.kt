/*
 * Opens the help screen: registers a back callback and sets the status bar colour. It may also
 * send the view model to a route chosen by intent extras. It then inflates the help navigation
 * graph, picks its start from the view model's state and sets it on the nav host. The toolbar back
 * button goes to a handler given that nav host.
 */
package com.app.tgtg.activities.helpdesk

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.backnav.BackNavCallback
import app.obnedor.callbacks.ViewActionHandler
import base.BaseActivity as HostActivity
import com.app.tgtg.R
import databinding.CheckoutRoute
import extensions.onClick
import statusbar.setStatusBarColor
import details.DetailsSection

class HelpCenterActivity : HostActivity(7) {

    lateinit var binding: CheckoutRoute
    private val viewModel: DetailsSection by viewModels()
    private val backPressedCallback = BackNavCallback(this, 9)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CheckoutRoute.inflate(layoutInflater)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        window.setStatusBarColor(this, R.color.tgtg_gray_charcoal, switchWindowDecorFitsSystemWindows = true)

        // Only the first true extra in this order is used. With GO_TO_ORDER_HELP and
        // GO_TO_JOIN_TGTG both true, only the order help route is taken. The order passed is null
        // when the view model holds no state.
        if (intent.getBooleanExtra("GO_TO_ORDER_HELP", false)) {
            viewModel.navigate(viewModel.router.orderHelpRoute(order = viewModel.state()?.order))
        } else if (intent.getBooleanExtra("GO_TO_HOW_TGTG_WORKS", false)) {
            viewModel.navigate(viewModel.router.howTgtgWorksRoute(order = viewModel.state()?.order))
        } else if (intent.getBooleanExtra("GO_TO_JOIN_TGTG", false)) {
            viewModel.navigate(viewModel.router.joinTgtgRoute(order = viewModel.state()?.order))
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.childFragmentContainerView) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.navigation_help)
        // The start screen depends on which state the view model already holds
        when {
            // A held state wins: if both state and pendingState are set, home is the start.
            viewModel.state() != null -> {
                graph.setStartDestination(R.id.home)
            }
            viewModel.pendingState() != null -> {
                graph.setStartDestination(R.id.answer)
            }
            else -> {
                graph.setStartDestination(R.id.webViewWithTitle)
            }
        }
        navHostFragment.let { controller -> controller.navController.setGraph(graph, null) }

        binding.toolbar.ivToolbarBack.onClick {
            ViewActionHandler(6, this, navHostFragment)(it)
        }

        setContentView(binding.root)
        setupToolbar()
    }

    override fun onDestroy() {
        // The callback is disposed before the superclass teardown runs.
        backPressedCallback.dispose()
        super.onDestroy()
    }
}
