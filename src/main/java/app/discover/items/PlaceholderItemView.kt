/*
 * Placeholder row view: every constructor ends in the three-argument one, which inflates the
 * placeholder layout into this view, looks up its container and applies the shared maximum width.
 */
package app.discover.items

import android.content.Context
import android.util.AttributeSet

class PlaceholderItemView : DiscoverItemView {
    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(getContext(), 2131558586, this)
        // This must be set before applyItemWidth, which resizes only itemContainer.
        itemContainer = findViewById(2131362157)
        super.applyItemWidth()
    }
}
