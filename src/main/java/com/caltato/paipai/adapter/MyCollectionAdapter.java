/*
 * Shows the user's collected items, each row with a name, the current auction price, a
 * struck-through reference price and an image loaded with Glide. Rows report two different actions
 * to one optional listener. The delete view calls onItemClick with the item's collection sign, and
 * a tap on the row calls onClick with the item's code. setDatas copies in a new list and rebinds
 * every row.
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
import com.caltato.paipai.bean.my.MyCollectionPage;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import tangxiaolv.com.library.EffectiveShapeView;

public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.MyViewHolder> {

    /**
     * Copy of the collected items kept by the adapter; setDatas clears and refills it.
     */
    private List<MyCollectionPage> mData = new ArrayList<>();
    private Context mContext;
    private OnClickListener listener;

    public MyCollectionAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list must be non-null. The old items are dropped before the new ones are added, then all
     * visible rows rebind.
     */
    public void setDatas(List<MyCollectionPage> mData) {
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
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mycollection, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.mTet_name.setText(mData.get(position).getName());
        // Both prices are shown as "¥" plus String.valueOf of the value, with no rounding or
        // grouping.
        holder.mTet_current_auction_price.setText("¥" + String.valueOf(mData.get(position).getCurrent_auction_price()));
        holder.mTet_reference_price.setText("¥" + String.valueOf(mData.get(position).getReference_price()));
        // Strike-through is added to the paint's flag set, keeping the flags already set.
        holder.mTet_reference_price.getPaint().setFlags(holder.mTet_reference_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Delete goes through onItemClick and carries the collection sign, while the row tap below
        // goes through onClick and carries the code. The listener tells the two actions apart by
        // which method is called.
        holder.mTet_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mData.get(position).getCollectionSign(),position);
                }
            }
        });

        // Covers the whole row. If the delete view consumes its own click, tapping it does not
        // also fire this handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mData.get(position).getCode(),position);
                }
            }
        });

        // The image is loaded through the adapter's Context. A reused holder's earlier request
        // into the same view is replaced.
        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mEff_image);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the five views from item_mycollection, found once per holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        EffectiveShapeView mEff_image;
        TextView mTet_name;
        TextView mTet_current_auction_price;
        TextView mTet_reference_price;
        TextView mTet_delete;

        public MyViewHolder(View itemView) {
            super(itemView);

            mEff_image = itemView.findViewById(R.id.eef_image);
            mTet_name = itemView.findViewById(R.id.tet_name);
            mTet_current_auction_price = itemView.findViewById(R.id.tet_current_auction_price);
            mTet_reference_price = itemView.findViewById(R.id.tet_reference_price);
            mTet_delete = itemView.findViewById(R.id.tet_delete);
        }
    }

}
