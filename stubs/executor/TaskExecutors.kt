// Stand-in for androidx.arch.core's ArchTaskExecutor under the name executor.TaskExecutors, with its
// delegate (the executor that answers isMainThread).
package executor

import androidx.arch.core.executor.ArchTaskExecutor

object TaskExecutors {
    @JvmStatic fun getInstance(): TaskExecutors = this

    val delegate: ArchTaskExecutor get() = ArchTaskExecutor.getInstance()
}
