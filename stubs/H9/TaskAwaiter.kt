// Stand-in for kotlinx-coroutines-play-services' Task.await() (not in the build) under the name
// H9.TaskAwaiter, as a compiled caller takes it: the task's result, or its failure thrown.
package H9

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TaskAwaiter {
    @JvmStatic fun <T> await(task: Task<T>): T {
        if (!task.isComplete) return Tasks.await(task)
        task.exception?.let { throw it }
        return task.result
    }
}
