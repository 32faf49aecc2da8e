/*
 * Holds twelve constant arrays of attribute resource ids, one per named widget group, each with
 * between one and seven ids.
 */
package app.di;

public abstract class StyleAttrs {
    /**
     * Each field is one shared static array, so every reader sees the same array object.
     */
    public static final int[] cardAttrs = new int[]{2130968745, 2130968746, 2130968747};

    public static final int[] chipAttrs = new int[]{2130969035, 2130969036};

    public static final int[] dividerAttrs = new int[]{2130969403};

    public static final int[] toolbarAttrs = new int[]{2130969091, 2130969092, 2130969249, 2130969383, 2130969586};

    public static final int[] sliderAttrs = new int[]{2130969181, 2130969182};

    public static final int[] switchAttrs = new int[]{2130969209, 2130969276, 2130969385, 2130970009};

    /**
     * Its five ids are consecutive values.
     */
    public static final int[] tabAttrs = new int[]{2130969242, 2130969243, 2130969244, 2130969245, 2130969246};

    public static final int[] bannerAttrs = new int[]{2130969642};

    public static final int[] badgeAttrs = new int[]{2130969211, 2130969842};

    public static final int[] shapeAttrs = new int[]{2130969764};

    /**
     * The first six ids are consecutive; the seventh lies outside that run.
     */
    public static final int[] textAttrs = new int[]{2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969638};

    public static final int[] progressAttrs = new int[]{2130969254, 2130969953, 2130969954};

}
