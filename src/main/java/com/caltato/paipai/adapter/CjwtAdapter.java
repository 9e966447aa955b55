/*
 * Shows a list of page titles, one row per PageBean, and reports a tapped row's id, title and
 * position to an optional listener. setDatas replaces the adapter's own copy of the data and
 * triggers a full rebind. Each bind sets the title and attaches a fresh click handler to the whole
 * row.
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

public class CjwtAdapter extends RecyclerView.Adapter<CjwtAdapter.MyViewHolder> {

    /**
     * Holds a copy of the entries; setDatas clears and refills it.
     */
    private List<PageBean> mData = new ArrayList<>();
    private Context mContext;
    private OnClickListener listener;

    public CjwtAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces all rows; the argument must be non-null, and every visible row rebinds afterwards.
     */
    public void setDatas(List<PageBean> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_title.setText(mData.get(position).getTitle());

        // The handler captures the bind-time position. Because setDatas always forces a full
        // rebind, that index matches the current list. The id is passed on as a String.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnClickListener has been called.
                if (listener != null) {
                    listener.onClick(String.valueOf(mData.get(position).getId()),mData.get(position).getTitle(),position);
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
