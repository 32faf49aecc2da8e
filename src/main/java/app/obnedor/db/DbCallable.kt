/*
 * Runs one of several jobs chosen by the integer kind, either through call or through the helper
 * methods that call dispatches to. Reads (kind 2 inline, and 0, 4, 7 and 10 through loadEntities)
 * take a DAO in target and a query object in args. They walk a cursor into a new list of model
 * objects and close the cursor in a finally block. Writes (kinds 1, 3, 5, 6, 8, 9 and 11 through
 * writeEntity) swap the roles: target is the value and args the DAO, and the write sits between
 * the database's c() and j() calls. Kinds 12 to 14 work on B9 objects, 15 and 17 run a Runnable or
 * a Va.n_2 call, and 16 and any unlisted kind go to flushCrashReports.
 */
package app.obnedor.db

import B9.G1_2
import B9.l0_2
import B9.t0_2
import B9.u0_2
import B9.x1_2
import N2.I_2
import N2.M_2
import O2.O_2
import W2.c_2
import W2.p_2
import W2.u_2
import analytics.ImpressionContextType
import analytics.ItemImpression
import android.util.Log
import androidx.lifecycle.r0_2
import com.app.tgtg.model.local.BioData
import com.app.tgtg.model.local.payment.ResumePaymentData
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.PaymentId
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.brief.BriefItemInfo
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.brief.BriefRatingInfo
import com.app.tgtg.model.remote.brief.BriefRefundOrCancelInfo
import com.app.tgtg.model.remote.brief.BriefStoreInfo
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.payment.PaymentIcons
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.RecurringPaymentInformation
import com.google.android.gms.internal.measurement.i2_2
import dao.BioDataDaoImpl
import dao.BriefOrderDaoImpl
import dao.BulkInsertDaoImpl
import dao.ImpressionDaoImpl
import dao.ResumePaymentDaoImpl
import s2.L_2
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Callable whose work is selected by [kind]; [target] and [args] hold the objects that work needs.
 */
class DbCallable : Callable<Any?> {
    /**
     * Every method here switches on this one field: call, loadEntities, writeEntity,
     * flushCrashReports and finalize. Whatever target and args hold must therefore match the types
     * that kind's branch casts them to, or a ClassCastException is thrown when the work runs.
     */
    @JvmField
    val kind: Int

    /**
     * For reads and for kinds 12 to 17 this is the object the work runs on. In writeEntity the
     * roles are reversed: target is the value being written and args holds the DAO.
     */
    @JvmField
    val target: Any?

    @JvmField
    val args: Any?

    constructor(kind: Int, target: Any?, args: Any?) {
        this.kind = kind
        this.target = target
        this.args = args
    }

    /**
     * Fills the same three fields as the first constructor, with the parameters ordered args,
     * target, kind. Which overload is picked depends only on whether the Int is passed first or
     * last.
     */
    constructor(args: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.args = args
        this.target = target
    }

    /**
     * Kind 4 read, with target a BriefOrderDaoImpl and args the query. Each column position is
     * looked up by name once before the loop and reused for every row. Every row becomes one
     * BriefOrder, and each nested part is left null only when all of its columns are null.
     */
    private fun readOrders(): ArrayList<BriefOrder> {
        val dao = target as BriefOrderDaoImpl
        val database = dao.database
        val query = args as L_2
        // The cursor is opened from the DAO's database with this query. The finally block below
        // closes it and calls e() on the query whether the loop finishes or throws.
        val cursor = Ka.b_2.J(database, query, false)
        val list: ArrayList<BriefOrder>
        try {
            val userIdColumn = r0_2.K(cursor, "userId")
            val orderIdColumn = r0_2.K(cursor, "orderId")
            val orderStateColumn = r0_2.K(cursor, "orderState")
            val orderTypeColumn = r0_2.K(cursor, "orderType")
            val lastUpdatedColumn = r0_2.K(cursor, "lastUpdatedAtUtc")
            val timeOfPurchaseColumn = r0_2.K(cursor, "timeOfPurchase")
            val invitationIdColumn = r0_2.K(cursor, "invitationId")
            val changeStateColumn = r0_2.K(cursor, "changeState")
            val isRateableColumn = r0_2.K(cursor, "isRateable")
            val overallRatingColumn = r0_2.K(cursor, "overallRating")
            val storeIdColumn = r0_2.K(cursor, "storeId")
            val storeDisplayNameColumn = r0_2.K(cursor, "storeDisplayName")
            val countryIsoCodeColumn = r0_2.K(cursor, "countryIsoCode")
            val storeLogoUrlColumn = r0_2.K(cursor, "storeLogoUrl")
            val storeTimezoneColumn = r0_2.K(cursor, "storeTimezone")
            val itemIdColumn = r0_2.K(cursor, "itemId")
            val itemNameColumn = r0_2.K(cursor, "itemName")
            val itemLogoUrlColumn = r0_2.K(cursor, "itemLogoUrl")
            val paymentStateColumn = r0_2.K(cursor, "briefPaymentState")
            val cancellingUserTypeColumn = r0_2.K(cursor, "cancellingUserType")
            val cancelledAtColumn = r0_2.K(cursor, "cancelledOrRefundedAtUtc")
            val bankDaysColumn = r0_2.K(cursor, "expectedBankProcessingDays")
            val intervalStartColumn = r0_2.K(cursor, "intervalStart")
            val intervalEndColumn = r0_2.K(cursor, "intervalEnd")
            // The row count sets the starting capacity. An empty result returns an empty list,
            // never null.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                // userId is nullable. orderId and changeState are read without an isNull check and
                // handed straight to I_2.n0 and toChangeState.
                val userId = if (cursor.isNull(userIdColumn)) null else UserId(cursor.getString(userIdColumn))
                val orderId = I_2.n0(cursor.getString(orderIdColumn))
                val orderStateName = if (cursor.isNull(orderStateColumn)) null else cursor.getString(orderStateColumn)
                // I_2.K is called only when the text is present; a null column gives a null
                // orderState without reaching K.
                val orderState = if (orderStateName == null) null else I_2.K(orderStateName)
                val orderType = if (cursor.isNull(orderTypeColumn)) {
                    null
                } else {
                    BriefOrderDaoImpl.toOrderType(dao, cursor.getString(orderTypeColumn))
                }
                // The timestamps and invitationId are kept as the stored text, with no parsing
                // here.
                val lastUpdatedAtUtc = if (cursor.isNull(lastUpdatedColumn)) null else cursor.getString(lastUpdatedColumn)
                val timeOfPurchase = if (cursor.isNull(timeOfPurchaseColumn)) null else cursor.getString(timeOfPurchaseColumn)
                val invitationId = if (cursor.isNull(invitationIdColumn)) null else cursor.getString(invitationIdColumn)
                val changeState = BriefOrderDaoImpl.toChangeState(dao, cursor.getString(changeStateColumn))
                // Rating info is built if either column has a value. For example, isRateable 0 and
                // overallRating null gives BriefRatingInfo(false, null), while both null gives no
                // rating object at all.
                val ratingInfo = if (cursor.isNull(isRateableColumn) && cursor.isNull(overallRatingColumn)) {
                    null
                } else {
                    val rateableValue: Int? = if (cursor.isNull(isRateableColumn)) null else cursor.getInt(isRateableColumn)
                    // The stored int becomes a Boolean: 0 gives false, and any other value such as
                    // 1 or 2 gives true. A null column stays null instead of turning into false.
                    val isRateable = if (rateableValue != null) rateableValue != 0 else null
                    val overallRating = if (cursor.isNull(overallRatingColumn)) null else cursor.getInt(overallRatingColumn)
                    BriefRatingInfo(isRateable, overallRating)
                }
                // The same all-null rule covers the five store columns. A single non-null column,
                // such as storeTimezone alone, is enough to build a BriefStoreInfo whose other
                // four fields are null.
                val storeInfo = if (cursor.isNull(storeIdColumn) && cursor.isNull(storeDisplayNameColumn)
                    && (cursor.isNull(countryIsoCodeColumn) && (cursor.isNull(storeLogoUrlColumn) && cursor.isNull(storeTimezoneColumn)))
                ) {
                    null
                } else {
                    val storeIdValue = if (cursor.isNull(storeIdColumn)) null else cursor.getString(storeIdColumn)
                    val storeId = if (storeIdValue == null) null else StoreId(storeIdValue)
                    val storeDisplayName = if (cursor.isNull(storeDisplayNameColumn)) null else cursor.getString(storeDisplayNameColumn)
                    val countryIsoCode = if (cursor.isNull(countryIsoCodeColumn)) null else cursor.getString(countryIsoCodeColumn)
                    val storeLogoUrl = if (cursor.isNull(storeLogoUrlColumn)) null else cursor.getString(storeLogoUrlColumn)
                    val storeTimezone = if (cursor.isNull(storeTimezoneColumn)) null else cursor.getString(storeTimezoneColumn)
                    BriefStoreInfo(storeId, storeDisplayName, countryIsoCode, storeLogoUrl, storeTimezone)
                }
                // Item info follows the same rule over three columns. ItemId is wrapped only when
                // its text is present.
                val itemInfo = if (cursor.isNull(itemIdColumn) && (cursor.isNull(itemNameColumn) && cursor.isNull(itemLogoUrlColumn))) {
                    null
                } else {
                    val itemIdValue = if (cursor.isNull(itemIdColumn)) null else cursor.getString(itemIdColumn)
                    val itemId = if (itemIdValue == null) null else ItemId(itemIdValue)
                    val itemName = if (cursor.isNull(itemNameColumn)) null else cursor.getString(itemNameColumn)
                    val itemLogoUrl = if (cursor.isNull(itemLogoUrlColumn)) null else cursor.getString(itemLogoUrlColumn)
                    BriefItemInfo(itemId, itemName, itemLogoUrl)
                }
                // Refund info is built when any of its four columns is set. Unlike orderState, the
                // payment state and cancelling user type are passed to I_2.M and I_2.J even when
                // their text is null.
                val refundInfo = if (cursor.isNull(paymentStateColumn)
                    && (cursor.isNull(cancellingUserTypeColumn) && (cursor.isNull(cancelledAtColumn) && cursor.isNull(bankDaysColumn)))
                ) {
                    null
                } else {
                    val paymentStateName = if (cursor.isNull(paymentStateColumn)) null else cursor.getString(paymentStateColumn)
                    val paymentState = I_2.M(paymentStateName)
                    val cancellingUserType = if (cursor.isNull(cancellingUserTypeColumn)) null else cursor.getString(cancellingUserTypeColumn)
                    val cancellingEntity = I_2.J(cancellingUserType)
                    val cancelledAt = if (cursor.isNull(cancelledAtColumn)) null else cursor.getString(cancelledAtColumn)
                    val bankDays: Int? = if (cursor.isNull(bankDaysColumn)) null else cursor.getInt(bankDaysColumn)
                    BriefRefundOrCancelInfo(paymentState, cancellingEntity, cancelledAt, bankDays)
                }
                // The pickup interval is built when either the start or the end is present, and it
                // carries null for the missing side.
                val pickupInterval = if (cursor.isNull(intervalStartColumn) && cursor.isNull(intervalEndColumn)) {
                    null
                } else {
                    val intervalStart = if (cursor.isNull(intervalStartColumn)) null else cursor.getString(intervalStartColumn)
                    val intervalEnd = if (cursor.isNull(intervalEndColumn)) null else cursor.getString(intervalEndColumn)
                    PickupInterval(intervalStart, intervalEnd)
                }
                list.add(
                    BriefOrder(
                        userId, orderId, orderState, orderType, ratingInfo, storeInfo, itemInfo, refundInfo,
                        pickupInterval, lastUpdatedAtUtc, timeOfPurchase, invitationId, changeState
                    )
                )
            }
        } finally {
            // Closing the cursor and calling e() sit in finally, so both also happen when a row
            // throws partway through the loop.
            cursor.close()
            query.e()
        }
        return list
    }

    /**
     * Kind 16 expects a Boolean in args and a c_2 in target. Every other kind passes target as
     * Va.q_2 and args as O_2 to Va.q_2.a and returns that result unchanged.
     */
    fun flushCrashReports(): H9.g_2 {
        val kind = this.kind
        val argument = args
        val owner = target
        when (kind) {
            16 -> {
                val send = argument as Boolean
                val task: H9.g_2
                // The false branch removes stored files, which the log text calls cached crash
                // reports. The message is written only when the tag is loggable at verbose level
                // (2).
                if (!send) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val callback = owner as c_2
                    val controller = callback.c as Va.n_2
                    val filter = Va.n_2.r
                    // First, each file in the directory at controller.g.c that passes the filter
                    // Va.n_2.r is deleted one by one. The Boolean from File.delete is ignored, so
                    // a file that cannot be removed is left in place without an error.
                    for (file in Za.b_2.m((controller.g.c as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    // Next, the three directories held in fields e, f and g of the file store go
                    // through Za.a_2.a. Only after that are q.d(null) called and an immediate
                    // value from H9.j_2.e(null) returned.
                    val fileStore = ((callback.c as Va.n_2).m.b as Za.a_2).b
                    Za.a_2.a(Za.b_2.m((fileStore.e as File).listFiles()))
                    Za.a_2.a(Za.b_2.m((fileStore.f as File).listFiles()))
                    Za.a_2.a(Za.b_2.m((fileStore.g as File).listFiles()))
                    (callback.c as Va.n_2).q.d(null)
                    task = H9.j_2.e(null)
                } else {
                    // The true branch logs at debug level (3) when the tag allows it.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val sendValue = send
                    val callback = owner as c_2
                    val dataCollection = (callback.c as Va.n_2).b
                    if (!sendValue) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (dataCollection.h as H9.h_2).d(null)
                    // d(null) on dataCollection.h runs before the chaining. Then p on callback.b
                    // receives the executor from e.a together with an i2_2 built from this
                    // callable and the same executor, and the value p returns is what kind 16
                    // yields.
                    val executor = (callback.c as Va.n_2).e.a as Executor
                    task = (callback.b as H9.g_2).p(executor, i2_2(this, executor, 0))
                }
                return task
            }
            else -> return Va.q_2.a(owner as Va.q_2, argument as O_2)
        }
    }

    /**
     * Read dispatch. Kind 0 builds p_2 rows by fixed column positions, kind 4 delegates to
     * readOrders, and kind 7 builds ItemImpression rows. Every other kind (10 from call) builds
     * ResumePaymentData rows. Each branch returns a new list, which is empty when the query
     * matches no rows.
     */
    fun loadEntities(): ArrayList<*> {
        val kind = this.kind
        val argument = args
        val owner = target
        when (kind) {
            0 -> {
                // Kind 0 has target a u_2, whose field a is the database, and args the query.
                val workSpecDao = owner as u_2
                val database = workSpecDao.a
                // c() runs before the cursor is opened, and j() runs in the outer finally, so j is
                // reached even when opening the cursor or reading a row throws. o() is reached
                // only after every row has been read.
                database.c()
                val list: ArrayList<p_2>
                try {
                    // This is the only read here that passes true as the third argument. It is
                    // also the only one that never calls e() on its query; finalize does that for
                    // kind 0.
                    val cursor = Ka.b_2.J((owner as u_2).a, argument as L_2, true)
                    try {
                        // The first pass creates one empty list per distinct value in column 0.
                        // For example, rows keyed A, B, A give two entries, A and B, because a
                        // repeated key finds its entry already present.
                        val relations = HashMap<String, ArrayList<String>>()
                        val secondRelations = HashMap<String, ArrayList<N2.j_2>>()
                        while (cursor.moveToNext()) {
                            val key = cursor.getString(0)
                            if (relations[key] == null) {
                                relations[key] = ArrayList()
                            }
                            val secondKey = cursor.getString(0)
                            if (secondRelations[secondKey] == null) {
                                secondRelations[secondKey] = ArrayList()
                            }
                        }
                        // This rewinds to before the first row so the second loop sees every row
                        // again. Without it, the next moveToNext would return false at once and
                        // the returned list would be empty.
                        cursor.moveToPosition(-1)
                        (owner as u_2).b(relations)
                        (owner as u_2).a(secondRelations)
                        // Both maps were handed to b and a on the owner just before this pass. The
                        // loop then picks up the lists stored under each row's key.
                        list = ArrayList(cursor.count)
                        while (cursor.moveToNext()) {
                            // Columns are read by fixed position, not by name: 0 to 4 and 13 to 21
                            // for the entity fields, 5 to 12 for the constraint fields. The
                            // query's select list must keep exactly this order.
                            val id = if (cursor.isNull(0)) null else cursor.getString(0)
                            // The integer codes in column 1 (state), 16 (backoff policy) and 5
                            // (network type) are turned into values by y8.a_2.r, o and p.
                            val state = y8.a_2.r(cursor.getInt(1))
                            val output = N2.j_2.a(if (cursor.isNull(2)) null else cursor.getBlob(2))
                            val attemptCount = cursor.getInt(3)
                            val generation = cursor.getInt(4)
                            val initialDelay = cursor.getLong(13)
                            val intervalDuration = cursor.getLong(14)
                            val flexDuration = cursor.getLong(15)
                            val backoffPolicy = y8.a_2.o(cursor.getInt(16))
                            val backoffDelay = cursor.getLong(17)
                            val lastEnqueueTime = cursor.getLong(18)
                            val periodCount = cursor.getInt(19)
                            val scheduleOverride = cursor.getLong(20)
                            val stopReason = cursor.getInt(21)
                            val networkType = y8.a_2.p(cursor.getInt(5))
                            // Each flag is stored as an int: 0 gives false and any non-zero value
                            // gives true.
                            val requiresCharging = cursor.getInt(6) != 0
                            val requiresDeviceIdle = cursor.getInt(7) != 0
                            val requiresBatteryNotLow = cursor.getInt(8) != 0
                            val requiresStorageNotLow = cursor.getInt(9) != 0
                            val contentUpdateDelay = cursor.getLong(10)
                            val maxContentDelay = cursor.getLong(11)
                            val contentTriggers = y8.a_2.a(if (cursor.isNull(12)) null else cursor.getBlob(12))
                            // The eight constraint columns are combined into one N2.g_2, which p_2
                            // takes as a single argument.
                            val constraints = N2.g_2(
                                networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                                requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentTriggers
                            )
                            // The key is read again from column 0. A key missing from either map
                            // gives a new empty list instead of null, so p_2 never receives a null
                            // list here.
                            val relatedList = relations[cursor.getString(0)] ?: ArrayList()
                            val secondRelatedList = secondRelations[cursor.getString(0)] ?: ArrayList()
                            list.add(
                                p_2(
                                    id, state, output, initialDelay, intervalDuration, flexDuration, constraints,
                                    attemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount,
                                    generation, scheduleOverride, stopReason, relatedList, secondRelatedList
                                )
                            )
                        }
                        (owner as u_2).a.o()
                    } finally {
                        cursor.close()
                    }
                } finally {
                    // j() always runs, whether or not o() was reached above.
                    database.j()
                }
                return list
            }
            4 -> return readOrders()
            7 -> {
                // Kind 7 read, with target an ImpressionDaoImpl and args the query. Columns are
                // found by name, as in readOrders.
                val database = (owner as ImpressionDaoImpl).database
                val query = argument as L_2
                val cursor = Ka.b_2.J(database, query, false)
                val list: ArrayList<ItemImpression>
                try {
                    val sessionIdColumn = r0_2.K(cursor, "sessionId")
                    val timeStampUtcColumn = r0_2.K(cursor, "timeStampUtc")
                    val timeStampLocalColumn = r0_2.K(cursor, "timeStampLocal")
                    val itemIdColumn = r0_2.K(cursor, "itemId")
                    val contextTypeColumn = r0_2.K(cursor, "contextType")
                    val itemStockColumn = r0_2.K(cursor, "itemStock")
                    val bucketIdColumn = r0_2.K(cursor, "discoverBucketId")
                    val horizontalPositionColumn = r0_2.K(cursor, "itemPositionHorizontal")
                    val verticalPositionColumn = r0_2.K(cursor, "itemPositionVertical")
                    val coverPictureIdColumn = r0_2.K(cursor, "coverPictureId")
                    val logoPictureIdColumn = r0_2.K(cursor, "logoPictureId")
                    val deeplinkIdColumn = r0_2.K(cursor, "deeplinkId")
                    val platformColumn = r0_2.K(cursor, "platform")
                    val versionColumn = r0_2.K(cursor, "version")
                    val storeNameColumn = r0_2.K(cursor, "storeName")
                    val idColumn = r0_2.K(cursor, "id")
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        // The session id and both timestamps are read without an isNull check. The
                        // item id goes through I_2.m0.
                        val sessionId = cursor.getString(sessionIdColumn)
                        val timeStampUtc = cursor.getString(timeStampUtcColumn)
                        val timeStampLocal = cursor.getString(timeStampLocalColumn)
                        val itemId = I_2.m0(cursor.getString(itemIdColumn))
                        val contextTypeName = if (cursor.isNull(contextTypeColumn)) null else cursor.getString(contextTypeColumn)
                        // A null column gives a null contextType. Non-null text is matched against
                        // the constant names ignoring case, so "discover" and "Discover" both give
                        // DISCOVER.
                        val contextType: ImpressionContextType?
                        if (contextTypeName != null) {
                            // names that match no constant fall back to DISCOVER
                            var match = ImpressionContextType.DISCOVER
                            for (candidate in ImpressionContextType.values()) {
                                if (candidate.name.equals(contextTypeName, true)) {
                                    match = candidate
                                    break
                                }
                            }
                            contextType = match
                        } else {
                            contextType = null
                        }
                        // This is reached only when the column was null, because the loop above
                        // always yields a constant for non-null text. The throw ends the whole
                        // read, and the finally block still closes the cursor.
                        if (contextType == null) {
                            throw IllegalStateException(
                                "Expected NON-NULL 'com.app.tgtg.services.analytics.ImpressionContextType', but it was NULL."
                            )
                        }
                        // itemStock is read with getInt and has no null branch, unlike the
                        // positions that follow.
                        val itemStock = cursor.getInt(itemStockColumn)
                        val bucketId = if (cursor.isNull(bucketIdColumn)) null else cursor.getString(bucketIdColumn)
                        val horizontalPosition = if (cursor.isNull(horizontalPositionColumn)) null else cursor.getInt(horizontalPositionColumn)
                        val verticalPosition = if (cursor.isNull(verticalPositionColumn)) null else cursor.getInt(verticalPositionColumn)
                        val coverPictureId = if (cursor.isNull(coverPictureIdColumn)) null else cursor.getString(coverPictureIdColumn)
                        val logoPictureId = if (cursor.isNull(logoPictureIdColumn)) null else cursor.getString(logoPictureIdColumn)
                        val deeplinkId = if (cursor.isNull(deeplinkIdColumn)) null else cursor.getString(deeplinkIdColumn)
                        val platform = if (cursor.isNull(platformColumn)) null else cursor.getString(platformColumn)
                        val version = if (cursor.isNull(versionColumn)) null else cursor.getString(versionColumn)
                        val storeName = if (cursor.isNull(storeNameColumn)) null else cursor.getString(storeNameColumn)
                        val impression = ItemImpression(
                            sessionId, timeStampUtc, timeStampLocal, itemId, contextType, itemStock, bucketId,
                            horizontalPosition, verticalPosition, coverPictureId, logoPictureId, deeplinkId,
                            platform, version, storeName
                        )
                        // id is not a constructor parameter. It is set on the built object
                        // afterwards from the id column, before the object is added to the list.
                        impression.id = cursor.getLong(idColumn)
                        list.add(impression)
                    }
                } finally {
                    cursor.close()
                    query.e()
                }
                return list
            }
            else -> {
                // Reached by kind 10 and any other kind not listed above. target must be a
                // ResumePaymentDaoImpl and args the query.
                val dao = owner as ResumePaymentDaoImpl
                val query = argument as L_2
                val cursor = Ka.b_2.J(dao.database, query, false)
                val list: ArrayList<ResumePaymentData>
                try {
                    val orderCreatedAtColumn = r0_2.K(cursor, "orderCreatedAt")
                    val orderIdColumn = r0_2.K(cursor, "orderId")
                    val paymentIdColumn = r0_2.K(cursor, "paymentId")
                    val itemIdColumn = r0_2.K(cursor, "itemId")
                    val returnUrlColumn = r0_2.K(cursor, "returnUrl")
                    val isDonationColumn = r0_2.K(cursor, "isDonation")
                    val paymentsColumn = r0_2.K(cursor, "listOfPayments")
                    val providerTypeColumn = r0_2.K(cursor, "providerType")
                    val paymentProviderColumn = r0_2.K(cursor, "paymentProvider")
                    val paymentTypeColumn = r0_2.K(cursor, "paymentType")
                    val cardIdentifierColumn = r0_2.K(cursor, "cardIdentifier")
                    val displayValueColumn = r0_2.K(cursor, "displayValue")
                    val vouchersEnabledColumn = r0_2.K(cursor, "hasVouchersEnabled")
                    val adyenPayloadColumn = r0_2.K(cursor, "adyenPayload")
                    val saveCardColumn = r0_2.K(cursor, "saveCard")
                    val cardStatusColumn = r0_2.K(cursor, "cardStatus")
                    val showZipcodeColumn = r0_2.K(cursor, "showZipcode")
                    val isPreferredColumn = r0_2.K(cursor, "isPreferred")
                    val recurringDisplayValueColumn = r0_2.K(cursor, "recurringInfo_displayValue")
                    val recurringIdColumn = r0_2.K(cursor, "recurringInfo_recurringId")
                    val recurringItemsLeftColumn = r0_2.K(cursor, "recurringInfo_itemsLeft")
                    val smallIconsColumn = r0_2.K(cursor, "smallIcons")
                    val largeIconsColumn = r0_2.K(cursor, "largeIcons")
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        // orderCreatedAt is read as a long. orderId and itemId go through I_2.n0
                        // and I_2.m0, and paymentId is wrapped only when present.
                        val orderCreatedAt = cursor.getLong(orderCreatedAtColumn)
                        val orderId = I_2.n0(cursor.getString(orderIdColumn))
                        val paymentIdValue = if (cursor.isNull(paymentIdColumn)) null else cursor.getString(paymentIdColumn)
                        val paymentId = if (paymentIdValue == null) null else PaymentId(paymentIdValue)
                        val itemId = I_2.m0(cursor.getString(itemIdColumn))
                        val returnUrl = cursor.getString(returnUrlColumn)
                        val isDonation = cursor.getInt(isDonationColumn) != 0
                        // listOfPayments holds JSON text, decoded with the default
                        // kotlinx.serialization Json into a list of Payments. Malformed text makes
                        // decodeFromString throw, which ends the whole read, while finally still
                        // closes the cursor.
                        val paymentsJson = cursor.getString(paymentsColumn)
                        val json = kotlinx.serialization.json.Json.Default
                        @Suppress("UNCHECKED_CAST")
                        val payments = json.decodeFromString(gd.d_2(Payments.Companion.serializer(), 0), paymentsJson) as List<Payments>
                        // The provider type, provider and payment type go through the DAO's
                        // converters only when their column is non-null. cardStatus, below, is
                        // converted without that check.
                        val providerType = if (cursor.isNull(providerTypeColumn)) {
                            null
                        } else {
                            ResumePaymentDaoImpl.toProviderType(dao, cursor.getString(providerTypeColumn))
                        }
                        val paymentProvider = if (cursor.isNull(paymentProviderColumn)) {
                            null
                        } else {
                            ResumePaymentDaoImpl.toPaymentProvider(dao, cursor.getString(paymentProviderColumn))
                        }
                        val paymentType = if (cursor.isNull(paymentTypeColumn)) {
                            null
                        } else {
                            ResumePaymentDaoImpl.toPaymentType(dao, cursor.getString(paymentTypeColumn))
                        }
                        val cardIdentifier = if (cursor.isNull(cardIdentifierColumn)) null else cursor.getString(cardIdentifierColumn)
                        val displayValue = if (cursor.isNull(displayValueColumn)) null else cursor.getString(displayValueColumn)
                        val hasVouchersEnabled = cursor.getInt(vouchersEnabledColumn) != 0
                        val adyenPayload = if (cursor.isNull(adyenPayloadColumn)) null else cursor.getString(adyenPayloadColumn)
                        val saveCard = cursor.getInt(saveCardColumn) != 0
                        val cardStatus = ResumePaymentDaoImpl.toCardStatus(dao, cursor.getString(cardStatusColumn))
                        val showZipcode = cursor.getInt(showZipcodeColumn) != 0
                        val isPreferred = cursor.getInt(isPreferredColumn) != 0
                        // Recurring info is built when any of its three columns is set. itemsLeft
                        // is read with getInt without an isNull check, unlike the two text fields.
                        val recurringInfo = if (cursor.isNull(recurringDisplayValueColumn)
                            && (cursor.isNull(recurringIdColumn) && cursor.isNull(recurringItemsLeftColumn))
                        ) {
                            null
                        } else {
                            val recurringDisplayValue = if (cursor.isNull(recurringDisplayValueColumn)) null else cursor.getString(recurringDisplayValueColumn)
                            val recurringId = if (cursor.isNull(recurringIdColumn)) null else cursor.getString(recurringIdColumn)
                            val itemsLeft = cursor.getInt(recurringItemsLeftColumn)
                            RecurringPaymentInformation(recurringDisplayValue, recurringId, itemsLeft)
                        }
                        // Icons are built when either column is set. Each side's text, possibly
                        // null, goes through I_2.b0, and a null result for either side throws
                        // IllegalStateException.
                        val icons = if (cursor.isNull(smallIconsColumn) && cursor.isNull(largeIconsColumn)) {
                            null
                        } else {
                            val smallIconsJson = if (cursor.isNull(smallIconsColumn)) null else cursor.getString(smallIconsColumn)
                            val smallIcons = I_2.b0(smallIconsJson)
                                ?: throw IllegalStateException(
                                    "Expected NON-NULL 'kotlin.collections.List<com.app.tgtg.model.remote.payment.Icon>', but it was NULL."
                                )
                            val largeIconsJson = if (cursor.isNull(largeIconsColumn)) null else cursor.getString(largeIconsColumn)
                            val largeIcons = I_2.b0(largeIconsJson)
                                ?: throw IllegalStateException(
                                    "Expected NON-NULL 'kotlin.collections.List<com.app.tgtg.model.remote.payment.Icon>', but it was NULL."
                                )
                            PaymentIcons(smallIcons, largeIcons)
                        }
                        // All card and provider fields are grouped into one PaymentMethods. That
                        // object is then passed to ResumePaymentData together with the order-level
                        // values.
                        val methods = PaymentMethods(
                            providerType, paymentProvider, paymentType, recurringInfo, icons, cardIdentifier,
                            displayValue, hasVouchersEnabled, adyenPayload, saveCard, cardStatus, showZipcode, isPreferred
                        )
                        list.add(ResumePaymentData(orderCreatedAt, methods, orderId, paymentId, itemId, returnUrl, isDonation, payments))
                    }
                } finally {
                    cursor.close()
                    query.e()
                }
                return list
            }
        }
    }

    /**
     * Write dispatch. Here args is always the DAO and target the value. Kinds 1 and 6 run the
     * DAO's held statement with target as a string at position 1. Kinds 3, 5, 8, 9 and the rest
     * (11 from call) hand target to the DAO's insertAdapter. Each write sits between c() and j()
     * on the database, and o() runs only once the write has returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun writeEntity() {
        val kind = this.kind
        val value = target
        val dao = args
        when (kind) {
            1 -> {
                val statementHolder = (dao as BioDataDaoImpl).statement
                val statement = statementHolder.a()
                // The statement comes from a() and gets the value through l before c() is called.
                // The outer finally hands it back through d() once the inner block ends, whether n
                // succeeded or threw.
                statement.l(1, value as String)
                try {
                    (dao as BioDataDaoImpl).database.c()
                    try {
                        // If n throws, o() is skipped but j() in the inner finally still runs.
                        statement.n()
                        (dao as BioDataDaoImpl).database.o()
                    } finally {
                        (dao as BioDataDaoImpl).database.j()
                    }
                } finally {
                    statementHolder.d(statement)
                }
            }
            // Kind 3 passes one BioData to the adapter's g.
            3 -> {
                val database = (dao as BioDataDaoImpl).database
                database.c()
                try {
                    (dao as BioDataDaoImpl).insertAdapter.g(value as BioData)
                    (dao as BioDataDaoImpl).database.o()
                } finally {
                    database.j()
                }
            }
            // Kind 5 passes the whole list of BriefOrder to the adapter's f, so every element is
            // written inside a single c()/j() bracket.
            5 -> {
                val database = (dao as BriefOrderDaoImpl).database
                database.c()
                try {
                    (dao as BriefOrderDaoImpl).insertAdapter.f(value as List<BriefOrder>)
                    (dao as BriefOrderDaoImpl).database.o()
                } finally {
                    database.j()
                }
            }
            // This has the same shape as kind 1, using the statement holder and database of
            // BriefOrderDaoImpl instead.
            6 -> {
                val statementHolder = (dao as BriefOrderDaoImpl).statement
                val statement = statementHolder.a()
                statement.l(1, value as String)
                try {
                    (dao as BriefOrderDaoImpl).database.c()
                    try {
                        statement.n()
                        (dao as BriefOrderDaoImpl).database.o()
                    } finally {
                        (dao as BriefOrderDaoImpl).database.j()
                    }
                } finally {
                    statementHolder.d(statement)
                }
            }
            // Kind 8 passes one ItemImpression to the adapter's g.
            8 -> {
                val database = (dao as ImpressionDaoImpl).database
                database.c()
                try {
                    (dao as ImpressionDaoImpl).insertAdapter.g(value as ItemImpression)
                    (dao as ImpressionDaoImpl).database.o()
                } finally {
                    database.j()
                }
            }
            // Kind 9 casts target to Iterable<Nothing>, so the element type is not checked here.
            // The adapter's g receives the whole iterable in one call.
            9 -> {
                val database = (dao as BulkInsertDaoImpl).database
                database.c()
                try {
                    (dao as BulkInsertDaoImpl).insertAdapter.g(value as Iterable<Nothing>)
                    (dao as BulkInsertDaoImpl).database.o()
                } finally {
                    database.j()
                }
            }
            else -> {
                // Reached by kind 11 from call and by any other kind not listed. It writes one
                // ResumePaymentData.
                val database = (dao as ResumePaymentDaoImpl).database
                database.c()
                try {
                    (dao as ResumePaymentDaoImpl).insertAdapter.g(value as ResumePaymentData)
                    (dao as ResumePaymentDaoImpl).database.o()
                } finally {
                    database.j()
                }
            }
        }
    }

    /**
     * Returns the list for reads, Unit for writes, a String for kind 2, the B9 results for 12 to
     * 14, and null for 15 and 17. Any kind not listed, including negatives, goes to
     * flushCrashReports, which sends it to its Va.q_2 branch.
     */
    override fun call(): Any? {
        val kind = this.kind
        val argument = args
        val owner = target
        // This stays null unless both consent checks in kind 14 pass.
        var appInstanceId: String? = null
        when (kind) {
            0 -> return loadEntities()
            1 -> {
                writeEntity()
                return Unit
            }
            // Kind 2 expects a single text value, with target a BioDataDaoImpl and args the query.
            2 -> {
                val database = (owner as BioDataDaoImpl).database
                val query = argument as L_2
                val cursor = Ka.b_2.J(database, query, false)
                try {
                    // Only the first row's first column is used, and any extra rows are ignored.
                    // An empty result or a null value throws, and finally still closes the cursor
                    // and calls e().
                    if (!cursor.moveToFirst() || cursor.isNull(0)) {
                        throw IllegalStateException(
                            "The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>."
                        )
                    }
                    return cursor.getString(0)
                } finally {
                    cursor.close()
                    query.e()
                }
            }
            3 -> {
                writeEntity()
                return Unit
            }
            4 -> return loadEntities()
            5 -> {
                writeEntity()
                return Unit
            }
            6 -> {
                writeEntity()
                return Unit
            }
            7 -> return loadEntities()
            8 -> {
                writeEntity()
                return Unit
            }
            9 -> {
                writeEntity()
                return Unit
            }
            // Kind 10 falls to the last branch of loadEntities and returns ResumePaymentData rows.
            10 -> return loadEntities()
            11 -> {
                writeEntity()
                return Unit
            }
            // Kind 12 calls Z() on service.g before using it. It then takes the id from G1_2.a,
            // fetches a bundle through j, and wraps the result in B9.h_2.
            12 -> {
                val service = owner as l0_2
                service.g.Z()
                val appId = (argument as G1_2).a
                val bundle = service.g.j(appId)
                return B9.h_2(bundle)
            }
            // Kind 13 also calls Z() first, then passes the store to x1_2.p before calling v0 on
            // it with the String from args.
            13 -> {
                val service = owner as l0_2
                service.g.Z()
                val store = service.g.c
                x1_2.p(store)
                return store.v0(argument as String)
            }
            // Kind 14 takes an x1_2 in target and a G1_2 in args. The id is passed to M_2.F before
            // the lookup.
            14 -> {
                val scheduler = owner as x1_2
                val metadata = argument as G1_2
                val appId = metadata.a
                M_2.F(appId)
                val consent = scheduler.F(appId)
                val storage = t0_2.ANALYTICS_STORAGE
                // Both must allow ANALYTICS_STORAGE: the value from scheduler.F(appId) and the one
                // built by u0_2.e from metadata.v. If either refuses, the message is logged and
                // null is returned.
                if (consent.i(storage) && u0_2.e(100, metadata.v).i(storage)) {
                    appInstanceId = scheduler.h(metadata).g()
                } else {
                    scheduler.f().o.b("Analytics storage consent denied. Returning null app instance id")
                }
                return appInstanceId
            }
            // Kind 15 runs the Runnable from args on the calling thread before returning null.
            15 -> {
                when (kind) {
                    15 -> (argument as Runnable).run()
                    else -> Va.n_2.a(owner as Va.n_2, argument as String, false)
                }
                return null
            }
            16 -> return flushCrashReports()
            // For kind 17 the inner when does not match 15, so its second branch runs. target must
            // be a Va.n_2 and args a String, passed to Va.n_2.a with false, and null is returned.
            17 -> {
                when (kind) {
                    15 -> (argument as Runnable).run()
                    else -> Va.n_2.a(owner as Va.n_2, argument as String, false)
                }
                return null
            }
            else -> return flushCrashReports()
        }
    }

    /**
     * Only kind 0 does anything here: e() is called on the query in args, which the kind 0 branch
     * of loadEntities never calls itself. Reads of kinds 2, 4, 7 and 10 already call e() in their
     * own finally blocks.
     */
    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            0 -> (args as L_2).e()
            else -> {}
        }
    }
}
