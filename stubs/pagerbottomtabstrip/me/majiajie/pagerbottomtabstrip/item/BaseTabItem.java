// Stand-in for the bottom tab strip library's BaseTabItem, written for this project: one tab of
// the bar, shown checked or unchecked.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        this(context, null);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this tab as the selected one (true) or not. */
    public abstract void setChecked(boolean checked);
}
