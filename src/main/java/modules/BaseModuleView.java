package modules;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.app.tgtg.model.remote.item.response.BasicItem;

/** A part of the item page: a vertical block that shows one side of the item it is given. */
public class BaseModuleView extends LinearLayout {
    private BasicItem item;

    public BaseModuleView(Context context) {
        this(context, null);
    }

    public BaseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BasicItem getItem() {
        return item;
    }

    public void setItem(BasicItem item) {
        this.item = item;
    }
}
