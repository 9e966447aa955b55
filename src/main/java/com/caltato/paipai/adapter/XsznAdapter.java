/*
 * Lists PageBean entries by title only. setDatas replaces the list with a copy and redraws it. A
 * row tap hands the listener the entry's id as text, its title and its position through the
 * three-argument onClick.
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
import com.caltato.paipai.bean.my.PageBean;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class XsznAdapter extends RecyclerView.Adapter<XsznAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned copy of the entries; it is empty until the first setDatas, so no rows show before
     * then.
     */
    private List<PageBean> mData = new ArrayList<>();
    private OnClickListener listener;

    public XsznAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the list, copies data in and rebinds every row, so later edits to the caller's list
     * are not seen.
     */
    public void setDatas(List<PageBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_title.setText(mData.get(position).getTitle());
        // Id and title are read at tap time from the position captured at bind, so an entry with
        // id 7 titled "Help" sends "7", "Help" and the position. With no listener set, the tap
        // does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(String.valueOf(mData.get(position).getId()), mData.get(position).getTitle(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTet_title;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTet_title = itemView.findViewById(R.id.tet_title);
        }
    }

}
