/*
 * Fills two text states from a ProfilePageCO2Saved. valueText gets one statistic chosen by mode,
 * and labelText gets the fixed label. Mode 0 reads saved electricity, 1 smartphone charges, 2 cups
 * of coffee, and any other mode the hot-shower minutes. Modes 1 and 2 format the number with the
 * default-locale NumberFormat. Mode 0 and the default branch use String.valueOf, so they get no
 * grouping separators.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved;
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedCupsOfCoffee;
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedElectricity;
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedHotShower;
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedSmartPhoneCharges;

import java.text.Format;
import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Co2SavedStatsUpdater implements Function0 {
    public final int mode;
    public final ProfilePageCO2Saved saved;
    public final String label;
    public final MutableState valueText;
    public final MutableState labelText;

    public Co2SavedStatsUpdater(ProfilePageCO2Saved saved, String label, MutableState valueText, MutableState labelText, int mode) {
        this.mode = mode;
        this.saved = saved;
        this.label = label;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        String label = this.label;
        MutableState labelText = this.labelText;
        MutableState valueText = this.valueText;
        // When a sub-object is missing, the value becomes this null. String.valueOf then writes
        // the text "null" into valueText instead of leaving it empty.
        Integer none = null;
        ProfilePageCO2Saved saved = this.saved;
        switch (mode) {
            case 0:
                {
                    ProfilePageCO2SavedElectricity savedElectricity = saved.getSavedElectricity();
                    valueText.setValue(String.valueOf(savedElectricity != null ? savedElectricity.getValue() : none));
                    labelText.setValue(label);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Format numberFormat = NumberFormat.getInstance();
                    ProfilePageCO2SavedSmartPhoneCharges savedSmartPhoneCharges = saved.getSavedSmartPhoneCharges();
                    Object chargesValue = savedSmartPhoneCharges != null ? savedSmartPhoneCharges.getValue() : none;
                    // Only a non-null value reaches format, which throws IllegalArgumentException
                    // on null, so a missing count becomes the text "null". For example, 12345 in
                    // an English default locale becomes "12,345".
                    valueText.setValue(chargesValue != null ? numberFormat.format(chargesValue) : String.valueOf(chargesValue));
                    labelText.setValue(label);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Format numberFormat = NumberFormat.getInstance();
                    ProfilePageCO2SavedCupsOfCoffee savedCupsOfCoffee = saved.getSavedCupsOfCoffee();
                    Object coffeeValue = savedCupsOfCoffee != null ? savedCupsOfCoffee.getValue() : none;
                    valueText.setValue(coffeeValue != null ? numberFormat.format(coffeeValue) : String.valueOf(coffeeValue));
                    labelText.setValue(label);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProfilePageCO2SavedHotShower savedHotShower = saved.getSavedHotShower();
                    // Unlike the other branches, this one reads getInMinutes rather than getValue.
                    // It is reached for every mode other than 0, 1 and 2.
                    valueText.setValue(String.valueOf(savedHotShower != null ? savedHotShower.getInMinutes() : none));
                    labelText.setValue(label);
                    return Unit.INSTANCE;
                }
        }
    }
}
