// Stand-in for kotlinx.serialization.json's JsonElementSerializer object under the short name hd.o_2:
// a, its instance.
package hd;

public final class o_2 {
    public static final o_2 a = new o_2();
}
