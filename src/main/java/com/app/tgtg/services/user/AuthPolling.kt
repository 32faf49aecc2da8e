package com.app.tgtg.services.user

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import repository.UserRepository

/**
 * Checks the sign-in state with the backend: a refused session is ended (UserRepository clears it);
 * a check that couldn't be made is tried again.
 */
class AuthPolling(
    context: Context,
    workerParams: WorkerParameters,
    private val userRepository: UserRepository,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        if (!userRepository.session.isLoggedIn()) return Result.success()
        return if (runCatching { userRepository.getLatestUser() }.isSuccess || !userRepository.session.isLoggedIn()) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}
