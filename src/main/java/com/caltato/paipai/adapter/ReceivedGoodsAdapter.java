/*
 * Lists received goods, each row with a name, the current auction price and an image loaded with
 * Glide. setDatas copies a new list into the adapter and asks for a full rebind. A row tap reports
 * the item's code and position to an optional listener. The view holder looks up its three views
 * once, so binding only sets values.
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

public class ReceivedGoodsAdapter extends RecyclerView.Adapter<ReceivedGoodsAdapter.MyViewHolder> {

    /**
     * Copy of the goods kept by the adapter. It is cleared and refilled, never replaced, so the
     * caller's list can change without affecting the rows.
     */
    private List<AuctionedPage> mData = new ArrayList<>();
    private Context mContext;
    private OnClickListener listener;

    public ReceivedGoodsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears the old goods, adds all new ones and calls notifyDataSetChanged. The argument must be
     * non-null.
     */
    public void setDatas(List<AuctionedPage> mData) {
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
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receivedgoods, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_name.setText(mData.get(position).getName());
        // The text is "¥" followed by the raw price, with no formatting.
        holder.mTet_current_auction_price.setText("¥" + mData.get(position).getCurrent_auction_price());

        // Glide is tied to the adapter's Context, not to the row. A reused holder's earlier
        // request into the same view is replaced by this one.
        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mEff_image);

        // The click handler is replaced on every bind. Taps do nothing until setOnClickListener
        // has supplied a listener.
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

    /**
     * Holds the shape image view and the two text views from item_receivedgoods.
     */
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
