/*
 * Acts as the view-model-level component: it keeps the singleton, activity-retained and activity
 * components and maps view model classes to numeric ids. viewModelProvider looks a class up in the
 * static id table and, on a hit, creates a SwitchingProvider that carries that id along with the
 * singleton and retained components. The table is built once, when the class is initialised, so
 * every instance shares it.
 */
package app.di;

public final class ViewModelComponent implements app.checkout.ViewModelInjector,
        app.checkout.ViewModelMembersInjector, filter.ViewModelInjector, app.reviews.ViewModelInjector,
        app.filters.ViewModelInjector, app.favorites.ViewModelInjector,
        r5.ViewModelInjector, app.orders.ViewModelInjector, app.search.ViewModelInjector,
        app.map.ViewModelInjector, app.stores.ViewModelInjector,
        app.profile.ViewModelInjector, app.support.ViewModelInjector, L5.ViewModelInjector,
        L5.ViewModelMembersInjector, M5.ViewModelInjector, N5.ViewModelInjector,
        app.impact.ViewModelInjector, S5.ViewModelInjector, T5.ViewModelInjector,
        emailprompt.ViewModelInjector, emailprompt.ViewModelMembersInjector, app.invite.ViewModelInjector,
        j6.ViewModelInjector, j6.ViewModelMembersInjector, phonechange.ViewModelInjector,
        phonechange.ViewModelMembersInjector, app.rating.ViewModelInjector, app.vouchers.ViewModelInjector,
        n6.ViewModelInjector, app.location.ViewModelInjector, t6.ViewModelInjector,
        app.receipts.ViewModelInjector, W6.ViewModelInjector, app.compose2.ViewModelInjector,
        app.compose2.ViewModelMembersInjector, app.address.listeners.ViewModelInjector, app.server.ui.ViewModelInjector,
        app.entrypoints.ViewModelEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Passed into every SwitchingProvider that viewModelProvider creates.
     */
    public final SingletonCImpl singletonComponent;

    /**
     * Kept for the component's lifetime; viewModelProvider does not pass it on.
     */
    public final AppComponent activityComponent;

    /**
     * Passed to each SwitchingProvider together with the singleton component.
     */
    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * The id of each view model class in SwitchingProvider, in the order of
     * AppComponent.createClassKeyMap's keys.
     */
    public static final java.util.Map<Class<?>, Integer> VIEW_MODEL_IDS = viewModelIds();

    /**
     * The singleton, activity-retained and activity components are kept. All three references are final and fixed
     * once construction completes.
     */
    public ViewModelComponent(SingletonCImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Assigns the ids 0 through 74 to 75 distinct classes, one id each. The initial capacity of 74
     * is only a sizing hint, so the HashMap grows as needed. Putting the same class twice would
     * keep only its later id.
     */
    private static java.util.Map<Class<?>, Integer> viewModelIds() {
        java.util.Map<Class<?>, Integer> map = new java.util.HashMap<>(74);
        // Ids are contiguous from 0 in put order, so the next free id is 75.
        map.put(autorefund.AutoRefundViewModel.class, 0);
        map.put(app.badges.BadgeViewModel.class, 1);
        map.put(api.ApiModule.class, 2);
        map.put(stampcardstate.StampCardState.class, 3);
        map.put(stampcard.StampCardViewModel.class, 4);
        map.put(discoverlist.DiscoverListViewModel.class, 5);
        map.put(session.SessionManager.class, 6);
        map.put(charity.CharityViewModel.class, 7);
        map.put(app.order.OrderViewModel.class, 8);
        map.put(demographics.DemographicsQuestionsViewModel.class, 9);
        map.put(C6.ContactUsViewModel.class, 10);
        map.put(wallet.WalletViewModel.class, 11);
        map.put(app.discover.DiscoverViewModel.class, 12);
        map.put(donation.DonationViewModel.class, 13);
        map.put(app.charity.detail.CharityDetailViewModel.class, 14);
        map.put(paymentcheckout.PaymentCheckoutViewModel.class, 15);
        map.put(orderpayment.OrderPaymentHandler.class, 16);
        map.put(picker.PickerViewModel.class, 17);
        map.put(emailprompt.EmailPromptViewModel.class, 18);
        map.put(filter.FilterViewModel.class, 19);
        map.put(app.seltaria.favorites.SeltaRiaFavoritesViewModel.class, 20);
        map.put(seltaria.SeltaRiaViewModel.class, 21);
        map.put(favorites.FavoritesScreenViewModel.class, 22);
        map.put(orders.OrdersViewModel.class, 23);
        map.put(factory.AppViewModelFactory.class, 24);
        map.put(details.DetailsSection.class, 25);
        map.put(redeemcode.RedeemCodeViewModel.class, 26);
        map.put(home.ItemHistoryViewModel.class, 27);
        // Two classes with the same simple name but different packages get separate ids, 28 and
        // 29, because the key is the full Class object.
        map.put(X6.InviteFriendsViewModel.class, 28);
        map.put(app.invitefriends.InviteFriendsViewModel.class, 29);
        map.put(item.ItemViewModel.class, 30);
        map.put(holder.UserRepositoryHolder.class, 31);
        map.put(maplocation.MapLocationHelper.class, 32);
        map.put(loading.LoadingController.class, 33);
        map.put(home.SharedNavigationState.class, 34);
        map.put(manageaccount.ManageAccountViewModel.class, 35);
        map.put(address.AddressListener.class, 36);
        map.put(orders.CheckoutViewModel.class, 37);
        // The three OrderViewModel classes from different packages take ids 8, 38 and 69
        // independently of one another.
        map.put(app.rewards.compose.OrderViewModel.class, 38);
        map.put(invitehelper.InviteFriendsViewModelHelper.class, 39);
        map.put(userstate.UserStateViewModel.class, 40);
        map.put(session.UserSessionViewModel.class, 41);
        map.put(features.AppFeatureRepository.class, 42);
        map.put(notificationprefs.NotificationPreferences.class, 43);
        map.put(reminders.ReminderViewModel.class, 44);
        map.put(purchase.PurchaseViewModel.class, 45);
        map.put(app.orderdetail.OrderDetailViewModel.class, 46);
        map.put(trackorder.TrackingViewModel.class, 47);
        map.put(order.ViewModelHolder.class, 48);
        map.put(phonechange.PhoneNumberViewModel.class, 49);
        map.put(profileimage.ProfileImageViewModel.class, 50);
        map.put(welcome.WelcomeViewModel.class, 51);
        map.put(app.profile.AvatarSettingsRepository.class, 52);
        map.put(app.user.UserViewModel.class, 53);
        map.put(cart.CartViewModel.class, 54);
        map.put(notificationsettings.NotificationSettingsViewModel.class, 55);
        map.put(stores.StoreSuggestionViewModel.class, 56);
        map.put(lambdas.LambdasViewModel.class, 57);
        map.put(app.dordevio.RewardsNotRedeemedSurveyViewModel.class, 58);
        map.put(app.dordevio.RewardsRedeemedSurveyViewModel.class, 59);
        map.put(app.server.ui.ServerViewModel.class, 60);
        map.put(settingsscreen.SettingsViewModel.class, 61);
        map.put(o6.RatingQuestionsViewModel.class, 62);
        map.put(app.torlania.viewmodel.TorlaNiaViewModel.class, 63);
        map.put(app.login.account.AccountViewModel.class, 64);
        map.put(stores.StoreListViewModel.class, 65);
        map.put(stores.StoreDetailViewModel.class, 66);
        map.put(store.StoreViewModel.class, 67);
        map.put(store.StoreViewTracker.class, 68);
        map.put(app.order.viewmodel.OrderViewModel.class, 69);
        map.put(infoviews.TrackingConsentViewModel.class, 70);
        map.put(purchase.PostPurchaseViewModel.class, 71);
        map.put(app.vouchers.ui.VoucherViewModel.class, 72);
        map.put(login.UserLoginViewModel.class, 73);
        map.put(com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsViewModel.class, 74);
        // Returned to the static initialiser, which stores it in VIEW_MODEL_IDS.
        return map;
    }

    /**
     * The provider of a view model class, or null for a class this component doesn't build.
     */
    public final <T> SwitchingProvider<T> viewModelProvider(Class<T> modelClass) {
        // Class objects compare by identity, so only the exact listed class matches; a subclass of
        // a listed class finds no entry.
        Integer id = VIEW_MODEL_IDS.get(modelClass);
        // A listed class yields a new SwitchingProvider on each call: FilterViewModel.class maps
        // to id 19 and gives a provider built with 19, while an unlisted class returns null
        // without creating anything.
        return id == null ? null : new SwitchingProvider<T>(this.singletonComponent, this.activityRetainedComponent, id);
    }
}
