package app.di;

public final class IndexedProvider implements app.work.WorkerAssistedFactory {

    public final int index;

    public final ProviderOwner owner;

    /**
     * Both fields are final and set only here.
     */
    public IndexedProvider(ProviderOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

}
