/*
 * Shows a two-page intro, unless the preference "firstIn" already equals "1", in which case it
 * starts MainActivity directly. Otherwise onCreate builds the pager from two inflated layouts,
 * adds two gray dots, and moveDots measures their spacing once layout finishes, then slides a
 * highlight dot over them as pages scroll. The gradient-text button appears only on the second
 * page and opens MainActivity. The back key sends the task to the background instead of closing
 * this screen.
 */
package com.caltato.paipai.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.caltato.paipai.R;
import com.caltato.paipai.adapter.ViewPagerAdatper;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.view.LinearGradientFontSpan;

import java.util.ArrayList;
import java.util.List;

public class BootPageActivity extends Activity {
    private ViewPager mIn_vp;   // 引导页面的ViewPager
    private LinearLayout mIn_ll;// 底部存放圆点的LinearLayout
    private ImageView mLight_dots;// 高亮的圆点
    private ImageView mOne_dot;   // 第1个黑色圆点
    private ImageView mTwo_dot;   // 第2个黑色圆点
    private ImageView mThree_dot; // 第3个黑色圆点
    private int mDistance;        // 两个黑色圆点之间的距离
    private Button mBtn_next;     // 下一页
    // 存放引导页各页面View的集合
    private List<View> mViewList;

    /**
     * String form of the "firstIn" preference; the "" default applies when nothing is stored.
     */
    String firstIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bootpage);
        firstIn = String.valueOf(SPUtils.get(this,"firstIn",""));
        // When this branch is taken, none of the intro views are set up, so the view fields stay
        // null.
        if (firstIn.equals("1")){
            startActivity(new Intent(BootPageActivity.this, MainActivity.class));
        }else {
            // Order matters: initView fills the view fields, initData builds mViewList before the
            // adapter receives it, and addDots needs mBtn_next because its click listener is set
            // there.
            initView();
            initData();
            mIn_vp.setAdapter(new ViewPagerAdatper(mViewList));
            addDots();
            moveDots();
                //设置带有 渐变色的字体
                mBtn_next.setText(getRadiusGradientSpan("立即体验", 0xFF9A43F1, 0xFF978AF7));
        }
    }
    /**
     * 两个圆点的移动相距
     */
    private void moveDots() {
        // Dot positions exist only after layout, so the spacing is measured in a global layout
        // listener rather than here.
        mLight_dots.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // For example, if the first dot's left edge is at 0 and the second's at 60
                        // px (dot width plus the 40 px right margin), mDistance becomes 60.
                        mDistance = mIn_ll.getChildAt(1).getLeft()
                                - mIn_ll.getChildAt(0).getLeft();
                        // Removing the listener right away makes the measurement happen only once.
                        mLight_dots.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                });

        mIn_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // With mDistance 60, position 0 and positionOffset 0.5 halfway through a swipe,
                // leftMargin becomes 30, so the highlight follows the finger; before layout
                // mDistance is 0 and the highlight stays at the left.
                float offset = mDistance * (position + positionOffset);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLight_dots
                        .getLayoutParams();
                params.leftMargin = (int) offset;
                mLight_dots.setLayoutParams(params);
                // Only the second page (index 1) shows the button; scrolling away hides it again.
                if (position == 1) {
                    mBtn_next.setVisibility(View.VISIBLE);
                }
                if (position != 1) {
                    if (mBtn_next.getVisibility() == View.VISIBLE) {
                        mBtn_next.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Snaps the highlight to the chosen dot when a page is selected, e.g. after a dot
                // tap, using whole positions only.
                float offset = mDistance * position;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLight_dots
                        .getLayoutParams();
                params.leftMargin = (int) offset;
                mLight_dots.setLayoutParams(params);
                if (position == 1) {
                    mBtn_next.setVisibility(View.VISIBLE);
                }
                if (position != 1) {
                    if (mBtn_next.getVisibility() == View.VISIBLE) {
                        mBtn_next.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    // 动态添加小圆点
    private void addDots() {
        mOne_dot = new ImageView(this);
        mOne_dot.setImageResource(R.drawable.gray_dot);
        // One LayoutParams object is shared by both dots so they get the same 40 px right margin,
        // which sets the spacing moveDots measures.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 40, 0);// 左、上、右、下
        mIn_ll.addView(mOne_dot, params);

        mTwo_dot = new ImageView(this);
        mTwo_dot.setImageResource(R.drawable.gray_dot);
        mIn_ll.addView(mTwo_dot, params);

        setClickListener();
    }

    /**
     * Each dot jumps the pager to its own page; the button leaves the intro for MainActivity.
     */
    private void setClickListener() {
        mOne_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIn_vp.setCurrentItem(0);// 直接跳到参数表示的位置
            }
        });
        mTwo_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIn_vp.setCurrentItem(1);
            }
        });
        mBtn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BootPageActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // 初始化引导页面的两个页面
        mViewList = new ArrayList<View>();
        // Pages are inflated with no parent because the adapter adds them to the pager itself.
        LayoutInflater flater = LayoutInflater.from(this);
        View one = flater.inflate(R.layout.we_indicator1, null);
        View two = flater.inflate(R.layout.we_indicator2, null);




        mViewList.add(one);
        mViewList.add(two);
    }

    private void initView() {
        mIn_vp = (ViewPager) findViewById(R.id.in_viewpager);
        mIn_ll = (LinearLayout) findViewById(R.id.in_ll);
        mLight_dots = (ImageView) findViewById(R.id.iv_light_dots);
        mBtn_next = (Button) findViewById(R.id.bt_next);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键把此应用放到后台执行
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Passing true moves the whole task to the background whether or not this activity is
            // its root.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * 此方法用来实现填充字体的渐变色
     *
     * @param content    内容
     * @param startColor 渐变起始色
     * @param endColor   渐变结束色
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getRadiusGradientSpan(String content, int startColor,
                                                               int endColor) {
        // The span covers the full text from 0 to length; the exclusive flags keep text added
        // later at either end outside the gradient.
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        int length = ssb.length();
        //添加渐变span
        ssb.setSpan(new LinearGradientFontSpan(startColor, endColor), 0, length, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

}
