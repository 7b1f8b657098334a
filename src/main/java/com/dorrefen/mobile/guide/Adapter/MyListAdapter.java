/*
 * Builds list rows from a layout holding two text views. The parent ArrayAdapter fills the title,
 * and getView adds the description that sits at the same position in a parallel array.
 */
package com.dorrefen.mobile.guide.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorrefen.mobile.guide.R;

public class MyListAdapter extends ArrayAdapter<String> {
    private final String[] mDescription;

    public MyListAdapter(Context context, String[] description, String[] title) {
        super(context, R.layout.list_item, R.id.listitemtitle, title);
        mDescription=description;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=super.getView(position, convertView, parent);
        ((TextView) view.findViewById(R.id.listitemdescription)).setText(mDescription[position]);
        return view;
    }
}
