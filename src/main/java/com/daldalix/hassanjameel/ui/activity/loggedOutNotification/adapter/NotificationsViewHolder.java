/*
 * Holds the four views of one notification row, so the adapter can fill a recycled row without
 * looking the views up again. The constructor fills the annotated fields through ButterKnife.
 */
package com.daldalix.hassanjameel.ui.activity.loggedOutNotification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;

public class NotificationsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.notification_time)
    TextView notificationTimeTv;

    @BindView(R.id.message)
    TextView notificationMessageTv;

    @BindView(R.id.notification_image)
    ImageView notificationImage;

    @BindView(R.id.body_tv)
    TextView bodyTv;

    public NotificationsViewHolder(View itemView) {
        super(itemView);
        // After this call each annotated field refers to its view in itemView.
        ButterKnife.bind(this, itemView);
    }
}
