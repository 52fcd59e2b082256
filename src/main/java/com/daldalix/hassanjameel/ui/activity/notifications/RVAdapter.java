/*
 * Renders notifications in a RecyclerView with two row kinds: a null entry in mNotifications is a
 * progress row, and any other entry is a notification row. The adapter keeps the list it was given
 * and changes it in place through setNotifications, addNotifications, clear and the load-more
 * methods, notifying the view after each change. A notification row shows the message, a formatted
 * date, an optional Picasso image and an optional body. On tap, it passes the post type and id to
 * OnNotificationClick.
 */
package com.daldalix.hassanjameel.ui.activity.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.BaseRvAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.LoggedOutNotifications.LoggedOutNotification;
import com.daldalix.hassanjameel.ui.activity.loggedOutNotification.OnNotificationClick;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder> {

    /**
     * A null element stands for the load-more progress row, not a missing notification.
     */
    private List<LoggedOutNotification> mNotifications;
    /**
     * Set from the parent in onCreateViewHolder; it is null before the first row is created.
     */
    private Context mContext;
    private String mLocale;
    private OnNotificationClick mOnNotificationClick;
    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;

    public RVAdapter(List<LoggedOutNotification> notifications, String locale, OnNotificationClick onNotificationClick) {
        mNotifications = notifications;
        mLocale = locale;
        mOnNotificationClick = onNotificationClick;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType value comes from getItemViewType: 0 inflates a notification row, anything
        // else a progress row.
        mContext = parent.getContext();
        RecyclerView.ViewHolder vh;

        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
            vh = new NotificationItemViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);

            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, int pos) {

        // Reads the holder's current adapter position instead of the pos argument.
        int position = hold.getAdapterPosition();
        if (hold instanceof NotificationItemViewHolder) {
            NotificationItemViewHolder holder = (NotificationItemViewHolder) hold;
            holder.message.setText(mNotifications.get(position).getMessage());
            holder.time.setVisibility(View.VISIBLE);
            // The date is converted to a Long timestamp and formatted for mLocale.
            holder.time.setText(UIHelper.getDateFromTimeStamp(Long.valueOf(mNotifications.get(position).getDate()), mLocale));
            if (mNotifications.get(position).getImage() != null && !mNotifications.get(position).getImage().isEmpty()) {

                Picasso.get().load(mNotifications.get(position).getImage()).into(holder.notificationImage);
            } else {
                // Cancelling any pending load stops a recycled row from later showing an image
                // requested for a previous item.
                Picasso.get().cancelRequest(holder.notificationImage);
                holder.notificationImage.setImageDrawable(null);
            }
            // The body shows only when it is non-null and non-empty; otherwise it is GONE and
            // takes no space.
            if (mNotifications.get(position).getBody() != null) {
                if (!mNotifications.get(position).getBody().isEmpty()) {
                    holder.bodyTv.setVisibility(View.VISIBLE);
                    holder.bodyTv.setText(mNotifications.get(position).getBody());
                } else {
                    holder.bodyTv.setVisibility(View.GONE);
                }
            } else {
                holder.bodyTv.setVisibility(View.GONE);
            }
            // The position is read again at tap time, so the click follows the item if rows have
            // moved. A null post type is sent as "".
            holder.itemView.setOnClickListener(view -> {
                if (mNotifications.get(hold.getAdapterPosition()).getPostType() == null) {
                    mOnNotificationClick.onClick("", mNotifications.get(hold.getAdapterPosition()).getId());
                }else{
                    mOnNotificationClick.onClick(mNotifications.get(hold.getAdapterPosition()).getPostType(), mNotifications.get(hold.getAdapterPosition()).getId());
                }
            });

        } else {
            ((ProgressViewHolder) hold).progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mNotifications.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Appends a null placeholder. With 10 items, the null lands at index 10 and
     * notifyItemInserted(10) is called.
     */
    public void showLoadMoreProgress() {
        mNotifications.add(null);
        notifyItemInserted(mNotifications.size() - 1);
    }

    public void dismissLoadMoreProgress() {
        // remove loading item
        mNotifications.remove(mNotifications.size() - 1);
        notifyItemRemoved(mNotifications.size());
    }

    public void clear() {
        mNotifications.clear();
        notifyDataSetChanged();
    }

    public List<LoggedOutNotification> getNotifications() {
        return mNotifications;
    }

    /**
     * Replaces the rows unless append is true, then redraws the whole list.
     */
    public void setNotifications(List<LoggedOutNotification> notifications, boolean append) {
        if (!append) {
            mNotifications.clear();
        }
        mNotifications.addAll(notifications);
        notifyDataSetChanged();
    }

    public void addNotifications(List<LoggedOutNotification> notifications) {
        // New rows start at the old count. With 10 existing and 5 new, notifyItemRangeInserted(10,
        // 5) is called.
        int initPosition = getItemCount();

        mNotifications.addAll(notifications);
        notifyItemRangeInserted(initPosition, notifications.size());
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // The progress row is looked up by id directly instead of through ButterKnife.
            progressBar = v.findViewById(R.id.progressBar);
        }
    }


    /**
     * An inner class whose fields the generated RVAdapter$NotificationItemViewHolder_ViewBinding
     * fills when ButterKnife.bind runs.
     */
    public class NotificationItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.notification_time)
        TextView time;
        @BindView(R.id.notification_image)
        ImageView notificationImage;
        @BindView(R.id.body_tv)
        TextView bodyTv;

        public NotificationItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

    }

}
