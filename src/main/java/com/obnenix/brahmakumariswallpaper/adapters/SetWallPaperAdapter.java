/*
 * Backs a grid with an array of drawable resource ids. The count is the array's length, getItem
 * returns the boxed id at a position, and getItemId returns the position itself. getView builds a
 * new ImageView on every call and ignores convertView, so cells are never reused.
 */
package com.obnenix.brahmakumariswallpaper.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One image cell for each thumbnail id of the grid.
 */
public class SetWallPaperAdapter extends BaseAdapter {

    private int[] thumbs;
    private Context context;

    public SetWallPaperAdapter(Context context, int[] thumbs) {
        this.context = context;
        this.thumbs = thumbs;
    }

    @Override
    public int getCount() {
        return thumbs.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns an Integer, and callers cast it back to int, as the grid test does.
        return thumbs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        // The view gets no size or scale type, so the grid's own settings decide how the image
        // fits.
        imageView.setImageResource(thumbs[position]);
        return imageView;
    }
}
