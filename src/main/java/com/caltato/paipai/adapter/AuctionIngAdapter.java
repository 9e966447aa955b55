/*
 * Binds MyAuctionPage items to item_auctioning rows: name, newest auction price with a "¥" prefix,
 * and a Glide-loaded image. setDatas replaces the held list and redraws all rows. A tap on a row
 * sends the item's auction_code and position to the listener's onClick, if a listener is set.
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
import com.caltato.paipai.bean.my.MyAuctionPage;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import tangxiaolv.com.library.EffectiveShapeView;

public class AuctionIngAdapter extends RecyclerView.Adapter<AuctionIngAdapter.MyViewHolder> {

    /**
     * Held list: setDatas clears it and copies the new items in, so passing an empty list leaves
     * the RecyclerView with no rows.
     */
    private List<MyAuctionPage> mData = new ArrayList<>();
    private Context mContext;

    public AuctionIngAdapter(Context context) {
        this.mContext = context;

    }

    public void setDatas(List<MyAuctionPage> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_auctioning, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.mTet_name.setText(mData.get(position).getName());
        // The price is joined to "¥" as it is, with no number formatting or rounding.
        holder.mTet_current_auction_price.setText("¥"+mData.get(position).getNewestAuctionPrice());

        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mEff_image);

        // The tap goes through onClick with auction_code. AuctionsAdapter, built on the same item
        // type, routes its tap through onItemClick instead.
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
