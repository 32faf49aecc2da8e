/*
 * Supplies WorkManager's configuration with the injected worker factory. Both lateinit fields must
 * be assigned before WorkManager reads this configuration, or reading them throws.
 */
package com.app.tgtg

import androidx.work.Configuration
import app.di.BaseApplication
import app.di.UserStoreContext
import app.work.InjectingWorkerFactory

class MainApplication : BaseApplication(), Configuration.Provider {
    lateinit var workerFactory: InjectingWorkerFactory

    lateinit var userStoreContext: UserStoreContext

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
