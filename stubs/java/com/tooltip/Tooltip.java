/* Stand-in for the com.tooltip library's Tooltip: a small popup with a text, shown below (or
 * above) an anchor view; a cancelable one goes away on a tap on it or outside it. */
package com.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    private final PopupWindow mPopup;
    private final View mAnchor;
    private final int mGravity;

    private Tooltip(Builder builder) {
        mAnchor = builder.mAnchor;
        mGravity = builder.mGravity;
        Context context = builder.mContext;
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(builder.mText);
        text.setTextColor(builder.mTextColor);
        int padding = Math.round(8 * density);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.mBackgroundColor);
        background.setCornerRadius(4 * density);
        text.setBackground(background);

        mPopup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(builder.mCancelable);
        if (builder.mCancelable)
            text.setOnClickListener(v -> dismiss());
    }

    public void show() {
        View content = mPopup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The stub offers only below or above, with the popup's left edge at the anchor's left
        // edge; the library also accepts the start, end, left and right gravities and centres the
        // tooltip on the anchor.
        int yOffset = mGravity == Gravity.TOP ? -(mAnchor.getHeight() + content.getMeasuredHeight()) : 0;
        mPopup.showAsDropDown(mAnchor, 0, yOffset);
    }

    public void dismiss() {
        mPopup.dismiss();
    }

    public static class Builder {

        private final Context mContext;
        private final View mAnchor;
        private CharSequence mText;
        private int mGravity = Gravity.BOTTOM;
        private boolean mCancelable;
        private int mTextColor = Color.WHITE;
        private int mBackgroundColor = Color.DKGRAY;

        public Builder(Context context, View anchor) {
            mContext = context;
            mAnchor = anchor;
        }

        public Builder setText(CharSequence text) {
            mText = text;
            return this;
        }

        /**
         * Gravity.TOP shows the tooltip above the anchor; anything else below it.
         */
        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setTextColor(int color) {
            mTextColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
