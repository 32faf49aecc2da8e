package y7

/** Holds what the foreground screen runs when the session ends (a relaunch to login). */
class AppConfig {
    var dispatchFunction: (() -> Any?)? = null
}
