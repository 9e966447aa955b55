/*
 * Binds SetActivity's nine annotated fields to views in source and wires seven of them to its
 * onClick. The exit button, the back button and the five rows rl1 to rl5 each get a debouncing
 * listener that forwards the tapped view. in_title and cb_notice are only looked up. Each
 * clickable view is kept in its own field, so unbind can detach exactly the listeners set here
 * before clearing the target's fields.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder
{
	/**
	 * Null after unbind, which is how a repeated unbind is detected.
	 */
	protected T target;

	/**
	 * These seven fields hold the clickable views, one per listener set in the constructor.
	 */
	private View view2131230902;

	private View view2131230898;

	private View view2131231011;

	private View view2131231012;

	private View view2131231013;

	private View view2131231014;

	private View view2131231015;

	@UiThread
	public SetActivity_ViewBinding(final T target, View source)
	{
		this.target = target;

		View view;
		// The title is only bound; SetActivity sets its text in initOthers.
		target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
		// The message names both the field and the method, so a missing view is reported against
		// both bindings.
		view = Utils.findRequiredView(source, R.id.include_btn, "field 'include_btn' and method 'onClick'");
		target.include_btn = Utils.castView(view, R.id.include_btn, "field 'include_btn'", Button.class);
		view2131230902 = view;
		// All seven listeners forward to the same onClick, which tells the views apart by id.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
		target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
		view2131230898 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		// The rows are bound in order rl1 to rl5, each with the same lookup, cast, store and
		// listener steps.
		view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onClick'");
		target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
		view2131231011 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onClick'");
		target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
		view2131231012 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onClick'");
		target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
		view2131231013 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl4, "field 'rl4' and method 'onClick'");
		target.rl4 = Utils.castView(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
		view2131231014 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl5, "field 'rl5' and method 'onClick'");
		target.rl5 = Utils.castView(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
		view2131231015 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		// The checkbox gets no click binding here; its change listener is attached in
		// SetActivity.initOthers.
		target.cb_notice = Utils.findRequiredViewAsType(source, R.id.cb_notice, "field 'cb_notice'", CheckBox.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		T target = this.target;
		// A second unbind throws instead of dereferencing views that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.in_title = null;
		target.include_btn = null;
		target.in_back = null;
		target.rl1 = null;
		target.rl2 = null;
		target.rl3 = null;
		target.rl4 = null;
		target.rl5 = null;
		target.cb_notice = null;

		// Listeners are removed view by view and each reference dropped, matching the order they
		// were bound.
		view2131230902.setOnClickListener(null);
		view2131230902 = null;
		view2131230898.setOnClickListener(null);
		view2131230898 = null;
		view2131231011.setOnClickListener(null);
		view2131231011 = null;
		view2131231012.setOnClickListener(null);
		view2131231012 = null;
		view2131231013.setOnClickListener(null);
		view2131231013 = null;
		view2131231014.setOnClickListener(null);
		view2131231014 = null;
		view2131231015.setOnClickListener(null);
		view2131231015 = null;

		// Clearing target last lets the earlier steps still reach the activity's fields.
		this.target = null;
	}
}
