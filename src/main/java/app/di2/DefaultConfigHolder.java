/*
 * Holds one shared default configuration, built once at class initialization from the shared
 * default options, a false flag and a fixed integer.
 */
package app.di2;

public abstract class DefaultConfigHolder {
    public static final b0.b_2 defaultConfig;

    static {
        DefaultOptionsHolder options = DefaultOptionsHolder.INSTANCE;
        defaultConfig = new b0.b_2(false, -1505545264, options);
    }
}
