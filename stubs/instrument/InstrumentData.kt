// Stand-in for the Facebook SDK's InstrumentData (its constructor is private) and its report types,
// under the names instrument.InstrumentData and InstrumentType.
package instrument

import org.json.JSONArray

class InstrumentData {
    var filename: String? = null
    var type: InstrumentType? = null
    var timestamp: Long? = null
    var appVersion: String? = null
    var cause: String? = null
    var stackTrace: String? = null
    var featureNames: JSONArray? = null
}

enum class InstrumentType { CrashReport, CrashShield, ThreadCheck, Analysis, AnrReport, Unknown }
