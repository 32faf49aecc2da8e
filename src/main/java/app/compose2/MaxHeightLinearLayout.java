/*
 * LinearLayout that caps its measured height at maxHeight by rewriting the height measure spec
 * before normal measuring. A maxHeight of zero or less passes the spec through unchanged.
 */
package app.compose2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public final class MaxHeightLinearLayout extends LinearLayout {
  public int maxHeight;

  public MaxHeightLinearLayout(Context context) {
    super(context);
  }

  public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int measureSpec = heightMeasureSpec;
    if (this.maxHeight > 0) {
      int size = View.MeasureSpec.getSize(heightMeasureSpec);
      int mode = View.MeasureSpec.getMode(heightMeasureSpec);
      // Integer.MIN_VALUE is MeasureSpec.AT_MOST, 0 is UNSPECIFIED and 1073741824 is EXACTLY.
      if (mode != Integer.MIN_VALUE) {
        if (mode == 0) {
          // With no bound from the parent, the cap becomes an AT_MOST bound. For example,
          // maxHeight 400 allows at most 400.
          measureSpec = View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE);
        } else if (mode == 1073741824) {
          // An exact height above the cap is forced down to it and stays exact: EXACTLY 600 with
          // maxHeight 400 gives EXACTLY 400.
          measureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(size, this.maxHeight), 0x40000000);
        }
      } else {
        // AT_MOST 600 with maxHeight 400 becomes AT_MOST 400, while AT_MOST 300 stays at 300.
        measureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(size, this.maxHeight), Integer.MIN_VALUE);
      }
    }
    super.onMeasure(widthMeasureSpec, measureSpec);
  }

}
