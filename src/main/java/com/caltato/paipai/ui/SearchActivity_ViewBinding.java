/*
 * Binds SearchActivity's annotated fields to views inside source and routes the back and search
 * taps to its onClick. The constructor fills all five fields and keeps the two clickable views, so
 * unbind can detach their listeners later. unbind clears every field, and it throws if the
 * bindings were already cleared.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder
{
	/**
	 * Set to null by unbind; a null here marks the bindings as cleared.
	 */
	protected T target;

	/**
	 * Kept so unbind can remove the listener it added to this view.
	 */
	private View view2131230927;

	private View view2131231128;

	@UiThread
	public SearchActivity_ViewBinding(final T target, View source)
	{
		this.target = target;

		View view;
		// Butter Knife's required lookup throws when the id is absent or the view has another
		// type.
		target.pullayout = Utils.findRequiredViewAsType(source, R.id.pullayout, "field 'pullayout'", PullToRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
		target.lin_back = Utils.castView(view, R.id.lin_back, "field 'lin_back'", LinearLayout.class);
		view2131230927 = view;
		// The debouncing listener drops rapid repeat clicks and passes the view on to the
		// activity's switch.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tet_serch, "field 'tet_serch' and method 'onClick'");
		target.tet_serch = Utils.castView(view, R.id.tet_serch, "field 'tet_serch'", TextView.class);
		view2131231128 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		T target = this.target;
		// A second unbind fails here rather than calling setOnClickListener on views that are
		// already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.pullayout = null;
		target.recyclerView = null;
		target.lin_back = null;
		target.tet_serch = null;
		target.edt_search = null;

		// Removing the listener stops the view from holding a reference back to the activity.
		view2131230927.setOnClickListener(null);
		view2131230927 = null;
		view2131231128.setOnClickListener(null);
		view2131231128 = null;

		this.target = null;
	}
}
