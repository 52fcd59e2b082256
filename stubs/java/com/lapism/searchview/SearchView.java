/* Stand-in for the com.lapism.searchview library's SearchView: a search bar (navigation icon and
 * text field) over the list of past searches. In the menu-item version it stays hidden until the
 * menu's search item opens it; the navigation icon closes it again. */
package com.lapism.searchview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    /**
     * Hidden until open() is called, as for a search item in the toolbar's menu.
     */
    public static final int VERSION_MENU_ITEM = 1001;
    /**
     * Small margins around the bar, as for a search item in the toolbar's menu.
     */
    public static final int VERSION_MARGINS_MENU_ITEM = 2002;

    private final LinearLayout mCard;
    private final ImageView mNavigationIcon;
    private final EditText mEditText;
    private final RecyclerView mList;
    private final DividerItemDecoration mDivider;
    private SearchAdapter mAdapter;
    private OnQueryTextListener mListener;
    private int mVersion;
    private long mAnimationDuration;

    /**
     * Attributes set in the layout reach only FrameLayout here, while the library also reads its
     * own search attributes from them, so in this stub the version, margins, hint and text size
     * take effect only through the setters below.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue primary = new TypedValue();
        int barColor = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)
                ? primary.data : Color.DKGRAY;

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(barColor);
        mNavigationIcon = new ImageView(context);
        Drawable back = ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material).mutate();
        back.setTint(Color.WHITE);
        mNavigationIcon.setImageDrawable(back);
        mNavigationIcon.setScaleType(ImageView.ScaleType.CENTER);
        mNavigationIcon.setOnClickListener(v -> close(true));
        bar.addView(mNavigationIcon, dp(48), dp(48));
        mEditText = new EditText(context);
        mEditText.setSingleLine();
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.WHITE);
        mEditText.setHintTextColor(0xB3FFFFFF);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH && (event == null || event.getAction() != KeyEvent.ACTION_DOWN))
                return false;
            String query = mEditText.getText().toString().trim();
            if (mListener != null && query.length() > 0)
                mListener.onQueryTextSubmit(query);
            return true;
        });
        mEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mListener != null)
                    mListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        bar.addView(mEditText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mList = new RecyclerView(context);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setBackgroundColor(Color.WHITE);
        mDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);

        mCard = new LinearLayout(context);
        mCard.setOrientation(LinearLayout.VERTICAL);
        mCard.addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mCard.addView(mList, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mCard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setVersion(int version) {
        mVersion = version;
        setVisibility(version == VERSION_MENU_ITEM ? GONE : VISIBLE);
    }

    public void setVersionMargins(int versionMargins) {
        int margin = versionMargins == VERSION_MARGINS_MENU_ITEM ? dp(4) : 0;
        ((LayoutParams) mCard.getLayoutParams()).setMargins(margin, margin, margin, margin);
        mCard.requestLayout();
    }

    public void setTextSize(float sp) {
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setHint(int resId) {
        mEditText.setHint(resId);
    }

    public void setDivider(boolean divider) {
        mList.removeItemDecoration(mDivider);
        if (divider)
            mList.addItemDecoration(mDivider);
    }

    public void setVoice(boolean voice) {
        // This stand-in has no voice input; the app turns it off.
    }

    public void setAnimationDuration(int duration) {
        mAnimationDuration = duration;
    }

    /**
     * Dims what lies behind the open search view.
     */
    public void setShadowColor(int color) {
        setBackgroundColor(color);
    }

    public void setNavigationIcon(Drawable drawable) {
        mNavigationIcon.setImageDrawable(drawable);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mListener = listener;
    }

    public void setAdapter(SearchAdapter adapter) {
        mAdapter = adapter;
        mList.setAdapter(adapter);
    }

    /**
     * Shows the bar with the history (read afresh) and the keyboard.
     */
    public void open(boolean animate) {
        if (mAdapter != null)
            mAdapter.reload();
        animate().cancel();
        setAlpha(animate ? 0f : 1f);
        setVisibility(VISIBLE);
        if (animate)
            animate().alpha(1f).setDuration(mAnimationDuration);
        mEditText.requestFocus();
        inputMethodManager().showSoftInput(mEditText, 0);
    }

    /**
     * Clears the text and hides the keyboard; the menu-item version also hides itself.
     */
    public void close(boolean animate) {
        mEditText.setText(null);
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        if (mVersion != VERSION_MENU_ITEM)
            return;
        if (animate)
            animate().alpha(0f).setDuration(mAnimationDuration).withEndAction(() -> setVisibility(GONE));
        else
            setVisibility(GONE);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
