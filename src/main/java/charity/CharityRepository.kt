package charity

import android.content.Context

class CharityRepository(
    val context: Context,
)
