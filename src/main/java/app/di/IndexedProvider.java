/*
 * Creates WorkManager workers by index, taking their dependencies from the owner cast to
 * SingletonCImpl.
 */
package app.di;

public final class IndexedProvider implements app.work.WorkerAssistedFactory {

    public final int index;

    public final ProviderOwner owner;

    public IndexedProvider(ProviderOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Builds the worker of this index: 0 AuthPolling, 1 RedeemWorker, 2 WidgetUpdateWorker.
     */
    @Override
    public androidx.work.ListenableWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
        // Throws ClassCastException if the owner is not a SingletonCImpl.
        SingletonCImpl component = (SingletonCImpl) owner;
        // Each create call builds a new worker; indexes 0 and 1 also fetch a repository from the
        // singleton component, while index 2 needs only the context and parameters.
        switch (index) {
            case 0:
                return new com.app.tgtg.services.user.AuthPolling(context, parameters, (repository.UserRepository) component.userRepositoryProvider.get());
            case 1:
                return new com.app.tgtg.tasks.RedeemWorker(context, parameters, (repository.OrderRepository) component.orderRepositoryProvider.get());
            case 2:
                return new com.app.tgtg.favWidget.WidgetUpdateWorker(context, parameters);
            default:
                // Any index outside 0 to 2 fails with an AssertionError carrying that index.
                throw new AssertionError(index);
        }
    }

}
