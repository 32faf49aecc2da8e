/*
 * Static helpers for text layout builders. One turns off font padding on a dynamic layout builder,
 * one starts precomputed-text params for a paint, and one calls build on those params.
 */
package app.compose2;

import android.text.DynamicLayout;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextLayoutHelper {

  public static DynamicLayout.Builder disableIncludePad(DynamicLayout.Builder builder) {
    return builder.setIncludePad(false);
  }

  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }

  public static void buildParams(PrecomputedText.Params.Builder builder) {
    builder.build();
  }
}
