/*
 * Tries to redeem pending orders through the repository and turns the result into a WorkManager
 * outcome: success ends the work, and a false result asks for a retry until the attempt count
 * passes 10, then fails.
 */
package com.app.tgtg.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import repository.OrderRepository

class RedeemWorker constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val orderRepository: OrderRepository
) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val success = orderRepository.redeemPending()
        return when {
            success -> {
                Result.success()
            }
            // Give up once the work has been retried more than 10 times
            runAttemptCount > 10 -> {
                Result.failure()
            }
            else -> {
                // Returning retry makes WorkManager run the worker again later under the request's
                // backoff policy.
                Result.retry()
            }
        }
    }
}
