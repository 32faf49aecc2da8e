/*
 * A ConstraintsState carrying an int reason code. Equality and hash depend only on reason.
 * toString starts with "ConstraintsNotMet(reason=" and passes reason and ')' to a_2.o.
 */
package app.constraints;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.a_2;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return a_2.o(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
