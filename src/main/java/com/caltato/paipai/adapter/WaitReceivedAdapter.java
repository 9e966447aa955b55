/*
 * Lists AuctionedPage items as rows with an image, a name, a ¥-prefixed current price and two
 * image buttons. Each row routes three kinds of tap to one OnClickListener. The take button calls
 * onItemClick with the item's id and position. The info button calls the three-argument
 * onItemClick with the id, an empty string and the position. The row itself calls onClick with the
 * item's code. The listener tells these taps apart only by which method is called, so the
 * overloads must stay distinct when either side changes.
 */
package com.caltato.paipai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.AuctionedPage;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import tangxiaolv.com.library.EffectiveShapeView;

public class WaitReceivedAdapter extends RecyclerView.Adapter<WaitReceivedAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned copy of the rows; it is empty until setDatas, so no rows show before then.
     */
    private List<AuctionedPage> mData = new ArrayList<>();
    private OnClickListener listener;

    public WaitReceivedAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the list, copies data in and rebinds every row; an empty list blanks the view.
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waitreceived, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_name.setText(mData.get(position).getName());
        // "¥" is joined to the price, so a price of 120 shows as "¥120".
        holder.mTet_current_auction_price.setText("¥" + mData.get(position).getCurrent_auction_price());
        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mEff_image);
        // String.valueOf turns the id into text, so an id of 42 reaches the listener as "42".
        holder.mImgbtn_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(String.valueOf(mData.get(position).getId()), position);
                }
            }
        });
        // Passing "" as the second argument selects the three-argument overload, which keeps this
        // button apart from the take button.
        holder.mImgbtn_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(String.valueOf(mData.get(position).getId()), "", position);
                }
            }
        });
        // A row tap reports the item's code, while the two buttons report its id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        ImageButton mImgbtn_info;
        ImageButton mImgbtn_take;

        public MyViewHolder(View itemView) {
            super(itemView);
            mEff_image = itemView.findViewById(R.id.eef_image);
            mTet_name = itemView.findViewById(R.id.tet_name);
            mTet_current_auction_price = itemView.findViewById(R.id.tet_current_auction_price);
            mImgbtn_info = itemView.findViewById(R.id.imgbtn_info);
            mImgbtn_take = itemView.findViewById(R.id.imgbtn_take);
        }
    }

}
