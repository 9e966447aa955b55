// Stand-in for the bottom tab strip library's NormalItemView, written for this project: a tab
// showing an icon over its title, with its own icon and text colour when checked.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a padded vertical column of a 24dp icon over a 12sp title. Each setter stores its value
 * and calls show, which picks the checked or default icon and colour, keeping the old icon while
 * the chosen resource is 0.
 */
public class NormalItemView extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    private int defaultDrawable;
    private int checkedDrawable;
    private int textDefaultColor = Color.GRAY;
    private int textCheckedColor = Color.BLACK;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        int iconSize = (int) (24 * density);
        column.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int pad = (int) (4 * density);
        column.setPadding(0, pad, 0, pad);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Sets the unchecked icon, the checked icon and the title. */
    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        this.defaultDrawable = drawableRes;
        this.checkedDrawable = checkedDrawableRes;
        this.title.setText(title);
        show();
    }

    public void setTextDefaultColor(int color) {
        this.textDefaultColor = color;
        show();
    }

    public void setTextCheckedColor(int color) {
        this.textCheckedColor = color;
        show();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        show();
    }

    private void show() {
        int drawable = checked ? checkedDrawable : defaultDrawable;
        if (drawable != 0) {
            icon.setImageResource(drawable);
        }
        title.setTextColor(checked ? textCheckedColor : textDefaultColor);
    }
}
