// Stand-in for WorkManager's implementation classes under the names work.WorkManagerImpl and
// WorkContinuationImpl, and for the Facebook SDK's InstrumentUtility.readFile as
// SharedFunctions.readInstrumentFile.
package work

import org.json.JSONObject

typealias WorkManagerImpl = androidx.work.impl.WorkManagerImpl

typealias WorkContinuationImpl = androidx.work.impl.WorkContinuationImpl

object SharedFunctions {
    @JvmStatic fun readInstrumentFile(name: String?): JSONObject? =
        com.facebook.internal.instrument.InstrumentUtility.readFile(name, true)
}
