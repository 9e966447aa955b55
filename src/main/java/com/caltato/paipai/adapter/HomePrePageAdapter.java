/*
 * Shows a strip of category entries, each with a name and an image loaded with Glide. When there
 * are more than three entries, the fifth row is turned into a "更多" entry and later rows are
 * hidden. getItemCount and onBindViewHolder work together to do this: the count drops by one when
 * there are more than five entries, and binding rewrites or hides rows by position. Row taps
 * report the bound entry's id and position to an optional listener.
 */
package com.caltato.paipai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.homepage.HomePreListTypeBean;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomePrePageAdapter extends RecyclerView.Adapter<HomePrePageAdapter.MyViewHolder> {

    /**
     * Adapter-owned copy of the entries; setDatas refills it.
     */
    private List<HomePreListTypeBean> mData = new ArrayList<>();
    private Context mContext;
    private OnClickListener listener;

    public HomePrePageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces all entries and forces a full rebind, so the "更多" row and the hidden rows are
     * recomputed. The list must be non-null.
     */
    public void setDatas(List<HomePreListTypeBean> mData) {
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
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homeprelisttype, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.mTet_name.setText(mData.get(position).getName());
        // The entry's own image is requested first. For position 4 this load is superseded by the
        // drawable load just below, because Glide replaces a pending request into the same view.
        Glide.with(mContext).load(mData.get(position).getImage_url()).into(holder.mImg_url);

        // With 8 items, getItemCount gives 7 rows. Rows 0-3 show items, row 4 shows "更多", and rows
        // 5-6 are bound but hidden with GONE. With 5 items, the fifth item's content is replaced
        // by "更多". A reused holder that was hidden is shown again first.
        holder.itemView.setVisibility(View.VISIBLE);
        // With exactly four entries there is no position 4, so this block changes nothing and all
        // four show normally.
        if (mData.size() > 3) {

            if (position == 4) {
                Glide.with(mContext).load(R.drawable.more).into(holder.mImg_url);
                holder.mTet_name.setText("更多");
            } else if (position > 4){
                holder.itemView.setVisibility(View.GONE);

            }
        }

        // The "更多" row still reports the id of the entry at index 4, whose content it replaced. A
        // listener must therefore use position 4 to tell the "more" tap apart.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(String.valueOf(mData.get(position).getId()), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // With more than five entries, one fewer row than entries is reported. For example, 6
        // entries give 5 rows, and the sixth entry is never bound. With five or fewer entries, the
        // count equals the list size.
        if (mData.size() > 5) {
           return mData.size() - 1;
        }
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTet_name;
        ImageView mImg_url;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTet_name = itemView.findViewById(R.id.tet_name);
            mImg_url = itemView.findViewById(R.id.img_url);
        }
    }

}
