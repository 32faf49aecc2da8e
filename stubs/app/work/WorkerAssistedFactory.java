package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for androidx.hilt.work's WorkerAssistedFactory: what the worker map's providers give; it
 * builds its worker.
 */
public interface WorkerAssistedFactory {
    ListenableWorker create(Context context, WorkerParameters parameters);
}
