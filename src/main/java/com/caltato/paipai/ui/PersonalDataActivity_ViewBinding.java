/*
 * Wires PersonalDataActivity's views into its fields and sends clicks on in_back, include_btn,
 * rl_photo and rl_phone to its onClick, then undoes both in unbind. The constructor looks each
 * view up by id in source and casts it to its field's type. Each clickable view is also kept in a
 * view2131... field so unbind can take its listener off again. unbind works once: it clears
 * target, so a second call throws.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

/**
 * Binds the views of PersonalDataActivity and routes clicks on in_back, include_btn, rl_photo and
 * rl_phone to its onClick. unbind reverses this.
 */
public class PersonalDataActivity_ViewBinding<T extends PersonalDataActivity> implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind, whose null check on it tells
   * that the binding was already undone.
   */
  protected T target;

  /**
   * Keeps in_back's view so unbind can remove its listener; the next three fields do the same for
   * include_btn, rl_photo and rl_phone.
   */
  private View view2131230898;

  private View view2131230902;

  private View view2131165401;

  private View view2131165406;

  /**
   * The description strings name the field, and the method for clickable views, in the error the
   * lookup reports when a view can't be found or cast.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // The view is fetched once as a plain View, then cast for the field and kept untyped for its
    // listener, so field and click share one lookup.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // DebouncingOnClickListener passes one click through and drops others until it re-enables
    // itself, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick with the clicked view, so the activity tells
        // them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_btn, "field 'include_btn' and method 'onClick'");
    target.include_btn = Utils.castView(view, R.id.include_btn, "field 'include_btn'", Button.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rl_photo' and method 'onClick'");
    target.rl_photo = Utils.castView(view, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    view2131165401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views are bound as fields only; none gets a listener.
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_realname = Utils.findRequiredViewAsType(source, R.id.edt_realname, "field 'edt_realname'", EditText.class);
    target.rb_man = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rb_man'", RadioButton.class);
    target.rb_woman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rb_woman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rl_phone' and method 'onClick'");
    target.rl_phone = Utils.castView(view, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    view2131165406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tet_phone is bound without a listener; clicks on the phone row come through rl_phone above.
    target.tet_phone = Utils.findRequiredViewAsType(source, R.id.tet_phone, "field 'tet_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the rest of the method reach the activity after this.target is set to
    // null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view from this binding.
    target.in_title = null;
    target.in_back = null;
    target.include_btn = null;
    target.rl_photo = null;
    target.img_photo = null;
    target.edt_name = null;
    target.edt_realname = null;
    target.rb_man = null;
    target.rb_woman = null;
    target.rl_phone = null;
    target.tet_phone = null;

    // Each listener captures target, so a listener left on its view would keep the activity
    // reachable after unbind.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131165401.setOnClickListener(null);
    view2131165401 = null;
    view2131165406.setOnClickListener(null);
    view2131165406 = null;
  }
}
