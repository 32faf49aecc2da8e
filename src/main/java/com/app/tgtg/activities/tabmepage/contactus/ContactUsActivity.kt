package com.app.tgtg.activities.tabmepage.contactus

import app.backnav.BackNavCallback
import C6.ContactUsViewModel
import C6.OrderStatusPopup
import C6.collectOrderList
import C6.confirmEmail
import C6.loadOrders
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.collection.LongSparseArray
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.model.remote.brief.BriefOrder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Contact us: the user's orders to pick the one the message is about; a delivery issue then asks
 * the e-mail to answer to, any other issue cancels the order. A popup tells the result.
 */
class ContactUsActivity : BaseActivity() {

    val viewModel: ContactUsViewModel by viewModels()

    val loadingDialog: Dialog by lazy { Dialog(this) }

    /** The order list's rows, keyed by position. */
    val orderListState = MutableStateFlow(LongSparseArray<BriefOrder>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 27))
        setContentView(R.layout.activity_contact_us)
        val orderList = findViewById<RecyclerView>(R.id.orderList)
        orderList.layoutManager = LinearLayoutManager(this)
        viewModel.viewData.observe(this) { orders ->
            orderListState.value = LongSparseArray<BriefOrder>().apply { orders.forEachIndexed { i, order -> put(i.toLong(), order) } }
        }
        viewModel.isLoading.observe(this) { if (it) loadingDialog.show() else loadingDialog.dismiss() }
        viewModel.popupState.observe(this) { state ->
            OrderStatusPopup(this).apply { onDismiss = Runnable { finish() } }.showForState(state)
        }
        viewModel.emailError.observe(this) { findViewById<EditText>(R.id.emailInput).error = getString(R.string.contact_email_invalid) }
        viewModel.cancelError.observe(this) { Toast.makeText(this, R.string.contact_cancel_refused, Toast.LENGTH_LONG).show() }
        findViewById<View>(R.id.confirmEmailButton).setOnClickListener {
            viewModel.isLoading.setValue(true)
            val email = findViewById<EditText>(R.id.emailInput).text.toString().trim()
            viewModel.viewModelScope.launch { viewModel.confirmEmail(email) }
        }
        lifecycleScope.launch { collectOrderList(orderList) }
        viewModel.viewModelScope.launch { viewModel.loadOrders() }
    }

    fun showLoading() = viewModel.isLoading.setValue(true)

    /** The inquiries the message holds, one row each, and the button that adds one. */
    class Binding(val inquiriesLayout: LinearLayout, val addInquiry: View)

    val binding by lazy { Binding(LinearLayout(this), View(this)) }

    /** The inquiries, in the order of their rows. */
    class ContactItems(val items: MutableList<Any?> = ArrayList())

    val contactItems = ContactItems()

    companion object {
        /** Another inquiry can be added while fewer than two are held. */
        @JvmStatic
        fun setViews(canAdd: Boolean, addInquiry: View) {
            addInquiry.visibility = if (canAdd) View.VISIBLE else View.GONE
        }
    }

    /** Asks the e-mail support answers to, the user's own filled in. */
    fun showEmailConfirmation() {
        findViewById<View>(R.id.emailGroup).visibility = View.VISIBLE
        findViewById<EditText>(R.id.emailInput).setText(viewModel.userRepository.getUser().userData.email)
    }
}
