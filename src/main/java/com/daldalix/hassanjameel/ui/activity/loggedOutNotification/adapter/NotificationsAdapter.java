/*
 * Shows a list of logged-out notifications in a RecyclerView. onCreateViewHolder inflates one
 * item_notification row per holder, and onBindViewHolder fills that row from the list entry at the
 * holder's position: time, message, an optional body and an optional image. A row tap reports the
 * entry's post type and id to the OnNotificationClick given to the constructor. The list is kept
 * by reference, so the adapter reads the caller's list on every bind.
 */
package com.daldalix.hassanjameel.ui.activity.loggedOutNotification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.LoggedOutNotifications.LoggedOutNotification;
import com.daldalix.hassanjameel.ui.activity.loggedOutNotification.OnNotificationClick;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsViewHolder> {

    private ArrayList<LoggedOutNotification> mNotifications;

    private Context mContext;

    private OnNotificationClick mOnNotificationClick;

    private String mLang;

    public NotificationsAdapter(ArrayList<LoggedOutNotification> notifications, String lang, OnNotificationClick onNotificationClick) {
        mNotifications = notifications;
        mLang = lang;
        mOnNotificationClick = onNotificationClick;
    }

    @Override
    public NotificationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new NotificationsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(final NotificationsViewHolder holder, int position0) {
        // The holder's current adapter position is used for every lookup below, not the position0
        // argument.
        int adapterPosition = holder.getAdapterPosition();
        holder.notificationTimeTv.setVisibility(View.VISIBLE);
        // The date is stored as text and parsed with Long.valueOf, so a non-numeric date throws
        // NumberFormatException here. UIHelper formats it for mLang.
        holder.notificationTimeTv.setText(
                UIHelper.getDateFromTimeStamp(Long.valueOf(mNotifications.get(adapterPosition)
                                .getDate()), mLang));

        holder.notificationMessageTv.setText(
                mNotifications.get(adapterPosition).getMessage());


        // A null or empty body hides the view. Rows are recycled, so the GONE branches are needed
        // to hide a body that an earlier row made visible.
        if (mNotifications.get(adapterPosition).getBody()!= null) {
            if (!mNotifications.get(adapterPosition).getBody().isEmpty()) {
                holder.bodyTv.setVisibility(View.VISIBLE);
                holder.bodyTv.setText(mNotifications.get(adapterPosition).getBody());
            } else {
                holder.bodyTv.setVisibility(View.GONE);
            }
        } else {
            holder.bodyTv.setVisibility(View.GONE);
        }

        // An image is loaded only for a non-null, non-empty address; otherwise the image view is
        // cleared.
        if (mNotifications.get(adapterPosition).getImage() != null &&
                !mNotifications.get(holder.getAdapterPosition()).getImage().isEmpty()) {
            Picasso.get().load(mNotifications.get(adapterPosition).getImage())
                    .into(holder.notificationImage);
        } else {
            // Cancelling stops a pending load for the row that used this view before from
            // finishing into it later.
            Picasso.get().cancelRequest(holder.notificationImage);
            holder.notificationImage.setImageDrawable(null);
        }


        // The position is read when the tap happens, so the click reports whichever entry the row
        // shows at that moment.
        holder.itemView.setOnClickListener(v -> {
            mOnNotificationClick.onClick(
                    mNotifications.get(holder.getAdapterPosition()).getPostType(),
                    mNotifications.get(holder.getAdapterPosition()).getId());
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, not as an error.
        return mNotifications == null ? 0 : mNotifications.size();
    }


}
