package app.ui.order

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Path
import android.os.Binder
import android.os.Build
import android.os.Process
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.AppOpsManagerCompat
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import dialog.AppAlertDialog
import graphics.PathSegment
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import theme.ButtonBackgroundColor
import theme.CardBackgroundColor
import app.model.DateFormatter
import v4.ApiResponse
import v4.ApiResponseBadRequest
import v4.ApiResponseFailure
import v4.ApiResponseSuccess
import v4.ApiResponseTimeout
import v4.ApiResponseTooLarge
import v4.ApiResponseTooManyRequests
import v4.ApiStatus

@Composable
fun VoucherCurrencyItem(
    voucher: CurrencyBasedVoucher,
    onClick: (CurrencyBasedVoucher) -> Unit,
) {
    val isExpired = DateFormatter.isExpired(voucher.validToUtc)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(voucher)
            },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        CurrencyVoucherContent(voucher = voucher, isExpired = isExpired)
    }
}

@Composable
fun VoucherCountryItem(
    voucher: CountryBasedVoucher,
    onClick: (CountryBasedVoucher) -> Unit,
) {
    val isExpired = DateFormatter.isExpired(voucher.validToUtc)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(voucher)
            },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        CountryVoucherContent(voucher = voucher, isExpired = isExpired)
    }
}

@Composable
fun SavedPaymentMethodCard(
    card: SavedPaymentMethod,
    deleteCta: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        SavedPaymentMethodContent(card = card, deleteCta = deleteCta)
    }
}

@Composable
fun ShowOrderTimeLeft(
    timeLeft: Long?,
    orderType: OrderType,
    showTimeLeft: Boolean?,
    onClickShowOrderInfo: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown until both the time and the visibility flag are known.
    if (timeLeft == null || showTimeLeft == null) {
        return
    }

    // Hours are not wrapped at 24. 3,723,000 ms shows 01:02:03, and 90,000,000 ms shows 25:00:00.
    val orderTimeLeft = if (timeLeft > 0) {
        "${stringResource(R.string.order_ready_in)} ${String.format(
            Locale.getDefault(), "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(timeLeft),
            TimeUnit.MILLISECONDS.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeLeft)
            ),
            TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(timeLeft)
            ),
        )}"
    } else {
        // Zero or negative time shows the picked-up text, with charity orders using their own
        // wording.
        stringResource(
            when (orderType) {
                OrderType.CHARITY -> { R.string.picked_up }
                else -> { R.string.order_picked }
            }
        )
    }

    Button(
        onClick = { onClickShowOrderInfo?.invoke() },
        modifier = modifier
            .padding(16.dp)
            .heightIn(max = 44.dp)
            .fillMaxWidth(),
        enabled = showTimeLeft,
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ButtonBackgroundColor),
    ) {
        Text(text = orderTimeLeft)
    }
}

@Composable
fun ShowDismissibleDialog(
    onDismissReq: () -> Unit,
) {
    AppAlertDialog(
        titleRes = R.string.import_your_google_data,
        messageRes = R.string.importing_your_google_play_ids_please_wait,
        positiveButtonRes = 2132018889,
        onPositiveClick = onDismissReq,
        onDismissRequest = onDismissReq,
        iconRes = 2131231023,
    )
}

@Composable
fun ShowDismissibleAlertDialog(
    onDismissReq: () -> Unit,
) {
    AppAlertDialog(
        titleRes = R.string.done,
        messageRes = R.string.google_data_successfully_imported,
        positiveButtonRes = 2132018889,
        onPositiveClick = onDismissReq,
        onDismissRequest = onDismissReq,
        iconRes = 2131231025,
    )
}

@Composable
fun ShowConfirmDialog(
    basketId: String?,
    orderStartDateTime: String?,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
    onDismissReq: () -> Unit,
) {
    AppAlertDialog(
        titleRes = R.string.cancel_order,
        message = buildAnnotatedString {
            append(
                stringResource(R.string.you_want_to_cancel_order)
            )
            append("\n\n")

            // pop runs in finally so the bold span is closed even if formatting the date throws.
            val boldIndex = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            try {
                append("$basketId\n ${DateFormatter.formatDateTime(LocalContext.current, orderStartDateTime)}")
            } finally {
                pop(boldIndex)
            }

            append("\n\n ")
            append(stringResource(R.string.cancel_order_message))
        },
        positiveButtonRes = R.string.keep_order,
        onPositiveClick = positiveAction,
        negativeButtonRes = 2132018856,
        onNegativeClick = negativeAction,
        onDismissRequest = onDismissReq,
        onDismissed = {},
    )
}

// Splits SVG path data into commands, each with its parsed float parameters.
fun parseSvgPathData(svgPath: String): Array<PathSegment> {
    val result: MutableList<PathSegment> = ArrayList()
    var lastStart = 0
    // The first character is taken as the first command letter, so the scan for the next command
    // starts after it.
    var commandStart = 1
    while (commandStart < svgPath.length) {
        while (commandStart < svgPath.length) {
            val c = svgPath[commandStart]
            // Two ASCII tests: (c - 'Z') * (c - 'A') <= 0 holds only for 'A'..'Z', and the same
            // form for 'a'..'z'. 'e' and 'E' are excluded because they are exponent markers inside
            // numbers, so they never start a command.
            if (((c - 'Z') * (c - 'A') <= 0 ||
                        (c - 'z') * (c - 'a') <= 0) && (
                        c != 'e' && c != 'E'
                        )
            ) {
                break
            }
            commandStart++
        }

        val commandAndValues: String = svgPath.substring(lastStart, commandStart).trim { it <= ' ' }
        if (commandAndValues.isEmpty()) {
            // Chunks holding only whitespace or control characters are skipped without adding a
            // segment.
            lastStart = commandStart++
            continue
        }

        // Closepath takes no parameters.
        var values: FloatArray = if (commandAndValues[0] == 'z' || commandAndValues[0] == 'Z') {
            FloatArray(0)
        } else {
            try {
                // The string length bounds the value count, since every value takes at least one
                // character. The array is trimmed to count afterwards.
                val tmpResult = FloatArray(commandAndValues.length)

                var count = 0
                var isExponential = false
                // Index 0 is the command letter, so values start at 1.
                var lastValueStart = 1

                while (lastValueStart < commandAndValues.length) {
                    var valueCursor = lastValueStart
                    var terminatedParameter = false
                    var containsDecimal = false
                    var allowScientificNotation = false
                    var c: Char
                    while (valueCursor < commandAndValues.length) {
                        c = commandAndValues[valueCursor]

                        if (c == ' ' || c == ',') {
                            terminatedParameter = true
                            break
                        }

                        // A '-' ends the current value unless it is the value's first character or
                        // follows an exponent marker, so "1e-5" stays one number. "M10-20.5.5"
                        // parses to M with [10, -20.5, 0.5].
                        if (c == '-') {
                            if (valueCursor != lastValueStart && !isExponential) {
                                terminatedParameter = true
                                allowScientificNotation = true
                                break
                            } else {
                                isExponential = false
                            }
                        } else if (c == '.') {
                            if (!containsDecimal) {
                                containsDecimal = true
                                isExponential = false
                            } else {
                                terminatedParameter = true
                                // The next value starts at the '-' or '.' that ended this one
                                // instead of skipping it, because that character belongs to the
                                // next number.
                                allowScientificNotation = true
                                break
                            }
                        } else if (c == 'e' || c == 'E') {
                            isExponential = true
                        } else {
                            isExponential = false
                        }

                        valueCursor++
                    }

                    // Back-to-back separators, as in "1, 2", produce no empty value.
                    if (lastValueStart < valueCursor) {
                        tmpResult[count++] =
                            commandAndValues.substring(lastValueStart, valueCursor).toFloat()
                    }

                    lastValueStart =
                        if (allowScientificNotation) { valueCursor } else { valueCursor + 1 }
                }

                resizeFloatArray(input = tmpResult, size = count)
            } catch (e: NumberFormatException) {
                // An unparsable number, such as a bare "1e", is rethrown with the chunk that held
                // it.
                throw RuntimeException("error in parsing \"$commandAndValues\"", e)
            }
        }

        val command = commandAndValues[0]
        result.add(
            PathSegment(command, values)
        )

        // lastStart moves to the letter that stopped the scan, and commandStart moves one past it
        // so the inner loop does not stop on the same letter again.
        lastStart = commandStart++
    }

    // A trailing single-letter command has no parameters
    if (commandStart - lastStart == 1 && lastStart < svgPath.length) {
        result.add(
            PathSegment(svgPath[lastStart], FloatArray(0))
        )
    }

    return result.toTypedArray()
}

fun resizeFloatArray(
    input: FloatArray,
    size: Int,
): FloatArray {
    // A shorter size truncates, and a longer size pads with 0f. Input [1, 2, 3] with size 5 gives
    // [1, 2, 3, 0, 0].
    if (size < 0) {
        throw IllegalArgumentException()
    }
    val currentSize = input.size
    if (currentSize < 0) {
        throw ArrayIndexOutOfBoundsException()
    }

    val copyLength = Math.min(size, currentSize)
    val result = FloatArray(size)
    System.arraycopy(input, 0, result, 0, copyLength)
    return result
}

fun createPathFromSvg(svgPath: String): Path {
    val path = Path()
    val pathSegments = parseSvgPathData(svgPath)
    // Only failures while applying segments are wrapped with the full path text. Parse errors from
    // parseSvgPathData propagate as thrown.
    try {
        PathSegment.applyToPath(pathSegments, path)
        return path
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $svgPath", e)
    }
}

fun copyPathSegments(segments: Array<PathSegment>): Array<PathSegment> {
    return Array(segments.size) { index -> PathSegment(segments[index]) }
}

fun toLongArray(serializable: Serializable?): LongArray? {
    // Int values are widened into a new LongArray.
    if (serializable is IntArray) {
        val longs = LongArray(serializable.size)
        for (index in serializable.indices) {
            longs[index] = serializable[index].toLong()
        }
        return longs
    }
    if (serializable is LongArray) {
        // The same LongArray instance is returned. Any other type, or null, gives null.
        return serializable
    }
    return null
}

fun createApiResponse(statusCode: Int, body: String?): ApiResponse {
    // Exact status codes are matched first. Success and timeout ignore the body.
    if (statusCode == ApiStatus.SUCCESS.code) {
        return ApiResponseSuccess()
    }
    if (statusCode == ApiStatus.BAD_REQUEST.code) {
        return ApiResponseBadRequest(JSONObject(body))
    }
    if (statusCode == ApiStatus.PAYLOAD_TOO_LARGE.code) {
        return ApiResponseTooLarge(JSONObject(body))
    }
    if (statusCode == ApiStatus.TOO_MANY_REQUESTS.code) {
        return ApiResponseTooManyRequests(JSONObject(body))
    }
    if (statusCode == ApiStatus.TIMEOUT.code) {
        return ApiResponseTimeout()
    }
    // For other status codes, a null or empty body gives an empty object. A body that is not JSON
    // is kept under "error", so "Bad gateway" becomes {"error":"Bad gateway"}.
    var json = JSONObject()
    if (body != null && body.length != 0) {
        try {
            json = JSONObject(body)
        } catch (e: Exception) {
            json.put("error", body)
        }
    }
    return ApiResponseFailure(json)
}

// Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
fun checkAppPermission(
    context: Context,
    permission: String,
): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName = context.packageName
    // The runtime permission is checked before the app op, so a denied permission returns -1 even
    // when the op would allow it.
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return -1
    }

    val op = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        AppOpsManagerCompat.Api23Impl.permissionToOp(permission)
    } else {
        null
    }
    // A permission with no mapped app op counts as granted once the permission check passes.
    if (op == null) {
        return 0
    }

    // With no package name, the first package sharing this uid is used. A uid with no packages
    // counts as denied.
    if (packageName == null) {
        val packages = context.packageManager.getPackagesForUid(uid)
        if (packages == null || packages.size <= 0) {
            return -1
        }
        packageName = packages[0]
    }

    val mode: Int
    if (Process.myUid() == uid && Objects.equals(context.packageName, packageName)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val manager = AppOpsManagerCompat.Api29Impl.getSystemService(context)
            val callerMode =
                AppOpsManagerCompat.Api29Impl.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
            // The calling uid is checked first. The app's own uid is checked only if the caller's
            // mode is 0, so both must allow the op.
            mode = if (callerMode == 0) {
                AppOpsManagerCompat.Api29Impl.checkOpNoThrow(
                    manager, op, uid, AppOpsManagerCompat.Api29Impl.getOpPackageName(context)
                )
            } else {
                callerMode
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val appOpsService = AppOpsManagerCompat.Api23Impl.getSystemService(context, AppOpsManager::class.java)
            mode = AppOpsManagerCompat.Api23Impl.noteProxyOpNoThrow(appOpsService, op, packageName)
        } else {
            return -2
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val appOpsService = AppOpsManagerCompat.Api23Impl.getSystemService(context, AppOpsManager::class.java)
        mode = AppOpsManagerCompat.Api23Impl.noteProxyOpNoThrow(appOpsService, op, packageName)
    } else {
        return -2
    }
    // Any mode other than MODE_ALLOWED is reported as an app-op denial.
    return if (mode != AppOpsManager.MODE_ALLOWED) {
        -2
    } else {
        0
    }
}
