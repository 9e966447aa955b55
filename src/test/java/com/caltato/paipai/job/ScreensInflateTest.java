/*
 * Starts each activity the app's manifest declares, after a login, and checks them all in one
 * pass. Each activity gets the intent extras its starter would give, from intentFor. The test then
 * runs setup and idles the main looper. Faults are collected instead of failing at once, so one
 * run reports every screen: no text at all, an empty title, or a visible text whose colour is
 * faint or too close to the opaque colour behind it. Contrast is the ratio of the two colours'
 * relative luminances, computed from their sRGB channels.
 */
package com.caltato.paipai.job;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every activity of the manifest, started as its starter starts it (logged in): it shows with its
 * bound views and some text, its title is not empty and its texts stand out from their background.
 */
public class ScreensInflateTest extends AppTest {

    /** The extras each starter gives (RegitsterActivity, MyFragment, HomePageFragment, ...). */
    private static Intent intentFor(String name) {
        // The activity is addressed by its manifest class name; the switch keys on the simple name
        // after the last dot, and any screen not listed starts with no extras.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "AgreementActivity":
                // AgreementActivity reads its title and content from a bundle under the
                // "Agreement" key, not from plain extras.
                Bundle agreement = new Bundle();
                agreement.putString("title", "用户协议");
                agreement.putString("content", "");
                return intent.putExtra("Agreement", agreement);
            case "BalanceActivity": return intent.putExtra("title", "余额");
            case "BindPhoneActivity": return intent.putExtra("phone", "13800000001");
            case "InfoActivity": return intent.putExtra("title", "如何出价？").putExtra("infoId", "6");
            case "MainActivity": case "MyNewsActivity": return intent.putExtra("position", 2);
            case "MyOrderActivity":
                Bundle tab = new Bundle();
                tab.putInt("tabPosition", 0);
                return intent.putExtra("tab", tab);
            case "NoticeActivity": return intent.putExtra("title", "平台公告").putExtra("content", "公告");
            case "ResetPasswordActivity":
                return intent.putExtra("mobile", "13800000001").putExtra("smsCodeSign", "sign");
            case "ShopDetailActivity": return intent.putExtra("auctionCode", "PP1001");
            case "ShopSortActivity": return intent.putExtra("typeId", "1").putExtra("position", 0);
            default: return intent;
        }
    }

    @After
    public void rearmClicks() {
        // Idling the main looper after each test lets posted work, such as re-enabling clicks, run
        // before the next test starts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void everyScreenShowsItsViewsAndReadableTexts() throws Exception {
        login("13800000001", "123456");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] screens = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        List<String> faults = new ArrayList<>();
        for (ActivityInfo info : screens) {
            if (!info.name.startsWith("com.caltato.paipai.")) continue;   // the test runner's own
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            // Robolectric's setup runs create, start and resume; the idle afterwards lets posted
            // layout and data work settle before the views are inspected.
            Activity screen = Robolectric.buildActivity(type, intentFor(info.name)).setup().get();
            ShadowLooper.idleMainLooper();
            String name = type.getSimpleName();
            // Bound views: every ViewBinding finds its views as required ones, so setup() throws
            // where one is missing.
            ViewGroup content = screen.findViewById(android.R.id.content);
            // A screen with content but no non-empty text is a fault; a content view with no
            // children is not judged.
            if (content.getChildCount() > 0 && texts(content).isEmpty()) faults.add(name + ": shows no text");
            TextView title = screen.findViewById(R.id.in_title);
            // Only screens that include the shared title bar view in_title are checked for an
            // empty title.
            if (title != null && title.getText().length() == 0) faults.add(name + ": empty title");
            // The whole decor view is walked, so title bar and content are both checked.
            unreadable(name, screen.getWindow().getDecorView(), faults);
        }
        // All faults are joined one per line into a single failure message.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Shown texts whose colour is too close to the colour behind them. */
    private static void unreadable(String name, View view, List<String> faults) {
        // Returning here skips the view's whole subtree as well, since the recursion below is
        // never reached.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int text = ((TextView) view).getCurrentTextColor();
            Integer behind = background(view);
            // A text fails if its alpha is below 128 of 255, or if an opaque background is known
            // and the ratio is under 1.5; with no known background only the alpha rule applies.
            // Example: grey #808080 on white gives luminances about 0.216 and 1.0, so the ratio is
            // 1.05 / 0.266, about 3.9, which passes.
            if (Color.alpha(text) < 128 || behind != null && contrast(text, behind) < 1.5) {
                // behind can be null here when only the alpha rule failed, and the format then
                // prints it as null.
                faults.add(String.format("%s: \"%s\" #%08x on #%08x", name, ((TextView) view).getText(), text, behind));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unreadable(name, ((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    /** The opaque colour drawn behind a view, or null where it can't be told. */
    private static Integer background(View view) {
        // Climbs from the view through its parents to the first one with any background; the loop
        // ends when getParent returns something that is not a View, such as the view root.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Drawable d = ((View) v).getBackground();
            if (d == null) continue;
            Integer color = d instanceof ColorDrawable ? Integer.valueOf(((ColorDrawable) d).getColor())
                    : d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null
                    ? Integer.valueOf(((GradientDrawable) d).getColor().getDefaultColor()) : null;
            // The first background found decides. A ColorDrawable's colour, or a
            // GradientDrawable's default solid colour, counts only when fully opaque. Any other
            // drawable, a gradient with no solid colour, or a translucent colour gives null
            // instead of looking further up.
            return color != null && Color.alpha(color) == 255 ? color : null;
        }
        return null;
    }

    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        // The ratio runs from 1 for equal luminance to 21 for black against white, (1 + 0.05) / (0
        // + 0.05); the 0.05 terms also keep black from dividing by zero.
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int c) {
        // Weights the linearised red, green and blue channels by 0.2126, 0.7152 and 0.0722, so
        // white gives 1.0 and black 0.
        return 0.2126 * linear(Color.red(c)) + 0.7152 * linear(Color.green(c)) + 0.0722 * linear(Color.blue(c));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        // Undoes the sRGB curve: channel values at or below 0.03928 are scaled linearly, larger
        // ones use the 2.4 power, and 255 maps to 1.0.
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
