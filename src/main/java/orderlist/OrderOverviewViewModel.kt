package orderlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.SettingsStore
import app.order.query.BriefOrderDao
import auth.AuthEventHandler
import crashreporting.CrashReporter
import repository.OrderRepository
import orderquery.OrderQueryCache
import repository.NotificationRepository
import repository.SpecialRewardsRepository
import repository.UserRepository
import tracking.EventTrackingManager

class OrderOverviewViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val userRepository: UserRepository,
    val notificationRepository: NotificationRepository,
    val torlaNiaRepository: SpecialRewardsRepository,
    val eventTrackingManager: EventTrackingManager,
    val settingsStore: SettingsStore,
    val crashReporter: CrashReporter,
    val orderQueryCache: OrderQueryCache,
    val briefOrderDao: BriefOrderDao,
    val authEventHandler: AuthEventHandler,
) : ViewModel()
