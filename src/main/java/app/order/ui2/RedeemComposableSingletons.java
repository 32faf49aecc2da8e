/*
 * Four shared b0.b_2 wrappers around the redeem content objects, each with its own fixed key and
 * created once at class load. VisibilityContent kind 0 uses redeemFooterContent.
 */
package app.order.ui2;

public abstract class RedeemComposableSingletons {
    public static final b0.b_2 redeemCardWithIcon = new b0.b_2(false, -1071372217, RedeemCardWithIcon.INSTANCE);
    public static final b0.b_2 redeemHintContent = new b0.b_2(false, 668155093, RedeemHintContent.INSTANCE);
    public static final b0.b_2 redeemInfoCardContent = new b0.b_2(false, 466115190, RedeemInfoCardContent.INSTANCE);
    public static final b0.b_2 redeemFooterContent = new b0.b_2(false, -1833075672, RedeemFooterContent.INSTANCE);
}
