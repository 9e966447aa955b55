/*
 * Shows a list of categories and keeps one row highlighted. The adapter keeps its own copy of the
 * rows in mData and tracks a selected index. setDatas and setSelection each rebind every row.
 * onBindViewHolder colours each row by comparing its position with that index and attaches a click
 * handler that reads the row's bean. Taps are ignored until a listener is set.
 */
package com.caltato.paipai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.homepage.HomePreListTypeBean;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List of category names. The selected row shows red text on white, the others dark text on grey.
 * A tap reports the row's type id and position through onItemClick.
 */
public class ShopSortTitleAdapter extends RecyclerView.Adapter<ShopSortTitleAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter: setDatas copies the caller's elements in, so later edits to the
     * caller's list show only after the next setDatas call.
     */
    private List<HomePreListTypeBean> mData = new ArrayList<>();
    private OnClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted before setSelection is ever called. A value
     * outside 0..size-1 matches no position, so no row is highlighted.
     */
    private int selection;

    public ShopSortTitleAdapter(Context context) {
        this.mContext = context;
    }

    public void setDatas(List<HomePreListTypeBean> data) {
        // Clearing first makes setDatas replace the rows instead of appending to them.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Marks the row at position as selected. It may be set before any data has arrived.
     */
    public void setSelection(int position) {
        this.selection = position;
        // A full rebind is needed so the previously selected row is repainted in the unselected
        // colours as well.
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sorttitle, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_name.setText(mData.get(position).getName());
        // Both branches set both colours because holders are recycled; skipping either would leave
        // the previous row's colours on a reused view.
        if (position == selection) {
            holder.mTet_name.setTextColor(0xFFE4393C);
            holder.itemView.setBackgroundColor(0xFFFFFFFF);
        } else {
            holder.mTet_name.setTextColor(0xFF333333);
            holder.itemView.setBackgroundColor(0xFFF2F2F2);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The int id is passed as text; for example, a row with id 7 at position 2
                    // calls onItemClick("7", 2).
                    listener.onItemClick(String.valueOf(mData.get(position).getId()), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTet_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTet_name = itemView.findViewById(R.id.tet_name);
        }
    }
}
