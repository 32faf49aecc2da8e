package location

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the web address in the browser; nothing for none. */
fun Activity.openWebsite(url: String?) {
    if (url.isNullOrEmpty()) return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith("http")) url else "https://$url")))
}

/** Opens a maps app navigating to the coordinates. */
fun Activity.navigateToAddress(latitude: Double, longitude: Double) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude")))
}
