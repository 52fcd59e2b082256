package com.daldalix.hassanjameel.ui.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.daldalix.hassanjameel.R;

import java.util.List;

/**
 * String spinner adapter whose rows, closed and in the drop-down, use the app's regular font. The
 * row layouts must have a TextView as their root.
 */
public class SpinnerCustomAdapter extends ArrayAdapter<String> {

    private Typeface mTypeface;

    public SpinnerCustomAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
        mTypeface = ResourcesCompat.getFont(context, R.font.hind_regular);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(mTypeface);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTypeface(mTypeface);
        return view;
    }
}
