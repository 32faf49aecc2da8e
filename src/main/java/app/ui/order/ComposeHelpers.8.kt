/*
 * Declares one abstract contract for producing a ServiceClient. A concrete subclass must implement
 * createConnection, and callers pass everything it needs on each call, so the base class keeps no
 * state and sets no call order.
 */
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

/**
 * Has no fields or constructor logic and only fixes the signature subclasses must implement, so
 * every instance is a concrete subclass.
 */
abstract class ComposeHelpers {

    /**
     * Takes an Android Context and a Looper alongside the client config and API options, plus
     * separate listeners for connection events and connection failures. When and on which thread
     * those listeners are invoked depends on the implementing subclass, since nothing here calls
     * them. The declared non-null ServiceClient return type means an implementation cannot return
     * null.
     */
    abstract fun createConnection(
        context: Context,
        looper: Looper,
        config: ClientConfig,
        options: ApiOptions,
        connectionListener: ConnectionListener,
        failureListener: ConnectionFailureListener
    ): ServiceClient
}
