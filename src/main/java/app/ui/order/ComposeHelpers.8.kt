package app.ui.order

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import apibase.ApiOptions
import apibase.ConnectionFailureListener
import apibase.ConnectionListener
import apiclient.ClientConfig
import apiclient.ServiceClient
import avatar.AvatarStyle
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import crashguard.CrashGuard
import theme.AppColors
import util.DateUtils2
import java.lang.reflect.Method

abstract class ComposeHelpers {

    abstract fun createConnection(
        context: Context,
        looper: Looper,
        config: ClientConfig,
        options: ApiOptions,
        connectionListener: ConnectionListener,
        failureListener: ConnectionFailureListener
    ): ServiceClient

    companion object {
        @Composable
        @JvmStatic
        fun showAvatar(
            modifier: Modifier = Modifier,
            avatarStyle: AvatarStyle,
            selected: Boolean = false,
            contentDescription: String = "",
            sizeDp: Float = 48f,
            onClick: () -> Unit
        ) {
            Box(
                modifier = modifier
                    .size(sizeDp.dp)
                    .clip(CircleShape)
                    .composed {
                        // Wrapped in composed so each element that uses this modifier remembers
                        // its own interaction source. A null indication turns off the press
                        // ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick
                        )
                    }
                    .semantics { this.contentDescription = contentDescription }
            ) {
                // Selection ring drawn behind the avatar
                if (selected) {
                    // The outline fills the circle and the accent disc is inset 2dp, leaving a 2dp
                    // outline ring. The avatar below is inset 3dp, which leaves 1dp of accent
                    // between ring and avatar.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .background(AppColors.selectionOutline)
                    )
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .fillMaxSize()
                            .clip(CircleShape)
                            .background(AppColors.accent)
                    )
                }

                Box(
                    modifier = Modifier
                        .padding(3.dp)
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .background(avatarStyle.backgroundColor)
                ) {
                    // An iconRes of 0 or below means no icon, and only the background circle is
                    // drawn. SrcIn tint recolours the icon's opaque pixels with iconTint.
                    if (avatarStyle.iconRes > 0) {
                        Image(
                            painter = painterResource(avatarStyle.iconRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            colorFilter = ColorFilter.tint(avatarStyle.iconTint, BlendMode.SrcIn)
                        )
                    }
                }
            }
        }
    }
}
