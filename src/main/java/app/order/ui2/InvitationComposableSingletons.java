/*
 * Two shared b0.b_2 wrappers, each created once at class load with its own fixed key: one wraps
 * EmptyContent and the other wraps InvitationStateContent.
 */
package app.order.ui2;

public abstract class InvitationComposableSingletons {
    public static final b0.b_2 emptyContent = new b0.b_2(false, 1818362649, EmptyContent.Instance);
    public static final b0.b_2 invitationStateContent = new b0.b_2(false, 2014675371, InvitationStateContent.INSTANCE);
}
