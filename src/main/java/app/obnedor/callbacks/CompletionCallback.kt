package app.obnedor.callbacks

/** Runs [onDone] once the sheet's hide job ends, finished or cancelled. */
class CompletionCallback(val kind: Int, val sheet: Any?, val onDone: Function0<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onDone()
    }
}
