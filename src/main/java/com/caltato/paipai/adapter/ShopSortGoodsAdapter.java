/*
 * Lists AuctionsPage items as rows with an image, a name, two labelled prices and a look-up
 * button. setDatas replaces the rows with a copy of a given list, and setData empties them. A tap
 * on the row goes to the listener's onClick and a tap on the button goes to onItemClick, both with
 * the item's code and position, so the listener can tell the two apart.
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
import com.caltato.paipai.bean.homepage.AuctionsPage;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import tangxiaolv.com.library.EffectiveShapeView;

public class ShopSortGoodsAdapter extends RecyclerView.Adapter<ShopSortGoodsAdapter.MyViewHolder> {
    private Context mContext;
    private List<AuctionsPage> mData = new ArrayList<>();
    private OnClickListener listener;

    public ShopSortGoodsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies data into the owned list, so later edits to the caller's list stay unseen until the
     * next call.
     */
    public void setDatas(List<AuctionsPage> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws, so getItemCount becomes 0 and no rows show. The listener is
     * kept.
     */
    public void setData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopsortgoods, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_name.setText(mData.get(position).getName());
        // The view held in mTet_current_auction_price gets the reference price, labelled and
        // wrapped in ¥ and 元; a reference price of 120 shows as "市场价：¥120元".
        holder.mTet_current_auction_price.setText("市场价：¥" + String.valueOf(mData.get(position).getReference_price()) + "元");
        // In the same way, mTet_reference_price gets the current auction price under the other
        // label.
        holder.mTet_reference_price.setText("竞购价：¥" + String.valueOf(mData.get(position).getCurrent_auction_price()) + "元");
        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mEff_img);
        // The row and the button share one listener but call different methods on it. With no
        // listener set, taps on either do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mData.get(position).getCode(), position);
                }
            }
        });
        holder.mBtn_look_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mData.get(position).getCode(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTet_name;
        TextView mTet_reference_price;
        TextView mTet_current_auction_price;
        EffectiveShapeView mEff_img;
        Button mBtn_look_up;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTet_name = itemView.findViewById(R.id.tet_name);
            mTet_reference_price = itemView.findViewById(R.id.tet_reference_price);
            mTet_current_auction_price = itemView.findViewById(R.id.tet_current_auction_price);
            mEff_img = itemView.findViewById(R.id.eff_img);
            mBtn_look_up = itemView.findViewById(R.id.btn_look_up);
        }
    }

}
