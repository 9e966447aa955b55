/*
 * Lists AuctionsPage items in item_auctionprepage rows, each with name, current price,
 * struck-through reference price, image and a live countdown to the item's end time. setDatas
 * replaces the held list while setData appends to it; both redraw all rows. Each holder owns one
 * CountDownTimer. onBindViewHolder cancels it before starting a new one, and onViewRecycled
 * cancels it when the row is recycled, so a reused row does not show an old item's time. Tapping a
 * row calls onItemClick with the item's code and position.
 */
package com.caltato.paipai.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.homepage.AuctionsPage;
import com.caltato.paipai.model.OnClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AuctionsPrePageAdapter extends RecyclerView.Adapter<AuctionsPrePageAdapter.MyViewHolder> {

    private List<AuctionsPage> mData = new ArrayList<>();
    private Context mContext;

    public AuctionsPrePageAdapter(Context context) {
        this.mContext = context;

    }

    public void setDatas(List<AuctionsPage> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Unlike setDatas, this keeps the existing items, so calling it twice with the same list shows
     * those items twice.
     */
    public void setData(List<AuctionsPage> list) {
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
                R.layout.item_auctionprepage, parent, false);

        MyViewHolder holder = new MyViewHolder(itemView);
        myViewHolder =  holder;

        return holder;
    }


    /**
     * Shared by all rows and overwritten on each bind; only the bind that sets it reads it.
     */
    private String endTime;





    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // a recycled holder may still run the countdown of its previous item
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // Both the current time and the end time are formatted with this pattern and parsed back,
        // which drops their milliseconds, so dis is a whole number of seconds. For example, an end
        // two hours ahead gives 7,200,000 ms.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String  mtime = sdf.format(new Date(System.currentTimeMillis()));//当前时间
       endTime = mData.get(position).getEndTime();
       // endTime is a date text, turned into a Date by the Date(String) constructor before being
       // formatted.
       String  btime = sdf.format(new Date(endTime));

        try {
            Date mEnd = sdf.parse(btime);
            Date mNow = sdf.parse(mtime);
            long dis = mEnd.getTime() - mNow.getTime();

            // Only a future end time gets a timer; an end time that is past or equal shows zeros
            // right away.
            if (dis > 0){

                // Runs for dis ms and ticks about every 1000 ms on the main thread, where binding
                // runs. onTick receives the time left, which the code below rounds and splits into
                // hours, minutes and seconds.
                holder.countDownTimer = new CountDownTimer(dis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (millisUntilFinished >= 0) {
                            // Rounds the remaining ms to the nearest second first, so 4,998 ms
                            // shows as "05秒" and 59,600 ms as "01分00秒".
                            millisUntilFinished = (millisUntilFinished + 500) / 1000 * 1000;
                            // Splits the remaining ms into units. For example, 90,061,000 ms gives
                            // 1 day, 1 h, 1 min and 1 s. There is no day field, so the days are
                            // counted into the hours and the hour field shows "25时".
                            long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                            millisUntilFinished -= day * (1000 * 60 * 60 * 24);
                            long hour = (millisUntilFinished / (1000 * 60 * 60));
                            millisUntilFinished -= hour * (1000 * 60 * 60);
                            hour += day * 24;
                            long min = (millisUntilFinished / (1000 * 60));
                            millisUntilFinished -= min * (1000 * 60);
                            // Once the hours and minutes are taken off, less than 60,000 ms remain
                            // and the value is a whole number of seconds. The modulo therefore
                            // changes nothing and the rounding gives the exact count; 7,000 ms
                            // gives 7.
                            long second = Math.round((float) (millisUntilFinished % (1000 * 60)) / 1000);

                            // Each field is padded to at least two digits: 7 hours shows "07时", 12
                            // shows "12时", and 125 hours shows all three digits.
                            if (hour >= 10) {
                                holder.mTet_shi.setText( hour + "时");
                            } else {
                               holder.mTet_shi.setText("0"+hour + "时");

                            }
                            if (min >= 10) {

                                holder.mTet_minter.setText( min + "分");
                            } else {
                                holder.mTet_minter.setText("0"+min + "分");
                            }
                            if (second >= 10) {
                                holder.mTet_second.setText( second+"秒");
                            } else {
                                holder.mTet_second.setText("0"+ second+"秒");
                            }

                        }

                    }

                    @Override
                    public void onFinish() {
                        // When the timer runs out, the three fields are overwritten with zero
                        // text.
                        holder.mTet_shi.setText("00:");
                        holder.mTet_minter.setText("00:");
                        holder.mTet_second.setText("00");
                    }
                }.start();



            }else {
                holder.mTet_shi.setText("00"+"时");
                holder.mTet_minter.setText("00"+"分");
                holder.mTet_second.setText("00"+"秒");
            }

        } catch (ParseException e) {
            // A parse failure is only printed. The row keeps whatever countdown text its views
            // already showed, and the name, prices, image and tap handler below are still bound.
            e.printStackTrace();
        }



        holder.mTet_name.setText(mData.get(position).getName());

        holder.mTet_current_auction_price.setText("¥"+String.valueOf(mData.get(position).getCurrent_auction_price()));
        holder.mTet_reference_price.setText("¥"+String.valueOf(mData.get(position).getReference_price()));

        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.mImg_Image);
        // Strike-through is added to the paint flags the view already has.
        holder.mTet_reference_price.getPaint().setFlags(holder.mTet_reference_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The listener gets the item's code, not an auction_code, through onItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    // A row leaving the list (or the list its screen) stops its countdown; binding it again starts one.
    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    private MyViewHolder myViewHolder;

    public class MyViewHolder extends RecyclerView.ViewHolder {
      /**
       * Each holder keeps its own timer reference, so bind and recycle cancel the timer that
       * writes to exactly these views.
       */
      CountDownTimer countDownTimer;
        TextView mTet_name;
        TextView mTet_reference_price;
        TextView mTet_current_auction_price;
        ImageView mImg_Image;
        TextView mTet_shi;
        TextView mTet_minter;
        TextView mTet_second;


        public MyViewHolder(View itemView) {
            super(itemView);

            mTet_name = itemView.findViewById(R.id.tet_name);
            mTet_reference_price = itemView.findViewById(R.id.tet_reference_price);
            mTet_current_auction_price = itemView.findViewById(R.id.tet_current_auction_price);
            mImg_Image = itemView.findViewById(R.id.img_Image);
            mTet_shi = itemView.findViewById(R.id.tet_shi);
            mTet_minter = itemView.findViewById(R.id.tet_minter);
            mTet_second = itemView.findViewById(R.id.tet_second);



        }
    }
}
