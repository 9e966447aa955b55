/*
 * Binds a list of AuctionedPage items to rows of the item_aftersale layout: name, price with a "¥"
 * prefix, and an image loaded by Glide. setDatas replaces the whole list and redraws every row. A
 * tap on the row passes the item's code and position to the listener's onClick. The row's
 * after-sale button instead calls onItemClick with an empty string as code and the position. With
 * no listener set, both taps do nothing.
 */
package com.caltato.paipai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.AuctionedPage;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import tangxiaolv.com.library.EffectiveShapeView;

public class AfterSaleAdapter extends RecyclerView.Adapter<AfterSaleAdapter.MyViewHolder> {

    /**
     * The adapter's own list: setDatas copies the caller's items into it, so later changes to the
     * caller's list have no effect until setDatas runs again.
     */
    private List<AuctionedPage> mData = new ArrayList<>();
    private Context mContext;

    public AfterSaleAdapter(Context context) {
        this.mContext = context;

    }

    public void setDatas(List<AuctionedPage> list) {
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

        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_aftersale, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.mTet_name.setText(mData.get(position).getName());
        holder.mTet_current_auction_price.setText("¥"+mData.get(position).getCurrent_auction_price());


        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mEff_image);

        // position is captured when the row is bound. setDatas rebinds rows through
        // notifyDataSetChanged, so after a full replace the captured index matches the current
        // list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mData.get(position).getCode(), position);
                }

            }
        });


        holder.mBtn_aftersale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick("", position);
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
        Button mBtn_aftersale;


        public MyViewHolder(View itemView) {
            super(itemView);

            mEff_image = itemView.findViewById(R.id.eef_image);
            mTet_name = itemView.findViewById(R.id.tet_name);
            mTet_current_auction_price = itemView.findViewById(R.id.tet_current_auction_price);
            mBtn_aftersale = itemView.findViewById(R.id.btn_aftersale);



        }
    }
}
