/*
 * Shows a list of AuctionsPage items in a RecyclerView, each row with an image, a name, the
 * current auction price and a struck-through reference price. Callers replace the whole list
 * through setDatas and register an OnClickListener. A tap on a row sends that item's code and
 * position to the listener. The adapter keeps its own copy of the rows, so it shows only what the
 * last setDatas call copied in.
 */
package com.caltato.paipai.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.homepage.AuctionsPage;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import tangxiaolv.com.library.EffectiveShapeView;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned copy of the rows; it starts empty, so getItemCount is 0 before the first setDatas
     * call.
     */
    private List<AuctionsPage> mData = new ArrayList<>();
    private OnClickListener listener;

    public SearchAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces all rows with a copy of data and rebinds every row. An empty list blanks the view,
     * and later edits to the caller's list are not seen here.
     */
    public void setDatas(List<AuctionsPage> data) {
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_serch, parent,
                false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_name.setText(mData.get(position).getName());
        // "¥" is joined to the price, so a price of 120 shows as "¥120".
        holder.mTet_current_auction_price.setText("¥" + mData.get(position).getCurrent_auction_price());
        holder.mTet_reference_price.setText("¥" + mData.get(position).getReference_price());
        // ORing the strike-through bit into the existing paint flags keeps the other flags and
        // changes nothing when a recycled holder is bound again.
        holder.mTet_reference_price.getPaint().setFlags(holder.mTet_reference_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // position is fixed at bind time; setDatas forces a full rebind, so each handler is
        // replaced with one for the item now in that slot. With no listener set, a tap does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mData.get(position).getCode(), position);
                }
            }
        });
        // Glide ties the request to mContext's lifecycle and drops any earlier load on this
        // recycled image view.
        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mEff_image);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        EffectiveShapeView mEff_image;
        TextView mTet_name;
        TextView mTet_current_auction_price;
        TextView mTet_reference_price;
        public MyViewHolder(View itemView) {
            super(itemView);
            mEff_image = itemView.findViewById(R.id.eef_image);
            mTet_name = itemView.findViewById(R.id.tet_name);
            mTet_current_auction_price = itemView.findViewById(R.id.tet_current_auction_price);
            mTet_reference_price = itemView.findViewById(R.id.tet_reference_price);
        }
    }

}
