// Stand-in for Firebase Sessions' ProcessDetails (not served): one running process of the app.
package sessions

data class ProcessDetails(val processName: String, val pid: Int, val importance: Int, val isDefaultProcess: Boolean)
