// Stand-in for an R8-outlined string concatenation under the short name kotlin.text.A_2.H (a Java
// class: Kotlin sources may not declare into the kotlin package): H(a, b) is a + b.
package kotlin.text;

public final class A_2 {
    private A_2() {
    }

    public static String H(String first, String second) {
        return first + second;
    }
}
