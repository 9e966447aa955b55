/*
 * Lists UnAuctionedPage items with an image, a name and the current auction price. A row tap
 * reports the item's auction code and its position. setDatas replaces the list wholesale, copying
 * the given items and redrawing all rows.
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
import com.caltato.paipai.bean.my.UnAuctionedPage;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import tangxiaolv.com.library.EffectiveShapeView;

public class UnAuctionedAdapter extends RecyclerView.Adapter<UnAuctionedAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned copy of the rows; it starts empty, so nothing shows before setDatas.
     */
    private List<UnAuctionedPage> mData = new ArrayList<>();
    private OnClickListener listener;

    public UnAuctionedAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the list and copies data in, so an empty list blanks the view and later edits to the
     * caller's list are not seen.
     */
    public void setDatas(List<UnAuctionedPage> data) {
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unauctioned, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_name.setText(mData.get(position).getName());
        // String.valueOf turns the price into text and 元 is appended with no ¥ prefix, so a price
        // of 120 shows as "120元".
        holder.mTet_current_auction_price.setText(String.valueOf(mData.get(position).getCurrent_auction_price()) + "元");
        // Glide binds the load to mContext's lifecycle and replaces any earlier image request on
        // this recycled view.
        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mEff_image);
        // The value sent is getAuction_code(), so a listener shared with other adapters receives
        // an auction code here. With no listener set, the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mData.get(position).getAuction_code(), position);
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
