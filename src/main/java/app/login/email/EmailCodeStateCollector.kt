/*
 * Receives each inset update for the email code screen and applies its top value to the header and
 * its bottom value to the content through ImageLoader helpers.
 */
package app.login.email

import app.layout.BannerMetrics
import app.model.ImageLoader
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity

class EmailCodeStateCollector(val activity: EmailCodeAccessActivity) {
    suspend fun emit(insets: BannerMetrics) {
        var binding = activity.binding
        val header = binding!!.header
        ImageLoader.applyTopInset(insets.top, header)
        binding = activity.binding
        val content = binding!!.content
        ImageLoader.applyBottomInset(insets.bottom, content)
    }
}
