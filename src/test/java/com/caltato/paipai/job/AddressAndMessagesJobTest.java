/*
 * Drives the shipping address and message screens with Robolectric the way a user would. Each test
 * reaches the Me tab through meTab or builds an activity directly, then taps views and follows
 * each started activity with next. It polls with waitUntil until asynchronous replies change the
 * views. The static helpers read the message list's rows, return the newest alert dialog, and find
 * a named entry in the address picker's ListView and click it. pick reads
 * ShadowDialog.getLatestDialog, so it only works after the tap that opens the picker.
 */
package com.caltato.paipai.job;

import static com.caltato.paipai.job.MoneyJobTest.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.ui.AddressActicity;
import com.caltato.paipai.ui.MainActivity;
import com.caltato.paipai.ui.ModifyAddressActivity;
import com.caltato.paipai.ui.MyNewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The shipping address (shown, added, edited with the province/city/area picker) and my messages
 * (read and unread, marked read, deleted).
 */
public class AddressAndMessagesJobTest extends AppTest {

    /**
     * User 13800000001 starts with the Beijing address; the test replaces province, city and area
     * in three picker steps, then checks the toast and the address screen that the save opens.
     */
    @Test
    public void addressIsEditedWithThePickerAndSaved() {
        MainActivity main = meTab("13800000001", "123456");
        tap(main.findViewById(R.id.rl_address));
        AddressActicity address = next(main, AddressActicity.class);
        waitUntil("the address", () -> text(address, R.id.tet_address).equals("地址：北京市北京市海淀区中关村大街1号"));
        assertEquals("张三 13800000001", text(address, R.id.tet_linkman) + " " + text(address, R.id.tet_mobile));

        tap(address.findViewById(R.id.lin_edit));
        ModifyAddressActivity modify = next(address, ModifyAddressActivity.class);
        waitUntil("the address to edit", () -> text(modify, R.id.tet_selectaddress).equals("北京市北京市海淀区"));
        assertEquals("中关村大街1号", text(modify, R.id.edt_address));
        waitForReplies(); // the picker is handed the provinces that have come by a second after its tap
        tap(modify.findViewById(R.id.tet_selectaddress));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picker takes the provinces after a second
        // Each pick fetches the latest dialog again and waits for its name, so the city and area
        // entries only need to appear after the previous choice; the three calls must keep this
        // order.
        pick("浙江省");
        pick("杭州市");
        pick("滨江区");
        assertEquals("浙江省杭州市滨江区", text(modify, R.id.tet_selectaddress));
        ((EditText) modify.findViewById(R.id.edt_address)).setText("江南大道2号");
        tap(modify.findViewById(R.id.include_btn));
        waitUntil("the save", () -> "地址保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The save starts a new AddressActicity from the edit screen instead of returning to the
        // first one, so next is asked of modify.
        AddressActicity saved = next(modify, AddressActicity.class);
        waitUntil("the new address", () -> text(saved, R.id.tet_address).equals("地址：浙江省杭州市滨江区江南大道2号"));
    }

    /** User 2 has no address: the screen offers to add one, which needs an area. */
    @Test
    public void missingAddressIsOfferedAndNeedsAnArea() {
        MainActivity main = meTab("13900000002", "654321");
        tap(main.findViewById(R.id.rl_address));
        AddressActicity address = next(main, AddressActicity.class);
        waitUntil("the offer", () -> address.findViewById(R.id.lin_addaddress).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, address.findViewById(R.id.rl_info).getVisibility());

        tap(address.findViewById(R.id.lin_addaddress));
        ModifyAddressActivity modify = next(address, ModifyAddressActivity.class);
        ((EditText) modify.findViewById(R.id.edt_linkman)).setText("李四");
        ((EditText) modify.findViewById(R.id.edt_mobile)).setText("13900000002");
        ((EditText) modify.findViewById(R.id.edt_address)).setText("科技园路1号");
        tap(modify.findViewById(R.id.include_btn));
        waitUntil("the refusal", () -> "请选择所在地区".equals(ShadowToast.getTextOfLatestToast()));
        // No started activity means the refusal left the user on the edit screen.
        assertNull(shadowOf(modify).getNextStartedActivity());
    }

    @Test
    public void messagesAreMarkedReadAndDeleted() {
        MainActivity main = meTab("13800000001", "123456");
        tap(main.findViewById(R.id.rl_mynews));
        MyNewsActivity news = next(main, MyNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.recycleView);
        // getChildCount counts only laid-out rows, which is enough here because all three fit on
        // screen.
        waitUntil("the messages", () -> list.getChildCount() == 3);
        assertEquals("订单已发货 未读, 竞拍成功 未读, 欢迎加入 已读", rows(list));

        tap(list.getChildAt(0));
        waitUntil("the message read", () -> rows(list).startsWith("订单已发货 已读"));

        // cancelled: nothing is deleted
        tap(list.getChildAt(2).findViewById(R.id.rl_delete));
        // lin_diss only closes the dialog, so the second tap on the delete button has to open a
        // new dialog, and tipsDialog requires that one to be showing.
        tap(tipsDialog().findViewById(R.id.lin_diss));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        tap(list.getChildAt(2).findViewById(R.id.rl_delete));
        AlertDialog tips = tipsDialog();
        assertEquals("确定删除这条消息吗？", ((TextView) tips.findViewById(R.id.tet_tips)).getText().toString());
        tap(tips.findViewById(R.id.lin_sure));
        waitUntil("the deletion", () -> ShadowToast.showedToast("删除成功"));
        // The read state set by the earlier tap survives the reload, and only the third row is
        // gone.
        waitUntil("the list without it", () -> rows(list).equals("订单已发货 已读, 竞拍成功 未读"));
    }

    @Test
    public void anAddressSaveOrMessagesRefreshWithoutNetworkEndsAndSaysSo() {
        offline();
        // offline() runs first, so both requests fail; the edit screen is built with no intent
        // extras.
        LoginJobTest.tapFails(Robolectric.buildActivity(ModifyAddressActivity.class).setup().get(), R.id.include_btn);
        Intent messages = new Intent(RuntimeEnvironment.getApplication(), MyNewsActivity.class).putExtra("position", 2);
        HomeJobTest.refreshFails(Robolectric.buildActivity(MyNewsActivity.class, messages).setup().get());
    }

    /** Title and read state of each message shown. */
    static String rows(RecyclerView list) {
        // Joins each attached row's title and read label with a space and separates rows with ",
        // ", so three rows read like "A 未读, B 未读, C 已读"; rows scrolled off screen are left out.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(i == 0 ? "" : ", ").append(((TextView) row.findViewById(R.id.tet_title)).getText())
                    .append(' ').append(((TextView) row.findViewById(R.id.tet_is_read)).getText());
        }
        return out.toString();
    }

    static AlertDialog tipsDialog() {
        // Fails unless Robolectric's newest AlertDialog is still showing; if no AlertDialog was
        // ever created, dialog is null and isShowing throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(true, dialog.isShowing());
        return dialog;
    }

    /** Chooses a name in the address picker's list once the list shows it. */
    static void pick(String name) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's own list sits somewhere in the dialog's decor view, so the tree is searched
        // for the first ListView.
        ListView list = findList(picker.getWindow().getDecorView());
        waitUntil(name + " in the picker", () -> position(list, name) >= 0);
        int position = position(list, name);
        // A null view with the position and its item id reaches the list's OnItemClickListener as
        // a finger tap would.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
    }

    /**
     * Compares the name with each adapter item using equals, so the items must be the name strings
     * themselves; -1 keeps the waitUntil in pick polling.
     */
    static int position(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) return i;
        }
        return -1;
    }

    /**
     * Depth-first search in child order that returns the first ListView it meets, or null when the
     * tree has none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
