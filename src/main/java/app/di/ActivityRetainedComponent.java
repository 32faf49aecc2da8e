package app.di;

public final class ActivityRetainedComponent implements app.retained.RetainedComponent,
        app.managers.ActivityBuilderEntryPoint, app.managers.RetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    /**
     * Always refers to this same instance.
     */
    public final ActivityRetainedComponent selfRef = this;

    public final SingletonCImpl singletonComponent;

    public final javax.inject.Provider provider;

    /**
     * The handle of the view model being created; set by the view model factory.
     */
    public androidx.lifecycle.SavedStateHandle savedStateHandle;

    public ActivityRetainedComponent(SingletonCImpl parent) {
        this.singletonComponent = parent;
        // The raw provider builds a new RetainedLifecycle per get(), so it is wrapped with
        // DoubleCheck.provider.
        this.provider = dagger.internal.DoubleCheck.provider(new SingletonProvider());
    }

    public static payment.PaymentActions providePaymentActions(ActivityRetainedComponent component) {
        return new payment.PaymentActions();
    }
}
