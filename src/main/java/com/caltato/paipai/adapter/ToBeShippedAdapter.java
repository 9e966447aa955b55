/*
 * Lists AuctionedPage items, each row showing an image, a name and the current auction price
 * prefixed with ¥. Callers swap in the whole list through setDatas and register an
 * OnClickListener. When a row is tapped, the listener receives the item's code and position.
 */
package com.caltato.paipai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.AuctionedPage;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import tangxiaolv.com.library.EffectiveShapeView;

public class ToBeShippedAdapter extends RecyclerView.Adapter<ToBeShippedAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Rows shown; the list is empty until setDatas, so the view starts blank.
     */
    private List<AuctionedPage> mData = new ArrayList<>();
    private OnClickListener listener;

    public ToBeShippedAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the list, copies data in and rebinds every row, so an empty list empties the view.
     */
    public void setDatas(List<AuctionedPage> data) {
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tobeshipped, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_name.setText(mData.get(position).getName());
        // "¥" is joined to the price, so a price of 120 shows as "¥120".
        holder.mTet_current_auction_price.setText("¥" + mData.get(position).getCurrent_auction_price());
        // The Glide request is bound to mContext's lifecycle, and a recycled view drops its
        // earlier image load.
        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mEff_image);

        // The captured position is renewed on each bind, so after setDatas the handler reports the
        // new item in that slot. With no listener set, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mData.get(position).getCode(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        EffectiveShapeView mEff_image;
        TextView mTet_name;
        TextView mTet_current_auction_price;
        public MyViewHolder(View itemView) {
            super(itemView);
            mEff_image = itemView.findViewById(R.id.eef_image);
            mTet_name = itemView.findViewById(R.id.tet_name);
            mTet_current_auction_price = itemView.findViewById(R.id.tet_current_auction_price);
        }
    }

}
