/*
 * Bundles several click handlers into one Function0: id picks the branch that invoke runs, and the
 * untyped slots first to fourth carry that branch's captured objects. Those objects are cast back
 * to concrete types only when the callback fires. The two secondary constructors fix ids 4 and 1
 * and reorder their arguments into the slots those branches read, while CheckoutContent builds id
 * 0 with the primary constructor. Ids 0 to 4 are matched explicitly, and any other id runs the
 * RatingQuestionsFragment branch.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import T.b1_2
import T.i
import T.i0_2
import T.k0_2
import T.s1_2
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.View
import charity.CharityOrderViewModel
import charity.DownloadDocumentJob
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.payment.PaymentMethods
import compat.ReceiverCompat
import databinding.ActivityCharityOrderBinding
import documents.DocumentType
import download.DownloadCompleteReceiver
import java.io.File
import orderview.CharityOrderView
import progress.ProgressHelper
import rating.NextQuestionJob
import util.AppUtils
import orders.CheckoutViewModel

/** Shared click callback; [id] selects which of the captured actions runs. */
class ActionCallback(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function0<Unit> {

    /**
     * Puts countryCode in first and the fragment in second, which is the slot layout that branch 4
     * casts.
     */
    constructor(fragment: AddPhoneNumberFragment, countryCode: k0_2<*>, phoneNumber: k0_2<*>, errorRes: i0_2) :
        this(4, countryCode, fragment, phoneNumber, errorRes)

    /**
     * Puts firstAnswer, onTrack, onSubmit and secondAnswer in first to fourth, which is the slot
     * layout that branch 1 casts.
     */
    constructor(onTrack: Function1<*, *>, onSubmit: Function2<*, *, *>, firstAnswer: k0_2<*>, secondAnswer: k0_2<*>) :
        this(1, firstAnswer, onTrack, onSubmit, secondAnswer)

    /**
     * A wrong object in a slot still compiles and only throws ClassCastException when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (id) {
            0 -> {
                val paymentSheetVisible = first as k0_2<Boolean>
                val fragment = second as CheckoutFragment
                val paymentMethods = third as s1_2<*>
                val paymentMethodsLoading = fourth as s1_2<*>
                // The sheet is shown and the event tracked only when no PaymentMethods value is
                // present and loading is false. If methods are loaded, or a load is still running,
                // the view model's payment methods are opened instead.
                if ((paymentMethods.value as PaymentMethods?) == null && !(paymentMethodsLoading.value as Boolean)) {
                    paymentSheetVisible.value = true
                    val viewModel: CheckoutViewModel = fragment.viewModel
                    val event = AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD
                    val param = AnalyticsParam.ITEM_TYPE
                    // With no current item, the ITEM_TYPE parameter is paired with null.
                    val item: BasicItem? = fragment.viewModel.currentItem()
                    val itemType = item?.itemTypeForTrackingValue()
                    val pairs = arrayOf(Pair(param, itemType))
                    viewModel.trackEvent(event, tc.a0_2.f(*pairs))
                } else {
                    fragment.viewModel.openPaymentMethods(fragment)
                    fragment.viewModel.onPaymentMethodsOpened()
                }
            }
            // Example: answers "" and "ok" track "answer" and submit (null, "ok"). Two empty
            // answers track "skip" and submit (null, null).
            1 -> {
                val onTrack = second as Function1<String, Any?>
                val onSubmit = third as Function2<String?, String?, Any?>
                val firstAnswer: s1_2<*> = first as k0_2<*>
                val secondAnswer: s1_2<*> = fourth as k0_2<*>
                // Both values are cast to non-null String, so a null answer throws here instead of
                // counting as empty.
                if ((firstAnswer.value as String).length == 0 && (secondAnswer.value as String).length == 0) {
                    onTrack.invoke("skip")
                } else {
                    onTrack.invoke("answer")
                }
                val value = firstAnswer.value as String
                val firstText = if (value.length <= 0) null else value
                val value1 = secondAnswer.value as String
                onSubmit.invoke(firstText, if (value1.length > 0) value1 else null)
            }
            2 -> {
                val view: View = first as CharityOrderView
                val url = second as String
                val type = third as DocumentType
                val orderId = fourth as String
                val context: Context = view.context
                val activity = context as CharityOrderActivity
                val viewModel: CharityOrderViewModel = activity.viewModel
                var file: File? = null
                // Any lookup exception leaves file null, so a failed lookup is handled like a
                // missing file and leads to a download.
                try {
                    file = viewModel.fileManager.findDownloadedFile(type, viewModel.documentName())
                } catch (e: Exception) {
                    // No stored copy; the document is downloaded below
                }
                if (file != null) {
                    activity.openDocument(file, url, type, orderId)
                } else {
                    val progressHelper: ProgressHelper = activity.progressHelper
                    val binding: ActivityCharityOrderBinding = activity.binding
                    progressHelper.show(binding.loadingContainer)
                    // The receiver is kept on activity.downloadReceiver and registered for
                    // DOWNLOAD_COMPLETE before DownloadDocumentJob is launched, so it is listening
                    // before the download starts.
                    val receiver = DownloadCompleteReceiver(activity, type, url, orderId)
                    activity.downloadReceiver = receiver
                    // API level 33 and up registers through ReceiverCompat; older levels call
                    // registerReceiver with the same filter.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ReceiverCompat.register(activity, receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
                    } else {
                        activity.registerReceiver(receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
                    }
                    val downloadViewModel: CharityOrderViewModel = activity.viewModel
                    // The job runs in the view model's viewModelScope, not in a scope owned by the
                    // activity.
                    Va.g_2.A(
                        downloadViewModel.viewModelScope,
                        Pc.T_2.b,
                        null,
                        DownloadDocumentJob(downloadViewModel, type, url, orderId, null),
                        2
                    )
                }
            }
            3 -> {
                val onOrderAction = first as Function3<OrderId, String, String, Any?>
                val orderId = second as String
                val firstText = third as String
                val secondText = fourth as String
                // The raw order id string is wrapped in OrderId before the callback receives it.
                onOrderAction.invoke(OrderId(orderId), firstText, secondText)
            }
            4 -> {
                val fragment = second as AddPhoneNumberFragment
                val countryCode: s1_2<*> = first as k0_2<*>
                val phoneNumber: s1_2<*> = third as k0_2<*>
                val errorRes = fourth as i0_2
                var value = countryCode.value as String
                // Example: "46" becomes "+46", and "+46" is left as it is.
                if (!value.startsWith("+", false)) {
                    value = "+" + value
                }
                // An empty number and an invalid number report the same error resource through
                // errorRes. Only a non-empty, valid number is submitted.
                if ((phoneNumber.value as String).length > 0) {
                    // The joined string, e.g. "+46701234567", is what gets validated, while
                    // submitPhoneNumber receives code and number separately.
                    if (AppUtils.isInvalidPhoneNumber(value + (phoneNumber.value as String))) {
                        (errorRes as b1_2).i(2132019003)
                    } else {
                        fragment.viewModel.submitPhoneNumber(value, phoneNumber.value as String)
                    }
                } else {
                    (errorRes as b1_2).i(2132019003)
                }
            }
            else -> {
                // Every id outside 0 to 4 lands here. a_2.c is called with the focus manager
                // first, then NextQuestionJob is launched on the captured scope with the fragment
                // and pager state.
                val focusManager = first as j0.h_2
                val scope = second as kotlinx.coroutines.CoroutineScope
                val fragment = third as RatingQuestionsFragment
                val pagerState = fourth as J.K_2
                com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.a_2.c(focusManager)
                Va.g_2.A(scope, null, null, NextQuestionJob(fragment, pagerState, null), 3)
            }
        }
    }
}
