/*
 * Builds the body of a CO2-savings profile card inside a column layout node that is created on
 * first composition and reused afterwards. A heading comes from the string resource id in
 * onboardingItemRequired. When onboardingItemState is non-null, invoke builds four sections
 * (electricity, charges, coffee, shower), each with a remembered Co2SavedStatsUpdater callback,
 * and hands them to Co2Chart with a JSON asset name. It then draws two texts read from the
 * description and CTA mutable states. Every updater receives both of those states, while each
 * plain string field feeds only one section.
 */
package app.ui

import app.profile.ProfilePageSection
import app.theme.ColorPalette
import app.theme.Typography
import charts.ComposableExtensions
import co2.Co2Equivalent
import com.app.tgtg.R
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import content.SkippableContent
import foundation.Arrangements
import foundation.CardScope
import foundation.ColumnMeasurePolicies
import functions.BindingInflater
import groups.GroupEnds
import keys.NodeKeys
import material.ComposeHelpers
import material.TextKt
import node.UiNodeOps
import runtime.Applier
import runtime.Composer
import runtime.ComposerEmpty
import runtime.*
import runtime.ComposerUpdater
import runtime.MutableState
import text.TextStyle
import ui.Alignments
import ui.EmptyModifier

/**
 * The four plain strings map to sections by index 0 to 3, in the order medium, see-description,
 * large, high; the resource id is resolved on every non-skipped pass.
 */
class Co2SavedCard(
    val onboardingItemRequired: Int,
    val onboardingItemState: ProfilePageCO2Saved?,
    val onboardingItemMedium: String,
    val onboardingItemSeeDescription: String,
    val onboardingItemLarge: String,
    val onboardingItemHigh: String,
    val onboardingItemContinueDescription: MutableState<String>,
    val onboardingItemCTA: MutableState<String>,
) : BindingInflater<CardScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CardScope, composer: Composer, flags: Int) {
        // The whole card is skipped only when the masked flags equal 16 and the composer reports
        // skipping; otherwise every step below runs.
        if ((flags and 17) == 16 && (composer as ComposerImpl).skipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val companion = EmptyModifier.INSTANCE
            val fillWidth = androidx.compose.foundation.layout.d_2.a
            val start = Alignments.start
            val composerImpl = composer as ComposerImpl
            // Each start call from here on needs its matching end. The closing calls after the
            // optional section block run on both branches, so an early return between them would
            // leave groups open.
            composerImpl.startReplaceGroup(-483455358)
            val measurePolicy = ColumnMeasurePolicies.remember(Arrangements.top, start, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val constructor = UiNodeOps.constructor
            val columnContent = androidx.compose.ui.layout.a_2.j(fillWidth)
            // Stops through invalidApplier when the composer's applier is not an Applier, before
            // any node is touched.
            if (composerImpl.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            composerImpl.startReusableNode()
            // On first composition a new node is created from UiNodeOps.constructor; on later
            // passes the existing node is reused and only updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.updateNode(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
            ComposeHelpers.updateNode(composerImpl, localMap, UiNodeOps.setCompositionLocalMap)
            val setCompoundHash = UiNodeOps.setCompoundHash
            // The compound key is written only when the node is new or the remembered value
            // differs from the current key hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                NodeKeys.setCompositeKey(keyHash, composerImpl, keyHash, setCompoundHash)
            }
            SkippableContent.invokeSkippable(0, columnContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
            val headingModifier = androidx.compose.foundation.layout.c_2.n(
                companion, ComposeHelpers.dp(R.dimen.space_medium, composerImpl)
            ).then(fillWidth)
            // Despite its name, this is the resolved heading string for onboardingItemRequired,
            // not a remembered slot value.
            val rememberedValue = ComposeHelpers.stringResource(onboardingItemRequired, composerImpl)
            val caption = Typography.caption
            val primary = ColorPalette.primary
            TextKt.Text(
                rememberedValue, headingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.create(3, 16744446, primary, 0L, 0L, 0L, null, caption, null, null, null, null),
                composerImpl, 0, 0, 65532
            )
            // This group wraps the null check on onboardingItemState, so the presence or absence
            // of the sections stays inside one group.
            composerImpl.startReplaceGroup(-1142032149)
            val saved = onboardingItemState
            if (saved != null) {
                // Holds exactly four sections, filled at indices 0 to 3 below before tc.u_2.b
                // receives the array; a slot left unset would stay null.
                val sections = arrayOfNulls<ProfilePageSection>(4)
                val empty = ComposerEmpty.EMPTY

                val electricityKey = Co2Equivalent.ELECTRICITY.key
                composerImpl.startReplaceGroup(344638580)
                // The non-short-circuit or makes both changed checks run every time, in the same
                // order, even when the first one is already true.
                val electricityChanged = composerImpl.changed(saved) or composerImpl.changed(onboardingItemMedium)
                var electricityClick = composerImpl.rememberedValue()
                // The callback is rebuilt when saved or onboardingItemMedium changed, or when the
                // slot still holds the EMPTY sentinel on first composition. For example, if only
                // onboardingItemMedium changes, only this electricity callback is replaced and the
                // other three are reused.
                if (electricityChanged || electricityClick === empty) {
                    // The last argument, 0, matches the section's position in the array; the other
                    // sections pass 1, 2 and 3 the same way.
                    electricityClick = Co2SavedStatsUpdater(saved, onboardingItemMedium, onboardingItemContinueDescription, onboardingItemCTA, 0)
                    composerImpl.updateRememberedValue(electricityClick)
                }
                val onElectricity = electricityClick as Function0<Unit>
                composerImpl.endReplaceGroup(false)
                sections[0] = ProfilePageSection(electricityKey, onElectricity, null)

                val chargesKey = Co2Equivalent.CHARGES.key
                composerImpl.startReplaceGroup(344650478)
                val chargesChanged = composerImpl.changed(saved) or composerImpl.changed(onboardingItemSeeDescription)
                var chargesClick = composerImpl.rememberedValue()
                if (chargesChanged || chargesClick === empty) {
                    chargesClick = Co2SavedStatsUpdater(saved, onboardingItemSeeDescription, onboardingItemContinueDescription, onboardingItemCTA, 1)
                    composerImpl.updateRememberedValue(chargesClick)
                }
                val onCharges = chargesClick as Function0<Unit>
                composerImpl.endReplaceGroup(false)
                sections[1] = ProfilePageSection(chargesKey, onCharges, null)

                val coffeeKey = Co2Equivalent.COFFEE.key
                composerImpl.startReplaceGroup(344663144)
                val coffeeChanged = composerImpl.changed(saved) or composerImpl.changed(onboardingItemLarge)
                var coffeeClick = composerImpl.rememberedValue()
                if (coffeeChanged || coffeeClick === empty) {
                    coffeeClick = Co2SavedStatsUpdater(saved, onboardingItemLarge, onboardingItemContinueDescription, onboardingItemCTA, 2)
                    composerImpl.updateRememberedValue(coffeeClick)
                }
                val onCoffee = coffeeClick as Function0<Unit>
                composerImpl.endReplaceGroup(false)
                sections[2] = ProfilePageSection(coffeeKey, onCoffee, null)

                val showerKey = Co2Equivalent.SHOWER.key
                composerImpl.startReplaceGroup(344675601)
                val showerChanged = composerImpl.changed(saved) or composerImpl.changed(onboardingItemHigh)
                var showerClick = composerImpl.rememberedValue()
                if (showerChanged || showerClick === empty) {
                    showerClick = Co2SavedStatsUpdater(saved, onboardingItemHigh, onboardingItemContinueDescription, onboardingItemCTA, 3)
                    composerImpl.updateRememberedValue(showerClick)
                }
                val onShower = showerClick as Function0<Unit>
                composerImpl.endReplaceGroup(false)
                sections[3] = ProfilePageSection(showerKey, onShower, null)

                // Co2Chart receives the sections only after all four array slots are set.
                ComposableExtensions.Co2Chart(null, "profilepage_co2e.json", tc.u_2.b(sections), 0, composerImpl, 3120, 1)
                // The description modifier takes space_medium in the first three dimension slots
                // and 0 in the fourth; the CTA modifier below zeroes the second slot instead.
                val descriptionModifier = androidx.compose.foundation.layout.c_2.r(
                    companion,
                    ComposeHelpers.dp(R.dimen.space_medium, composerImpl),
                    ComposeHelpers.dp(R.dimen.space_medium, composerImpl),
                    ComposeHelpers.dp(R.dimen.space_medium, composerImpl),
                    0.0f, 8
                ).then(fillWidth)
                // Reads onboardingItemContinueDescription.value, the same state object passed to
                // every section updater.
                TextKt.Text(
                    onboardingItemContinueDescription.value, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    TextStyle.create(3, 16744446, primary, 0L, 0L, 0L, null, Typography.body, null, null, null, null),
                    composerImpl, 0, 0, 65532
                )
                val ctaModifier = androidx.compose.foundation.layout.c_2.r(
                    companion,
                    ComposeHelpers.dp(R.dimen.space_medium, composerImpl),
                    0.0f,
                    ComposeHelpers.dp(R.dimen.space_medium, composerImpl),
                    ComposeHelpers.dp(R.dimen.space_medium, composerImpl),
                    2
                ).then(fillWidth)
                TextKt.Text(
                    onboardingItemCTA.value, ctaModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    TextStyle.create(3, 16744446, primary, 0L, 0L, 0L, null, Typography.footnote, null, null, null, null),
                    composerImpl, 0, 0, 65532
                )
            }
            GroupEnds.endGroups(composerImpl, false, false, true, false)
            composerImpl.endReplaceGroup(false)
        }
    }
}
