package app.compose2

import android.app.Dialog
import android.content.Context

/** A dialog with two buttons; each closes it and runs its action (see DialogClickListener). */
open class TwoButtonDialog(
    context: Context,
    @JvmField val primaryAction: Runnable,
    @JvmField val secondaryAction: Runnable,
) : Dialog(context)
