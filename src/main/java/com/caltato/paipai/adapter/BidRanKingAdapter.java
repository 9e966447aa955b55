/*
 * Shows a bid-ranking list in a RecyclerView, one row per bidder, with a masked user name, the
 * auction price and the failure reward. setDatas copies the caller's list into the adapter's own
 * list and asks for a full rebind. onCreateViewHolder inflates item_bidranking, and
 * onBindViewHolder fills the three cached TextViews from the entry at that position.
 */
package com.caltato.paipai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.homepage.DetailPreAuctionUsers;
import com.caltato.paipai.model.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class BidRanKingAdapter extends RecyclerView.Adapter<BidRanKingAdapter.MyViewHolder> {

    /**
     * Owned by the adapter: setDatas refills this list rather than keeping the caller's list, so
     * later changes to that list do not reach the rows.
     */
    private List<DetailPreAuctionUsers> mData = new ArrayList<>();
    private Context mContext;
    private OnClickListener listener;

    public BidRanKingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is cleared and refilled, then notifyDataSetChanged makes every visible row rebind.
     * The argument must be a non-null list.
     */
    public void setDatas(List<DetailPreAuctionUsers> mData) {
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
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bidranking, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        String name = mData.get(position).getUserName();
        // Names longer than four characters keep the first two and the last four characters around
        // "***". For example, "alexander" (9 chars) becomes "al" + "***" + "nder". A
        // five-character name such as "abcde" becomes "ab***bcde", so the head and tail overlap.
        // Names of four characters or fewer are shown unchanged.
        if (name.length() > 4) {
            String head = name.substring(0, 2);
            String tail = name.substring(name.length() - 4, name.length());
            holder.mTet_userName.setText(head + "***" + tail);
        } else {
            holder.mTet_userName.setText(name);
        }

        // Both amounts are shown as "¥" followed by String.valueOf of the value, with no further
        // formatting.
        holder.mTet_auction_pric.setText("¥" + String.valueOf(mData.get(position).getAuction_price()));
        holder.mTet_failure_reward.setText("¥" + String.valueOf(mData.get(position).getFailure_reward()));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTet_userName;
        TextView mTet_auction_pric;
        TextView mTet_failure_reward;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTet_userName = itemView.findViewById(R.id.tet_username);
            mTet_auction_pric = itemView.findViewById(R.id.tet_auction_pric);
            mTet_failure_reward = itemView.findViewById(R.id.tet_failure_reward);

        }
    }

}
