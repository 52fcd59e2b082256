/* Stand-in for the ms-square ExpandableTextView library: a text that shows its first few lines
 * with a button under it; a tap on the text or the button expands it to its full length and
 * collapses it again. The layout gives the two children, with the ids expandable_text (a
 * TextView) and expand_collapse (an ImageButton). */
package com.ms.square.android.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 3;

    private TextView mTextView;
    private ImageButton mButton;
    private boolean mCollapsed = true;
    /**
     * Set when the text or the state changes, so the next measure decides again whether the
     * button is needed.
     */
    private boolean mRelayout;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The ids belong to the app's resources, so they are looked up by name.
        mTextView = findViewById(getResources().getIdentifier("expandable_text", "id", getContext().getPackageName()));
        mButton = findViewById(getResources().getIdentifier("expand_collapse", "id", getContext().getPackageName()));
        setOnClickListener(this);
        mButton.setOnClickListener(this);
        updateButton();
    }

    public void setText(CharSequence text) {
        mRelayout = true;
        mTextView.setText(text);
    }

    @Override
    public void onClick(View view) {
        if (mButton.getVisibility() != VISIBLE)
            return;
        mCollapsed = !mCollapsed;
        updateButton();
        mRelayout = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        // Measured at full length first to learn whether the text is longer than the collapsed view.
        mButton.setVisibility(GONE);
        mTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTextView.getLineCount() <= MAX_COLLAPSED_LINES)
            return;
        if (mCollapsed)
            mTextView.setMaxLines(MAX_COLLAPSED_LINES);
        mButton.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateButton() {
        mButton.setImageResource(mCollapsed ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float);
    }
}
