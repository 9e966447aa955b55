/*
 * Starts the app from its launcher entry and walks the two-page guide to its start button. It then
 * checks that the main screen this opens shows priced auctions from the server and the home page
 * title, printing each screen's texts along the way.
 */
package com.caltato.paipai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.caltato.paipai.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the manifest's launcher activity, then the main screen it leads to, each
 * printed as the screen shows it. The README's start command runs this against a running server.
 */
public class AppStartTest extends AppTest {

    @Test
    public void launcherGuideLeadsToTheHomePageWithTheServersAuctions() throws Exception {
        // The launcher is looked up from the manifest through the package manager rather than
        // named, so the test follows whichever activity the app actually starts with.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity guide = Robolectric.buildActivity(launcherClass, launch).setup().get();
        System.out.println("== " + launcherClass.getSimpleName() + "\n" + texts(guide.getWindow().getDecorView()));

        ViewPager pager = guide.findViewById(R.id.in_viewpager);
        // The guide has exactly two pages; the start button is read after moving to the second
        // one.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        TextView start = guide.findViewById(R.id.bt_next);
        assertEquals("立即体验", start.getText().toString());
        start.performClick();

        // next fails unless the click started MainActivity, then builds that activity from the
        // started intent.
        MainActivity main = next(guide, MainActivity.class);
        // A price sign among the screen's texts shows that auction data has come back from the
        // server. The wait runs the main looper until then, or fails after 15 seconds.
        waitUntil("the home page's auctions", () -> texts(main.getWindow().getDecorView()).contains("¥"));
        String shown = texts(main.getWindow().getDecorView());
        System.out.println("== MainActivity\n" + shown);
        assertTrue(shown.contains(main.getString(R.string.mainpage)));
    }
}
