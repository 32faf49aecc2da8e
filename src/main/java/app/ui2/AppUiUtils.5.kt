package app.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.details.ProductDetails
import app.navigation.BottomNavItem
import app.torlania.viewmodel.TorlaNiaViewModel
import app.util.WidgetUtils
import app.theme.TextStyles
import app.theme.ColorPalette

/**
 * Holds the app's shared composables. The two fields below are mutable process-wide state, exposed
 * to Java as plain fields, and stay null until something assigns them.
 */
object AppUiUtils {

    @JvmField
    var appContext: Context? = null

    @JvmField
    var enabled: Boolean? = null

    @Composable
    fun NavigationScaffold(
        modifier: Modifier = Modifier,
        navController: androidx.navigation.NavHostController
    ) {
        // The items appear in this order, Leading first and Trailing second.
        val destinations = listOf(BottomNavItem.Leading, BottomNavItem.Trailing)
        NavigationBar(
            modifier = modifier.shadow(3.dp),
            containerColor = colorResource(2131100896)
        ) {
            NavigationItems(navController, destinations, modifier)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RewardListScreen(
        rewards: List<Any?>? = null,
        viewModel: TorlaNiaViewModel,
        onBackPressed: () -> Unit,
        onRewardSelected: (Any?) -> Unit
    ) {
        // The pinned behaviour keeps the top bar fixed. Linking its nested-scroll connection to
        // the Scaffold lets the bar react to content scrolling.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        Scaffold(
            modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { RewardsTopBar(onBackPressed) }
        ) { padding ->
            RewardsContent(rewards, viewModel, onRewardSelected, padding)
        }
    }

    @Composable
    fun ProductDetailsContent(viewModel: ProductDetails) {
        val scrollState = rememberScrollState()
        // When sections is non-null it must have at least one entry, because get(0) throws on an
        // empty list.
        val firstSection = viewModel.details?.sections?.get(0)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(ColorPalette.surface)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a selection the selected section is used, otherwise the first one
            val hasContent = if (viewModel.selectedId != null) {
                // A section counts as having content only if both its text list and its header
                // list are non-empty.
                !viewModel.selectedSection?.textResIds.isNullOrEmpty() &&
                    !viewModel.selectedSection?.headerResIds.isNullOrEmpty()
            } else {
                !viewModel.details?.sections?.get(0)?.textResIds.isNullOrEmpty() &&
                    !viewModel.details?.sections?.get(0)?.headerResIds.isNullOrEmpty()
            }

            if (hasContent) {
                // Falls back to the first section when there is no selected section.
                val headerResIds = viewModel.selectedSection?.headerResIds
                    ?: viewModel.details?.sections?.get(0)?.headerResIds
                    ?: emptyList()
                val textResIds = viewModel.selectedSection?.textResIds
                    ?: viewModel.details?.sections?.get(0)?.textResIds
                    ?: emptyList()
                // Header i is paired with text i, so textResIds needs at least as many entries as
                // headerResIds.
                for (index in headerResIds.indices) {
                    SectionHeader(headerResIds[index])
                    ResourceTitle(textResIds[index])
                }
                // Leaves room at the bottom of the scrolled column.
                Spacer(modifier = Modifier.size(32.dp))
            } else {
                Card(
                    modifier = Modifier.fillMaxWidth().padding(15.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = ColorPalette.surface),
                    elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
                ) {
                    ProductDetailsCard(viewModel, firstSection)
                }
            }

            if (viewModel.selectedSection?.showNotice == true) {
                NoticeDialog { viewModel.dismissSelectedNotice() }
            }

            firstSection?.showNotice?.let {
                NoticeDialog { viewModel.dismissFirstNotice() }
            }
        }
    }

    @Composable
    fun ResourceTitle(textResId: Int) {
        Text(
            text = stringResource(textResId),
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth(),
            style = TextStyles.body1Primary
        )
    }

    @Composable
    fun SelectableToggle(
        isSelected: Boolean,
        textDirection: T0.h_2,
        selectionManager: P.A0_2
    ) {
        // The observer is rebuilt only when isSelected or selectionManager changes. The same
        // instance then goes into the pointer input element, so that element stays stable across
        // other recompositions.
        val observer = remember(isSelected, selectionManager) {
            P.j0_2(selectionManager, isSelected)
        } as N.t0_2
        Pc.I_2.g(
            P.B0_2(selectionManager, isSelected),
            isSelected,
            textDirection,
            I0.H_2.f(selectionManager.j().b),
            SuspendPointerInputElement(observer, null, P.C0_2(observer, null), 6)
        )
    }

    @Composable
    fun VoucherPriceRow(
        price: String,
        useVoucher: (Boolean) -> Unit,
        getVoucher: Boolean,
        visibleHeader: Boolean,
        coordinates: MutableState<LayoutCoordinates?>,
        onInfoClick: () -> Unit
    ) {
        // Unkeyed remember reads getVoucher only on first composition. Later changes to getVoucher
        // do not reset the switch.
        val checked = remember { mutableStateOf(getVoucher) }
        // Switch is turned off and reported as off
        if (visibleHeader) {
            checked.value = false
            // This runs during composition on every recomposition while the header is visible.
            // useVoucher must tolerate being called with false repeatedly.
            useVoucher(false)
        }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp).height(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2132017552),
                style = if (visibleHeader) TextStyles.labelDisabled else TextStyles.labelEnabled
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = price,
                modifier = Modifier
                    .background(ColorPalette.chipBackground, RoundedCornerShape(12.dp))
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                style = if (visibleHeader) TextStyles.priceDisabled else TextStyles.priceEnabled
            )
            // Takes up the remaining width so the switch sits at the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Stores the switch's layout coordinates into the caller's state on every placement.
            // The colours are positional and follow the parameter order of SwitchDefaults.colors,
            // so reordering them changes which state gets which colour.
            Switch(
                checked = checked.value,
                onCheckedChange = { isChecked ->
                    checked.value = isChecked
                    useVoucher(isChecked)
                },
                modifier = Modifier.onGloballyPositioned { coordinates.value = it },
                enabled = !visibleHeader,
                colors = SwitchDefaults.colors(
                    ColorPalette.surface,
                    ColorPalette.accent,
                    ColorPalette.accent,
                    ColorPalette.outline,
                    ColorPalette.chipBackground,
                    ColorPalette.chipBackground,
                    ColorPalette.outline,
                    ColorPalette.muted,
                    ColorPalette.muted
                )
            )
            // The info icon appears only while the switch is disabled. It has no content
            // description.
            if (visibleHeader) {
                Spacer(modifier = Modifier.size(8.dp))
                Image(
                    painter = painterResource(2131231270),
                    contentDescription = null,
                    modifier = Modifier.clickable(role = Role.Button) { onInfoClick() },
                    colorFilter = ColorFilter.tint(ColorPalette.iconTint)
                )
            }
        }
    }

    @Composable
    fun LoadingIndicator() {
        // visible is constant, so the loader is always shown and no enter or exit transition ever
        // runs.
        AnimatedVisibility(visible = true) {
            WidgetUtils.showLoader()
        }
    }
}
