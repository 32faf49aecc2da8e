/*
 * Holds the arguments of one badge banner call so the call can be repeated later with a composer
 * supplied at that time.
 */
package app.obnedor.callbacks;

import badges.BadgeBannerViews;

import app.ui2.AppUiUtils;

import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail;

import runtime.ComposeEffects;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the badge banner. Kinds 0 and 1 rerun BadgeBannerViews.showBanner, and
 * every other kind reruns AppUiUtils.UserBadgeBanner, each with the same scope, badge, dismiss
 * callback and flags.
 */
public final class BadgeBannerLambda implements Function2 {
    /**
     * Chooses the target: 0 and 1 go to showBanner, and anything else, including negatives, goes
     * to UserBadgeBanner. It is the last constructor argument even though it is the first field.
     */
    public final int kind;
    public final Modifier scope;
    public final UserBadgeBannerDetail badge;
    public final Function0 onDismiss;
    /**
     * Changed bits captured from the original call. Each rerun ORs in bit 0 before
     * updateChangedFlags, so a stored value of 4 is sent in as updateChangedFlags(5).
     */
    public final int changedBits;
    /**
     * Passed through untouched as the last argument of whichever composable runs.
     */
    public final int flags;

    public BadgeBannerLambda(Modifier scope, UserBadgeBannerDetail badge,
            Function0 onDismiss, int changedBits, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.badge = badge;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object unused) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int bits = changedBits;
                ((Integer) unused).getClass();
                int nextChangedBits = ComposeEffects.updateChangedFlags(bits | 1);
                BadgeBannerViews.showBanner(scope, badge, onDismiss, composer, nextChangedBits, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int bits = changedBits;
                ((Integer) unused).getClass();
                int nextChangedBits = ComposeEffects.updateChangedFlags(bits | 1);
                BadgeBannerViews.showBanner(scope, badge, onDismiss, composer, nextChangedBits, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int bits = changedBits;
                ((Integer) unused).getClass();
                int nextChangedBits = ComposeEffects.updateChangedFlags(bits | 1);
                AppUiUtils.UserBadgeBanner(scope, badge, onDismiss, composer, nextChangedBits, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
