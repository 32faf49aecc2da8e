/*
 * Builds one object per call, picked by an integer id fixed at construction. get() runs the branch
 * for that id. The branch gathers collaborators from singletonCImpl's provider fields and static
 * provide functions, from activityRetainedCImpl's savedStateHandle and from
 * ActivityRetainedComponent.providePaymentActions, then calls one constructor. Anything
 * constructed inline in a branch, such as CharityRepository, ListEventHelper or MapApiWrapper, is
 * new on every call; whether provider values are shared is up to those providers. The result goes
 * out through an unchecked cast to T, so a caller's id must match the T it asks for; ids 0 through
 * 74 have branches and any other id throws AssertionError.
 */
package app.di

import address.AddressListener
import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import api.ApiModule
import kotlinx.coroutines.CoroutineScope
import attribution.AppsFlyerWrapper
import auth.AuthEventHandler
import autorefund.AutoRefundViewModel
import app.profile.AvatarSettingsRepository
import app.badges.BadgeViewModel
import cart.CartViewModel
import charity.CharityRepository
import charity.CharityViewModel
import app.charity.detail.CharityDetailViewModel
import checks.NullCheck
import infoviews.TrackingConsentViewModel
import C6.ContactUsViewModel
import dagger.hilt.android.internal.Contexts as ContextHelper
import crashreporting.CrashReporter
import details.DetailsSection
import app.discover.DiscoverViewModel
import discoverlist.DiscoverListViewModel
import donation.DonationViewModel
import emailprompt.EmailPromptViewModel
import events.ListEventHelper
import factory.AppViewModelFactory
import favorites.FavoritesScreenViewModel
import features.AppFeatureRepository
import filter.FilterViewModel
import seltaria.SeltaRiaViewModel
import app.seltaria.favorites.SeltaRiaFavoritesViewModel
import helpdesk.HelpDeskConstants
import holder.UserRepositoryHolder
import home.ItemHistoryViewModel
import home.SharedNavigationState
import purchase.PostPurchaseViewModel
import javax.inject.Provider as InstanceProvider
import X6.InviteFriendsViewModel
import invitehelper.InviteFriendsViewModelHelper
import app.invitefriends.InviteFriendsViewModel as InviteRewardsViewModel
import item.ItemViewModel
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsViewModel
import lambdas.LambdasViewModel
import lifecycleowner.LifecycleOwnerHelper
import app.login.account.AccountViewModel
import loading.LoadingController
import login.UserLoginViewModel
import maplocation.MapLocationHelper
import notificationprefs.NotificationPreferences
import reminders.ReminderViewModel
import notificationsettings.NotificationSettingsViewModel
import app.order.OrderViewModel
import order.ViewModelHolder
import api.OrderApiService
import repository.OrderRepository
import app.orderdetail.OrderDetailViewModel
import o6.RatingQuestionsViewModel
import app.order.viewmodel.OrderViewModel as OrderOverviewViewModel
import orderpayment.OrderPaymentHandler
import app.order.query.BriefOrderDao
import orderquery.OrderQueryCache
import orderquery.OrderQueryRepository
import orders.CheckoutViewModel
import orders.OrdersViewModel
import app.rewards.compose.OrderViewModel as OrderStatusViewModel
import payment.PaymentActions
import paymentcheckout.PaymentCheckoutViewModel
import demographics.DemographicsQuestionsViewModel
import phonechange.PhoneNumberViewModel
import picker.PickerViewModel
import preferences.AppSettings
import preferences.FiltersRepository
import preferences.PreferencesStore
import preferences.TokenStore
import profileimage.ProfileImageViewModel
import redeemcode.RedeemCodeViewModel
import repository.AuthRepository
import repository.BadgeRepository
import repository.ConfigRepository
import repository.ContactApiInterface
import repository.ImageRepository
import repository.ItemRepository
import repository.MapApiWrapper
import repository.NotificationRepository
import repository.PreferenceRepository
import repository.ProfileRepository
import repository.RecentItemsRepository
import repository.RewardsRepository
import repository.SpecialRewardsRepository
import repository.UserRepository
import repository.VoucherRepository
import repository.VoucherWalletRepository
import app.dordevio.RewardsNotRedeemedSurveyViewModel
import app.dordevio.RewardsRedeemedSurveyViewModel
import app.server.ui.ServerViewModel
import session.SessionManager
import session.UserSessionViewModel
import settings.AppInfoProvider
import app.model.DeviceInfo
import settings.NavigationState
import app.model.SettingsStore
import settingsscreen.SettingsViewModel
import purchase.PurchaseViewModel
import app.torlania.viewmodel.TorlaNiaViewModel
import stampcard.StampCardViewModel
import stampcardstate.StampCardState
import store.StoreViewModel
import store.StoreViewTracker
import stores.StoreDetailViewModel
import stores.StoreListViewModel
import stores.StoreSuggestionViewModel
import tracking.EventTrackingManager
import trackorder.TrackingViewModel
import manageaccount.ManageAccountViewModel as UserViewModel
import app.user.UserViewModel as UserProfileViewModel
import userstate.UserStateViewModel
import util.ComposeUpdater
import app.vouchers.ui.VoucherViewModel
import wallet.WalletViewModel
import welcome.WelcomeViewModel
import widget.FavouriteWidgetRepository
import java.util.UUID

class SwitchingProvider<T : Any>(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedComponent,
    @JvmField val id: Int,
) : InstanceProvider<T> {
    /**
     * The suppression covers the `as T` at the end of every branch. T is erased at runtime, so
     * that cast checks nothing here. A provider built with id 3 but typed
     * SwitchingProvider<String> still returns a StampCardState. The ClassCastException only shows
     * up at the caller, at the point where the value is stored or used as a String.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // The when expression is the whole body, and its value is the object built by the branch
        // matching id. The `provider.get() as X` casts inside the branches are checked casts,
        // unlike the final `as T`. If a provider yields something that is not X,
        // ClassCastException is thrown at that line and nothing is returned for this id. An id
        // outside 0..74, such as 75 or -1, reaches the else branch, and the thrown AssertionError
        // carries the id as its message, e.g. "75".
        return when (id) {
            // Builds AutoRefundViewModel. The brief order DAO is obtained by a direct call to the
            // static SingletonCImpl.provideBriefOrderDao on each get(), not through a provider
            // field. Ids 10, 38 and 69 obtain it the same way, so how long a DAO lives is decided
            // inside that function, not here.
            0 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val contactApiInterface = singletonCImpl.contactApiInterfaceProvider.get() as ContactApiInterface
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val providesBriefOrderDao = SingletonCImpl.provideBriefOrderDao(singletonCImpl)
                // Arguments are positional: handle, tracking, contact API, order repository, DAO.
                // Changing the parameter order of AutoRefundViewModel needs the same change in
                // this call, or it fails to compile wherever adjacent types differ.
                val autoRefundViewModel = AutoRefundViewModel(savedStateHandle, eventTracking, contactApiInterface, orderRepository, providesBriefOrderDao)
                autoRefundViewModel as T
            }
            // BadgeViewModel takes seven collaborators. The saved-state handle is the only one
            // read from activityRetainedCImpl; the other six come from singletonCImpl provider
            // fields, in the same order as the constructor parameters.
            1 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val badgeRepository = singletonCImpl.badgeRepositoryProvider.get() as BadgeRepository
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val badgeViewModel = BadgeViewModel(savedStateHandle, badgeRepository, preferencesStore, itemRepository, userRepository, favouriteWidgetRepository, eventTracking)
                badgeViewModel as T
            }
            // ApiModule is not taken from a provider but constructed here around the config
            // repository. Every get() for id 2 therefore yields a separate ApiModule instance,
            // even when configRepositoryProvider hands back the same repository each time.
            2 -> {
                val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
                val apiModule = ApiModule(configRepository)
                apiModule as T
            }
            // StampCardState needs only the event tracking manager and is constructed fresh on
            // every call, so two injections through this provider never share one state object.
            3 -> {
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val stampCardState = StampCardState(eventTracking)
                stampCardState as T
            }
            // StampCardViewModel has no saved-state handle; all four of its inputs come from
            // singletonCImpl providers, passed in the order they are fetched.
            4 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val preferenceRepository = singletonCImpl.preferenceRepositoryProvider.get() as PreferenceRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val stampCardViewModel = StampCardViewModel(itemRepository, preferenceRepository, eventTracking, favouriteWidgetRepository)
                stampCardViewModel as T
            }
            // The settings store comes from the static SingletonCImpl.provideSettingsStore rather
            // than a provider field. Ids 5, 23, 33, 34, 42, 43, 48, 50, 55, 64 and 69 call it the
            // same way, so a change to how SettingsStore is obtained affects all of them at once.
            5 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val preferenceRepository = singletonCImpl.preferenceRepositoryProvider.get() as PreferenceRepository
                val filtersRepository = singletonCImpl.filtersRepositoryProvider.get() as FiltersRepository
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val rewardsRepository = singletonCImpl.rewardsRepositoryProvider.get() as RewardsRepository
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                // ListEventHelper is constructed inline with no arguments, so each
                // DiscoverListViewModel gets its own helper. No helper is shared between view
                // models built through this provider.
                val listEventHelper = ListEventHelper()
                // DiscoverListViewModel receives nine positional arguments. Seven come from
                // provider fields, the settings store comes from the static function and the
                // helper is made just above; none reads the saved-state handle.
                val discoverListViewModel = DiscoverListViewModel(itemRepository, eventTracking, preferencesStore, preferenceRepository, filtersRepository, providesSettingsStore, rewardsRepository, favouriteWidgetRepository, listEventHelper)
                discoverListViewModel as T
            }
            // SessionManager wraps only the user repository and is built anew on every get(), so
            // each injection point holds its own SessionManager around whatever repository the
            // provider returns.
            6 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val sessionManager = SessionManager(userRepository)
                sessionManager as T
            }
            7 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                // This context is reached through activityRetainedCImpl.singletonComponent. Ids 10 and
                // 48 instead read singletonCImpl.applicationContextModule directly.
                val context: Context = activityRetainedCImpl.singletonComponent.applicationContextModule.context
                NullCheck.requireProvided(context)
                // CharityRepository is built from the context rather than pulled from a provider.
                // Ids 7, 30 and 46 each construct their own, so the view models from those ids
                // never hold the same repository instance.
                val charityRepository = CharityRepository(context)
                val charityViewModel = CharityViewModel(savedStateHandle, charityRepository)
                charityViewModel as T
            }
            8 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                // providePaymentActions is a static function on ActivityRetainedComponent and takes
                // activityRetainedCImpl, not singletonCImpl. Ids 8, 16, 30, 37, 48 and 64 use it.
                val paymentActions = ActivityRetainedComponent.providePaymentActions(activityRetainedCImpl)
                // The user repository provider is asked a second time, and the result is passed as
                // the fifth argument. OrderViewModel thus receives two user repository values,
                // which are the same object only if userRepositoryProvider hands out one instance.
                val userRepository2 = singletonCImpl.userRepositoryProvider.get() as UserRepository
                // This OrderViewModel is app.order.OrderViewModel. Two other classes share that
                // simple name and are imported under aliases: OrderStatusViewModel (id 38) and
                // OrderOverviewViewModel (id 69). Editing those imports can change which class an
                // id builds without any compile error in the branch.
                val orderViewModel = OrderViewModel(savedStateHandle, userRepository, eventTracking, paymentActions, userRepository2)
                orderViewModel as T
            }
            // The local is named personalizationViewModel, but it holds a
            // DemographicsQuestionsViewModel built from the user repository and the event tracking
            // manager, in that argument order.
            9 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val personalizationViewModel = DemographicsQuestionsViewModel(userRepository, eventTracking)
                personalizationViewModel as T
            }
            10 -> {
                // ContextHelper is Hilt's Contexts; getApplication obtains the Application from
                // the context held in singletonCImpl.applicationContextModule. Id 48 uses the same
                // lookup, while ids 7, 30 and 46 take a plain Context through
                // activityRetainedCImpl.singletonComponent instead.
                val application: Application = ContextHelper.getApplication(singletonCImpl.applicationContextModule.context)
                NullCheck.requireProvided(application)
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val providesBriefOrderDao = SingletonCImpl.provideBriefOrderDao(singletonCImpl)
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val contactApiInterface = singletonCImpl.contactApiInterfaceProvider.get() as ContactApiInterface
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
                // ContactUsViewModel takes eight positional arguments, with the Application first
                // and the saved-state handle second. Order repository and brief order DAO sit next
                // to each other, followed by tracking, contact API, user repository and config
                // repository.
                val contactUsViewModel = ContactUsViewModel(application, savedStateHandle, orderRepository, providesBriefOrderDao, eventTracking, contactApiInterface, userRepository, configRepository)
                contactUsViewModel as T
            }
            // WalletViewModel takes the user repository and the event tracking manager in that
            // order. Ids 49, 53, 58 and 59 fetch the same pair and pass it in the same order to
            // their own constructors.
            11 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val walletViewModel = WalletViewModel(userRepository, eventTracking)
                walletViewModel as T
            }
            // DiscoverViewModel gets six inputs, all from singletonCImpl provider fields, and no
            // saved-state handle. It shares the item, filter and favourite-widget repositories'
            // providers with DiscoverListViewModel in id 5.
            12 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val preferenceRepository = singletonCImpl.preferenceRepositoryProvider.get() as PreferenceRepository
                val filtersRepository = singletonCImpl.filtersRepositoryProvider.get() as FiltersRepository
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val discoverViewModel = DiscoverViewModel(itemRepository, userRepository, eventTracking, preferenceRepository, filtersRepository, favouriteWidgetRepository)
                discoverViewModel as T
            }
            // DonationViewModel needs only the saved-state handle and the contact API interface.
            // Ids 0, 10 and 56 request the contact API interface from the same provider.
            13 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val contactApiInterface = singletonCImpl.contactApiInterfaceProvider.get() as ContactApiInterface
                val donationViewModel = DonationViewModel(savedStateHandle, contactApiInterface)
                donationViewModel as T
            }
            // CharityDetailViewModel takes the item repository first and the saved-state handle
            // second. The fetch order here follows that argument order.
            14 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val charityDetailViewModel = CharityDetailViewModel(itemRepository, savedStateHandle, eventTracking)
                charityDetailViewModel as T
            }
            // PaymentCheckoutViewModel reads its navigation state from navigationStateProvider.
            // Ids 15, 21, 30 and 37 all take it from that provider, so any state kept there is
            // visible to each of those view models only if the provider returns one shared
            // instance.
            15 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val preferenceRepository = singletonCImpl.preferenceRepositoryProvider.get() as PreferenceRepository
                val navigationState = singletonCImpl.navigationStateProvider.get() as NavigationState
                val paymentCheckoutViewModel = PaymentCheckoutViewModel(itemRepository, eventTracking, savedStateHandle, preferenceRepository, navigationState)
                paymentCheckoutViewModel as T
            }
            // OrderPaymentHandler combines the order API service and tracking from singletonCImpl
            // with payment actions from ActivityRetainedComponent. This branch therefore depends
            // on both component references passed to this provider's constructor.
            16 -> {
                val orderApiService = singletonCImpl.orderApiServiceProvider.get() as OrderApiService
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val paymentActions = ActivityRetainedComponent.providePaymentActions(activityRetainedCImpl)
                val orderPaymentHandler = OrderPaymentHandler(orderApiService, eventTracking, paymentActions)
                orderPaymentHandler as T
            }
            // PickerViewModel takes the saved-state handle first, followed by four singletonCImpl
            // values: user, tracking, config and item repository.
            17 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val pickerViewModel = PickerViewModel(savedStateHandle, userRepository, eventTracking, configRepository, itemRepository)
                pickerViewModel as T
            }
            // EmailPromptViewModel takes tracking before the order API service and, unlike most
            // branches, receives no user repository.
            18 -> {
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val orderApiService = singletonCImpl.orderApiServiceProvider.get() as OrderApiService
                val emailPromptViewModel = EmailPromptViewModel(eventTracking, orderApiService)
                emailPromptViewModel as T
            }
            // FilterViewModel takes the filters repository and tracking. It draws on the same
            // filtersRepositoryProvider as ids 5, 12 and 34.
            19 -> {
                val filtersRepository = singletonCImpl.filtersRepositoryProvider.get() as FiltersRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val filterViewModel = FilterViewModel(filtersRepository, eventTracking)
                filterViewModel as T
            }
            20 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                // SeltaRiaFavoritesViewModel depends only on the item repository.
                val seltaRiaFavoritesViewModel = SeltaRiaFavoritesViewModel(itemRepository)
                seltaRiaFavoritesViewModel as T
            }
            // SeltaRiaViewModel takes the same six inputs, in the same order, as CheckoutViewModel
            // in id 37. The only difference is that id 37 adds payment actions as a seventh
            // argument.
            21 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val preferenceRepository = singletonCImpl.preferenceRepositoryProvider.get() as PreferenceRepository
                val navigationState = singletonCImpl.navigationStateProvider.get() as NavigationState
                val seltaRiaViewModel = SeltaRiaViewModel(itemRepository, eventTracking, savedStateHandle, preferencesStore, preferenceRepository, navigationState)
                seltaRiaViewModel as T
            }
            // FavoritesScreenViewModel gets six singletonCImpl values, among them the rewards
            // repository, which only this branch and id 5 request.
            22 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val rewardsRepository = singletonCImpl.rewardsRepositoryProvider.get() as RewardsRepository
                val preferenceRepository = singletonCImpl.preferenceRepositoryProvider.get() as PreferenceRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val favoritesScreenViewModel = FavoritesScreenViewModel(itemRepository, rewardsRepository, preferenceRepository, userRepository, eventTracking, favouriteWidgetRepository)
                favoritesScreenViewModel as T
            }
            // OrdersViewModel receives both a PreferenceRepository and a PreferencesStore from
            // separate providers, plus the settings store from the static function. That makes
            // seven positional arguments with no saved-state handle.
            23 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val preferenceRepository = singletonCImpl.preferenceRepositoryProvider.get() as PreferenceRepository
                val orderApiService = singletonCImpl.orderApiServiceProvider.get() as OrderApiService
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val ordersViewModel = OrdersViewModel(itemRepository, userRepository, eventTracking, preferenceRepository, orderApiService, providesSettingsStore, preferencesStore)
                ordersViewModel as T
            }
            // AppViewModelFactory is constructed here rather than injected from a provider. Each
            // get() yields a new factory holding the user repository, tracking and
            // favourite-widget repository passed to it.
            24 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val appViewModelFactory = AppViewModelFactory(userRepository, eventTracking, favouriteWidgetRepository)
                appViewModelFactory as T
            }
            25 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                // The repository for HelpDeskConstants is read through
                // activityRetainedCImpl.singletonComponent, and the one for DetailsSection through
                // singletonCImpl. Each comes from a separate get() call.
                val userRepository2 = activityRetainedCImpl.singletonComponent.userRepositoryProvider.get() as UserRepository
                // HelpDeskConstants is constructed on every call around the repository fetched
                // just above, so each DetailsSection gets its own instance.
                val helpDeskConstants = HelpDeskConstants(userRepository2)
                // DetailsSection takes the HelpDeskConstants built one line earlier as its last
                // argument, so that object must exist before this call.
                val detailsSection = DetailsSection(savedStateHandle, userRepository, eventTracking, helpDeskConstants)
                detailsSection as T
            }
            // RedeemCodeViewModel depends only on the item repository, passed as its single
            // argument.
            26 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val redeemCodeViewModel = RedeemCodeViewModel(itemRepository)
                redeemCodeViewModel as T
            }
            // ItemHistoryViewModel is the only branch that reads recentItemsRepositoryProvider. It
            // pairs that repository with the event tracking manager.
            27 -> {
                val recentItemsRepository = singletonCImpl.recentItemsRepositoryProvider.get() as RecentItemsRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val itemHistoryViewModel = ItemHistoryViewModel(recentItemsRepository, eventTracking)
                itemHistoryViewModel as T
            }
            // This InviteFriendsViewModel is X6.InviteFriendsViewModel; id 29 builds
            // app.invitefriends.InviteFriendsViewModel under the alias InviteRewardsViewModel.
            // This is the only branch that fetches the wrapper from the attribution package.
            28 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val appsFlyerWrapper = singletonCImpl.appsFlyerWrapperProvider.get() as AppsFlyerWrapper
                val inviteFriendsViewModel = InviteFriendsViewModel(userRepository, eventTracking, savedStateHandle, appsFlyerWrapper)
                inviteFriendsViewModel as T
            }
            // The argument order differs from id 28: here the saved-state handle comes first,
            // while there it is third.
            29 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val inviteRewardsViewModel = InviteRewardsViewModel(savedStateHandle, userRepository, eventTracking)
                inviteRewardsViewModel as T
            }
            // Of ItemViewModel's ten arguments, three come through the activity-retained side: the
            // saved-state handle, the CharityRepository (built from the context read through
            // activityRetainedCImpl.singletonComponent) and the payment actions. The other seven
            // come from singletonCImpl providers.
            30 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val context: Context = activityRetainedCImpl.singletonComponent.applicationContextModule.context
                NullCheck.requireProvided(context)
                val charityRepository = CharityRepository(context)
                val paymentActions = ActivityRetainedComponent.providePaymentActions(activityRetainedCImpl)
                val preferenceRepository = singletonCImpl.preferenceRepositoryProvider.get() as PreferenceRepository
                val navigationState = singletonCImpl.navigationStateProvider.get() as NavigationState
                // ItemViewModel's argument order is item, user, tracking, handle, preferences
                // store, favourite widget, charity, payment actions, preference repository,
                // navigation state. Several neighbours share no type, so a wrong order would not
                // compile.
                val itemViewModel = ItemViewModel(itemRepository, userRepository, eventTracking, savedStateHandle, preferencesStore, favouriteWidgetRepository, charityRepository, paymentActions, preferenceRepository, navigationState)
                itemViewModel as T
            }
            31 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                // UserRepositoryHolder has a no-argument constructor and receives its repository
                // by property assignment. The assignment below must stay before the return, or
                // callers would get the holder before userRepository is set.
                val userRepositoryHolder = UserRepositoryHolder()
                userRepositoryHolder.userRepository = userRepository
                userRepositoryHolder as T
            }
            32 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                // The order API service is read through activityRetainedCImpl.singletonComponent here,
                // and only MapApiWrapper receives it.
                val orderApiService = activityRetainedCImpl.singletonComponent.orderApiServiceProvider.get() as OrderApiService
                // MapApiWrapper is created on each call from the order API service, so every
                // MapLocationHelper gets its own wrapper.
                val mapApiWrapper = MapApiWrapper(orderApiService)
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                // MapLocationHelper gets the wrapper as its second argument, between the item
                // repository and the user repository.
                val mapLocationHelper = MapLocationHelper(itemRepository, mapApiWrapper, userRepository, preferencesStore, eventTracking)
                mapLocationHelper as T
            }
            // LoadingController gets nine inputs. It is the only branch that calls
            // SingletonCImpl.provideLifecycleOwnerHelper, and one of two, with id 70, that reads
            // tokenStoreProvider.
            33 -> {
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val authRepository = singletonCImpl.authRepositoryProvider.get() as AuthRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
                val imageRepository = singletonCImpl.imageRepositoryProvider.get() as ImageRepository
                val lifecycleOwnerHelper = SingletonCImpl.provideLifecycleOwnerHelper(singletonCImpl)
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val tokenStore = singletonCImpl.tokenStoreProvider.get() as TokenStore
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val loadingController = LoadingController(preferencesStore, authRepository, userRepository, configRepository, imageRepository, lifecycleOwnerHelper, eventTracking, tokenStore, providesSettingsStore)
                loadingController as T
            }
            // SharedNavigationState is built from twelve positional inputs. The notification
            // manager comes from the static provideNotificationManager, as in id 44, and the auth
            // event handler from authEventHandlerProvider, as in id 69.
            34 -> {
                val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val notificationRepository = singletonCImpl.notificationRepositoryProvider.get() as NotificationRepository
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val notificationManagerCompat: NotificationManagerCompat = SingletonCImpl.provideNotificationManager(singletonCImpl)
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val filtersRepository = singletonCImpl.filtersRepositoryProvider.get() as FiltersRepository
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
                val authEventHandler = singletonCImpl.authEventHandlerProvider.get() as AuthEventHandler
                val sharedNavigationState = SharedNavigationState(configRepository, userRepository, notificationRepository, preferencesStore, orderRepository, notificationManagerCompat, providesSettingsStore, eventTracking, filtersRepository, favouriteWidgetRepository, profileRepository, authEventHandler)
                sharedNavigationState as T
            }
            // UserViewModel is an alias for manageaccount.ManageAccountViewModel;
            // app.user.UserViewModel is built by id 53 under the alias UserProfileViewModel. The
            // value from torlaNiaRepositoryProvider is cast to SpecialRewardsRepository, as in ids
            // 63 and 69.
            35 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val authRepository = singletonCImpl.authRepositoryProvider.get() as AuthRepository
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
                val torlaNiaRepository = singletonCImpl.torlaNiaRepositoryProvider.get() as SpecialRewardsRepository
                val userViewModel = UserViewModel(savedStateHandle, userRepository, eventTracking, authRepository, favouriteWidgetRepository, itemRepository, profileRepository, torlaNiaRepository)
                userViewModel as T
            }
            36 -> {
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                // AddressListener is constructed with no arguments, so a new listener is returned
                // on every get().
                val addressListener = AddressListener()
                addressListener as T
            }
            // CheckoutViewModel receives the inputs of id 21 plus payment actions from
            // ActivityRetainedComponent as its seventh argument.
            37 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val preferenceRepository = singletonCImpl.preferenceRepositoryProvider.get() as PreferenceRepository
                val navigationState = singletonCImpl.navigationStateProvider.get() as NavigationState
                val paymentActions = ActivityRetainedComponent.providePaymentActions(activityRetainedCImpl)
                val checkoutViewModel = CheckoutViewModel(itemRepository, eventTracking, savedStateHandle, preferencesStore, preferenceRepository, navigationState, paymentActions)
                checkoutViewModel as T
            }
            // OrderStatusViewModel is an alias for app.rewards.compose.OrderViewModel. It takes
            // the handle, order repository, tracking, brief order DAO and order API service in
            // that order.
            38 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val providesBriefOrderDao = SingletonCImpl.provideBriefOrderDao(singletonCImpl)
                val orderApiService = singletonCImpl.orderApiServiceProvider.get() as OrderApiService
                val orderStatusViewModel = OrderStatusViewModel(savedStateHandle, orderRepository, eventTracking, providesBriefOrderDao, orderApiService)
                orderStatusViewModel as T
            }
            // InviteFriendsViewModelHelper is built here from the user repository and tracking,
            // the same pair id 39 shares with several view models.
            39 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val inviteFriendsViewModelHelper = InviteFriendsViewModelHelper(userRepository, eventTracking)
                inviteFriendsViewModelHelper as T
            }
            // UserStateViewModel takes only the user repository. Id 41 builds UserSessionViewModel
            // from the same single input.
            40 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val userStateViewModel = UserStateViewModel(userRepository)
                userStateViewModel as T
            }
            41 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val userSessionViewModel = UserSessionViewModel(userRepository)
                userSessionViewModel as T
            }
            // AppFeatureRepository is constructed on each call from the user repository, the
            // settings store and tracking, so it is not shared between injection points served by
            // this provider.
            42 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val appFeatureRepository = AppFeatureRepository(userRepository, providesSettingsStore, eventTracking)
                appFeatureRepository as T
            }
            // NotificationPreferences takes the saved-state handle last, after the user
            // repository, tracking and settings store.
            43 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val notificationPreferences = NotificationPreferences(userRepository, eventTracking, providesSettingsStore, savedStateHandle)
                notificationPreferences as T
            }
            // The local is named notificationsViewModel but holds a ReminderViewModel. The
            // notification manager comes from SingletonCImpl.provideNotificationManager, as in id
            // 34.
            44 -> {
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val notificationManagerCompat: NotificationManagerCompat = SingletonCImpl.provideNotificationManager(singletonCImpl)
                val notificationsViewModel = ReminderViewModel(preferencesStore, userRepository, eventTracking, notificationManagerCompat)
                notificationsViewModel as T
            }
            // The local is named shareViewModel but holds a PurchaseViewModel, built from the
            // order repository, user repository and tracking.
            45 -> {
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val shareViewModel = PurchaseViewModel(orderRepository, userRepository, eventTracking)
                shareViewModel as T
            }
            // OrderDetailViewModel gets a CharityRepository constructed here from the context read
            // through activityRetainedCImpl.singletonComponent, the same path ids 7 and 30 use.
            46 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val context: Context = activityRetainedCImpl.singletonComponent.applicationContextModule.context
                NullCheck.requireProvided(context)
                val charityRepository = CharityRepository(context)
                val orderDetailViewModel = OrderDetailViewModel(savedStateHandle, orderRepository, userRepository, eventTracking, charityRepository)
                orderDetailViewModel as T
            }
            // TrackingViewModel is the only branch using
            // SingletonCImpl.provideOrderQueryRepository. The explicit OrderQueryRepository type
            // on the local makes the compiler check that function's return type.
            47 -> {
                val orderApiService = singletonCImpl.orderApiServiceProvider.get() as OrderApiService
                val orderQueryRepository: OrderQueryRepository = SingletonCImpl.provideOrderQueryRepository(singletonCImpl)
                val trackingViewModel = TrackingViewModel(orderApiService, orderQueryRepository)
                trackingViewModel as T
            }
            // ViewModelHolder gets the Application from Hilt's Contexts lookup, as in id 10. It
            // also gets an AppInfoProvider made fresh per call. The explicit PaymentActions and
            // SettingsStore types on the locals make the compiler check what the static functions
            // return.
            48 -> {
                val application: Application = ContextHelper.getApplication(singletonCImpl.applicationContextModule.context)
                NullCheck.requireProvided(application)
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val paymentActions: PaymentActions = ActivityRetainedComponent.providePaymentActions(activityRetainedCImpl)
                val appInfoProvider = AppInfoProvider()
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val providesSettingsStore: SettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val viewModelHolder = ViewModelHolder(application, savedStateHandle, paymentActions, appInfoProvider, eventTracking, providesSettingsStore)
                viewModelHolder as T
            }
            // PhoneNumberViewModel takes the user repository first, even though tracking is
            // fetched first; only the order of the constructor arguments matters.
            49 -> {
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val phoneNumberViewModel = PhoneNumberViewModel(userRepository, eventTracking)
                phoneNumberViewModel as T
            }
            // ProfileImageViewModel takes five arguments, starting with the saved-state handle and
            // ending with the user repository.
            50 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val profileImageViewModel = ProfileImageViewModel(savedStateHandle, eventTracking, orderRepository, providesSettingsStore, userRepository)
                profileImageViewModel as T
            }
            // WelcomeViewModel takes the saved-state handle first, then the user, favourite-widget
            // and item repositories.
            51 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val welcomeViewModel = WelcomeViewModel(savedStateHandle, userRepository, favouriteWidgetRepository, itemRepository)
                welcomeViewModel as T
            }
            // AvatarSettingsRepository is constructed on each call rather than provided.
            // deviceInfoProvider is read only by ids 52, 60 and 61.
            52 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val profileRepository = singletonCImpl.profileRepositoryProvider.get() as ProfileRepository
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val deviceInfo = singletonCImpl.deviceInfoProvider.get() as DeviceInfo
                val avatarSettingsRepository = AvatarSettingsRepository(userRepository, profileRepository, orderRepository, eventTracking, deviceInfo)
                avatarSettingsRepository as T
            }
            // UserProfileViewModel is an alias for app.user.UserViewModel, distinct from the
            // UserViewModel alias used in id 35.
            53 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val userProfileViewModel = UserProfileViewModel(userRepository, eventTracking)
                userProfileViewModel as T
            }
            // CartViewModel takes the user repository before the saved-state handle, then tracking
            // and the item repository.
            54 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val cartViewModel = CartViewModel(userRepository, savedStateHandle, eventTracking, itemRepository)
                cartViewModel as T
            }
            // NotificationSettingsViewModel combines the handle, user repository, settings store
            // and tracking, in that order.
            55 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val notificationSettingsViewModel = NotificationSettingsViewModel(savedStateHandle, userRepository, providesSettingsStore, eventTracking)
                notificationSettingsViewModel as T
            }
            // StoreSuggestionViewModel takes tracking first, then the user repository and the
            // contact API interface.
            56 -> {
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val contactApiInterface = singletonCImpl.contactApiInterfaceProvider.get() as ContactApiInterface
                val storeSuggestionViewModel = StoreSuggestionViewModel(eventTracking, userRepository, contactApiInterface)
                storeSuggestionViewModel as T
            }
            // LambdasViewModel is built from the order repository and tracking only.
            57 -> {
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val lambdasViewModel = LambdasViewModel(orderRepository, eventTracking)
                lambdasViewModel as T
            }
            // RewardsNotRedeemedSurveyViewModel and RewardsRedeemedSurveyViewModel in id 59 take
            // identical inputs in identical order.
            58 -> {
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val rewardsNotRedeemedSurveyViewModel = RewardsNotRedeemedSurveyViewModel(userRepository, eventTracking)
                rewardsNotRedeemedSurveyViewModel as T
            }
            59 -> {
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val rewardsRedeemedSurveyViewModel = RewardsRedeemedSurveyViewModel(userRepository, eventTracking)
                rewardsRedeemedSurveyViewModel as T
            }
            // ServerViewModel takes the config repository and device info, both from
            // singletonCImpl providers.
            60 -> {
                val configRepository = singletonCImpl.configRepositoryProvider.get() as ConfigRepository
                val deviceInfo = singletonCImpl.deviceInfoProvider.get() as DeviceInfo
                val serverViewModel = ServerViewModel(configRepository, deviceInfo)
                serverViewModel as T
            }
            // SettingsViewModel receives six singletonCImpl values, including the auth repository
            // that ids 33, 35 and 64 also use.
            61 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val authRepository = singletonCImpl.authRepositoryProvider.get() as AuthRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val favouriteWidgetRepository = singletonCImpl.favouriteWidgetRepositoryProvider.get() as FavouriteWidgetRepository
                val deviceInfo = singletonCImpl.deviceInfoProvider.get() as DeviceInfo
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val settingsViewModel = SettingsViewModel(userRepository, authRepository, eventTracking, favouriteWidgetRepository, deviceInfo, itemRepository)
                settingsViewModel as T
            }
            // The local is named orderListViewModel but holds a RatingQuestionsViewModel, which
            // takes the order repository before the saved-state handle.
            62 -> {
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val orderListViewModel = RatingQuestionsViewModel(orderRepository, savedStateHandle, eventTracking)
                orderListViewModel as T
            }
            // TorlaNiaViewModel takes the value from torlaNiaRepositoryProvider, cast to
            // SpecialRewardsRepository, plus tracking.
            63 -> {
                val torlaNiaRepository = singletonCImpl.torlaNiaRepositoryProvider.get() as SpecialRewardsRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val torlaNiaViewModel = TorlaNiaViewModel(torlaNiaRepository, eventTracking)
                torlaNiaViewModel as T
            }
            // AccountViewModel is the only branch that reads coroutineScopeProvider; the scope is
            // passed as its first argument. Its eight inputs span both components: payment actions
            // and the handle come from activityRetainedCImpl.
            64 -> {
                val coroutineScope = singletonCImpl.coroutineScopeProvider.get() as CoroutineScope
                val imageRepository = singletonCImpl.imageRepositoryProvider.get() as ImageRepository
                val authRepository = singletonCImpl.authRepositoryProvider.get() as AuthRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val paymentActions = ActivityRetainedComponent.providePaymentActions(activityRetainedCImpl)
                val accountViewModel = AccountViewModel(coroutineScope, imageRepository, authRepository, userRepository, eventTracking, savedStateHandle, providesSettingsStore, paymentActions)
                accountViewModel as T
            }
            // StoreListViewModel depends only on the user repository.
            65 -> {
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val storeListViewModel = StoreListViewModel(userRepository)
                storeListViewModel as T
            }
            // Ids 66, 67 and 68 are the only ones using voucherRepositoryProvider.
            // StoreDetailViewModel takes tracking first.
            66 -> {
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val voucherRepository = singletonCImpl.voucherRepositoryProvider.get() as VoucherRepository
                val storeDetailViewModel = StoreDetailViewModel(eventTracking, userRepository, voucherRepository)
                storeDetailViewModel as T
            }
            // StoreViewModel takes the voucher repository, tracking, preferences store and handle,
            // followed by the item repository.
            67 -> {
                val voucherRepository = singletonCImpl.voucherRepositoryProvider.get() as VoucherRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                val storeViewModel = StoreViewModel(voucherRepository, eventTracking, preferencesStore, savedStateHandle, itemRepository)
                storeViewModel as T
            }
            // StoreViewTracker takes exactly the first four arguments of StoreViewModel in id 67,
            // in the same order, and no item repository.
            68 -> {
                val voucherRepository = singletonCImpl.voucherRepositoryProvider.get() as VoucherRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val preferencesStore = singletonCImpl.preferencesStoreProvider.get() as PreferencesStore
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val storeViewTracker = StoreViewTracker(voucherRepository, eventTracking, preferencesStore, savedStateHandle)
                storeViewTracker as T
            }
            // OrderOverviewViewModel, an alias for app.order.viewmodel.OrderViewModel, gets eleven
            // positional arguments. This is the only branch that reads crashReporterProvider or
            // calls provideOrderQueryCache. The explicit types on those two locals make the
            // compiler check what the static functions return.
            69 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val orderRepository = singletonCImpl.orderRepositoryProvider.get() as OrderRepository
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val notificationRepository = singletonCImpl.notificationRepositoryProvider.get() as NotificationRepository
                val torlaNiaRepository = singletonCImpl.torlaNiaRepositoryProvider.get() as SpecialRewardsRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val providesSettingsStore = SingletonCImpl.provideSettingsStore(singletonCImpl)
                val crashReporter = singletonCImpl.crashReporterProvider.get() as CrashReporter
                val orderQueryCache: OrderQueryCache = SingletonCImpl.provideOrderQueryCache(singletonCImpl)
                val providesBriefOrderDao: BriefOrderDao = SingletonCImpl.provideBriefOrderDao(singletonCImpl)
                val authEventHandler = singletonCImpl.authEventHandlerProvider.get() as AuthEventHandler
                val orderOverviewViewModel = OrderOverviewViewModel(savedStateHandle, orderRepository, userRepository, notificationRepository, torlaNiaRepository, eventTracking, providesSettingsStore, crashReporter, orderQueryCache, providesBriefOrderDao, authEventHandler)
                orderOverviewViewModel as T
            }
            70 -> {
                // The explicit SavedStateHandle type documents and checks the property type this
                // branch relies on.
                val savedStateHandle: SavedStateHandle = activityRetainedCImpl.savedStateHandle
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                val tokenStore = singletonCImpl.tokenStoreProvider.get() as TokenStore
                val appSettings = singletonCImpl.appSettingsProvider.get() as AppSettings
                // Reuse the stored consent screen id, or create and store one on first use
                var consentScreenUUID = AppSettings.appsettings.getString("consentScreenUUID", null)
                if (consentScreenUUID == null) {
                    // UUID.randomUUID returns a random id whose toString form is 36 characters in
                    // the 8-4-4-4-12 hex layout. It is written back under the same
                    // "consentScreenUUID" key, so the next get() for id 70 finds it and does not
                    // generate again.
                    consentScreenUUID = UUID.randomUUID().toString()
                    ComposeUpdater.putString(AppSettings.appsettings, "consentScreenUUID", consentScreenUUID)
                }
                // After the null branch above, consentScreenUUID holds either the stored string or
                // the one just generated. The value passed to the view model is that string.
                NullCheck.requireProvided(consentScreenUUID)
                // The submissionDataProvider result is cast to String, so a provider yielding any
                // other type fails here with ClassCastException. It is passed last, after the
                // consent screen id.
                val submissionData = singletonCImpl.submissionDataProvider.get() as String
                val viewModel = TrackingConsentViewModel(savedStateHandle, userRepository, eventTracking, tokenStore, consentScreenUUID, submissionData)
                viewModel as T
            }
            71 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                val eventTracking = singletonCImpl.eventTrackingManagerProvider.get() as EventTrackingManager
                // The local is named infoViewModel but holds a PostPurchaseViewModel, built from
                // the handle, user repository and tracking.
                val infoViewModel = PostPurchaseViewModel(savedStateHandle, userRepository, eventTracking)
                infoViewModel as T
            }
            72 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                // Only this branch reads voucherWalletRepositoryProvider. VoucherViewModel pairs
                // it with the saved-state handle.
                val voucherWalletRepository = singletonCImpl.voucherWalletRepositoryProvider.get() as VoucherWalletRepository
                val voucherViewModel = VoucherViewModel(savedStateHandle, voucherWalletRepository)
                voucherViewModel as T
            }
            73 -> {
                val savedStateHandle = activityRetainedCImpl.savedStateHandle
                val userRepository = singletonCImpl.userRepositoryProvider.get() as UserRepository
                // UserLoginViewModel takes the saved-state handle and the user repository, in that
                // order.
                val userLoginViewModel = UserLoginViewModel(savedStateHandle, userRepository)
                userLoginViewModel as T
            }
            74 -> {
                val itemRepository = singletonCImpl.itemRepositoryProvider.get() as ItemRepository
                // Unlike other branches, the constructor call itself is the branch's value. The
                // saved-state handle is read inline as the first argument.
                ManufacturerItemDetailsViewModel(activityRetainedCImpl.savedStateHandle, itemRepository) as T
            }
            else -> throw AssertionError(id)
        }
    }
}
