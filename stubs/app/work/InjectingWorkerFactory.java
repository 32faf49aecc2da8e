package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * Stand-in for androidx.hilt.work's HiltWorkerFactory: holds the app's worker factories keyed by
 * worker class name, each a provider of the worker's WorkerAssistedFactory; a worker it has no
 * factory for is left to WorkManager's default.
 */
public final class InjectingWorkerFactory extends WorkerFactory {
    public final Map<Object, Object> workerFactories;

    public InjectingWorkerFactory(Map<Object, Object> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Object provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return ((WorkerAssistedFactory) ((javax.inject.Provider<?>) provider).get()).create(appContext, workerParameters);
    }
}
