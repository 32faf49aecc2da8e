package app.work;

/**
 * Stand-in for androidx.hilt.work's WorkerAssistedFactory: what the worker map's providers give.
 */
public interface WorkerAssistedFactory {
}
