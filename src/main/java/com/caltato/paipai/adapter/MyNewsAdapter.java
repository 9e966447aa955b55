/*
 * Shows the user's messages, each row with a title, the content, a read-state label and a
 * reformatted time. Read rows are drawn in a lighter grey and unread rows in a darker one. The
 * time text is parsed with an English pattern and shown again in a Chinese pattern, or shown
 * unchanged if parsing fails. A row tap calls the listener's onClick with the message's sign and
 * read flag, and the delete area calls onItemClick with the sign. setDatas copies a new list in
 * and rebinds all rows.
 */
package com.caltato.paipai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.MessagePage;
import com.caltato.paipai.model.OnClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyNewsAdapter extends RecyclerView.Adapter<MyNewsAdapter.MyViewHolder> {

    /**
     * Adapter-owned copy of the messages; setDatas clears and refills it.
     */
    private List<MessagePage> mData = new ArrayList<>();
    private Context mContext;
    private OnClickListener listener;

    public MyNewsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces every message and forces a full rebind; the list must be non-null.
     */
    public void setDatas(List<MessagePage> mData) {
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
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mynews, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTet_title.setText(mData.get(position).getTitle());
        holder.mTet_content.setText(mData.get(position).getContent());

        // Both branches set the label and all four text colours, so a reused holder never keeps
        // the colours of its previous message's state.
        if (mData.get(position).isIs_read()) {
            holder.mTet_is_read.setText(R.string.readTure);
            holder.mTet_is_read.setTextColor(Color.parseColor("#999999"));
            holder.mTet_content.setTextColor(Color.parseColor("#999999"));
            holder.mTet_title.setTextColor(Color.parseColor("#999999"));
            holder.mTet_time.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.mTet_is_read.setText(R.string.readFalse);
            holder.mTet_is_read.setTextColor(Color.parseColor("#333333"));
            holder.mTet_content.setTextColor(Color.parseColor("#333333"));
            holder.mTet_title.setTextColor(Color.parseColor("#333333"));
            holder.mTet_time.setTextColor(Color.parseColor("#333333"));
        }

        String time = mData.get(position).getTime();
        // Output pattern: year, month and day with 年/月/日, then 24-hour time with seconds. It uses
        // the device's default locale.
        SimpleDateFormat formatTo = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // Input pattern: abbreviated month name, day, comma, four-digit year and 24-hour time.
        // Locale.ENGLISH makes month names such as "Mar" parse whatever the device language is.
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy HH:mm:ss", Locale.ENGLISH);
        // Both formats are created on every bind. On a parse failure the stack trace is printed
        // and the time is shown as it came.
        try {
            Date date = format.parse(time); // 转化为date类型
            String shown = formatTo.format(date); // 转化为String类型
            holder.mTet_time.setText(shown);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.mTet_time.setText(time);
        }

        // The read flag is passed on as the String "true" or "false", together with the sign and
        // the bind-time position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mData.get(position).getSign(), String.valueOf(mData.get(position).isIs_read()), position);
                }
            }
        });

        // Delete uses onItemClick with only the sign and position, so the listener tells it apart
        // from a row tap by the method called.
        holder.mRl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mData.get(position).getSign(), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the four text views and the delete container from item_mynews.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTet_title;
        TextView mTet_is_read;
        TextView mTet_content;
        RelativeLayout mRl_delete;
        TextView mTet_time;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTet_title = itemView.findViewById(R.id.tet_title);
            mTet_is_read = itemView.findViewById(R.id.tet_is_read);
            mTet_content = itemView.findViewById(R.id.tet_content);
            mRl_delete = itemView.findViewById(R.id.rl_delete);
            mTet_time = itemView.findViewById(R.id.tet_time);
        }
    }

}
