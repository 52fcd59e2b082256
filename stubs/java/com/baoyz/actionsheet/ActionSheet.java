/* Stand-in for the baoyz ActionSheet library: a sheet of buttons at the bottom of the screen (the
 * given titles, and a cancel button set apart under them), shown as a dialog fragment; the
 * listener hears which button was tapped and when the sheet goes. */
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ActionSheet extends DialogFragment {

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private static final String KEY_TITLES = "titles";
    private static final String KEY_CANCEL_TITLE = "cancel_title";
    private static final String KEY_CANCELABLE = "cancelable";

    private ActionSheetListener mListener;
    /**
     * False once one of the other buttons was tapped.
     */
    private boolean mCancelled = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    /**
     * This stub shows the sheet as a Dialog window pinned to the bottom, with no slide animation;
     * the library's ActionSheet is a plain Fragment that lays its own views over the activity
     * window.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        float density = getResources().getDisplayMetrics().density;
        int gap = Math.round(8 * density);
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setPadding(gap, gap, gap, gap);
        String[] titles = args.getStringArray(KEY_TITLES);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            addButton(sheet, titles[i], 0, v -> {
                mCancelled = false;
                if (mListener != null)
                    mListener.onOtherButtonClick(this, index);
                dismiss();
            });
        }
        TextView cancel = addButton(sheet, args.getString(KEY_CANCEL_TITLE), gap, v -> dismiss());
        cancel.setTypeface(Typeface.DEFAULT_BOLD);

        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        dialog.setCanceledOnTouchOutside(args.getBoolean(KEY_CANCELABLE));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView addButton(LinearLayout sheet, String title, int topMargin, View.OnClickListener onClick) {
        float density = getResources().getDisplayMetrics().density;
        TextView button = new TextView(getContext());
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        button.setTextColor(0xFF1E6FD9);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(6 * density);
        button.setBackground(background);
        button.setOnClickListener(onClick);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(48 * density));
        params.topMargin = topMargin > 0 ? topMargin : Math.round(density);
        sheet.addView(button, params);
        return button;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null)
            mListener.onDismiss(this, mCancelled);
    }

    public static class Builder {

        private final Context mContext;
        private final FragmentManager mFragmentManager;
        private String[] mOtherButtonTitles = new String[0];
        private String mCancelButtonTitle;
        private boolean mCancelableOnTouchOutside;
        private ActionSheetListener mListener;

        Builder(Context context, FragmentManager fragmentManager) {
            mContext = context;
            mFragmentManager = fragmentManager;
        }

        public Builder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        /**
         * Only the string-resource form exists in this stub; the library's Builder also takes the
         * cancel title as a String.
         */
        public Builder setCancelButtonTitle(int resId) {
            mCancelButtonTitle = mContext.getString(resId);
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet();
            Bundle args = new Bundle();
            args.putStringArray(KEY_TITLES, mOtherButtonTitles);
            args.putString(KEY_CANCEL_TITLE, mCancelButtonTitle);
            args.putBoolean(KEY_CANCELABLE, mCancelableOnTouchOutside);
            sheet.setArguments(args);
            sheet.mListener = mListener;
            sheet.show(mFragmentManager, "actionSheet");
            return sheet;
        }
    }
}
