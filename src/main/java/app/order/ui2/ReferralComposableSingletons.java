/*
 * Four shared b0.b_2 wrappers for the referral hint, info text, empty text and redeem card
 * content, each created once at class load with its own fixed key.
 */
package app.order.ui2;

public abstract class ReferralComposableSingletons {
    public static final b0.b_2 referralHintCard = new b0.b_2(false, -800836700, ReferralHintCard.INSTANCE);
    public static final b0.b_2 referralInfoText = new b0.b_2(false, -155279933, ReferralInfoText.INSTANCE);
    public static final b0.b_2 referralEmptyText = new b0.b_2(false, -1957600447, ReferralEmptyText.INSTANCE);
    public static final b0.b_2 redeemCardContent = new b0.b_2(false, 16011268, RedeemCardContent.INSTANCE);
}
