/*
 * Feeds a list view with a fixed catalogue of four related apps. Each row takes an icon, a title
 * and a description from the same index in parallel arrays. The count comes from the titles array,
 * so every array must keep the same length and order, or rows will mismatch or getView will index
 * past a shorter array.
 */
package com.obnenix.brahmakumariswallpaper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnenix.brahmakumariswallpaper.R;

public class AboutAdapter extends BaseAdapter {

    /**
     * Store links are kept in the same order as the titles. Being public and static, they can be
     * read by row position without an adapter instance.
     */
    public static String[] appLinks = {"https://play.google.com/store/apps/details?id=com.obnenix.bkhintoengdictionary", "https://play.google.com/store/apps/details?id=com.obnenix.babayaadhai",
            "https://play.google.com/store/apps/details?id=com.obnenix.chitchatwithmaharathis", "https://play.google.com/store/apps/details?id=com.obnenix.brahmakumarisringtones"};
    private String[] appTitles = {"BK Dictionary", "Baba Yaad Hai", "BK's Best Friend", "Brahma Kumaris Ring Tones"};
    private String[] appDesc = {"Translates Hindi Words to English. Words collected from Saakar & Avyakt Murlis.",
    "Baba Icon Sits on your mobile screen all the time to remind you the Baba.",
    "This Application is intended to use by regular students of Brahma Kumaris only. Intention is to provide all information at one place to make easy available.",
            "Brahma Kumaris Ring Tones is to Set Baba Ringtones to your mobile.In Everyphone call you will get the Baba Remembrance Nice to have all Baba Childrence."};
    private int[] appIcons = {R.drawable.bk_dic_app, R.drawable.baba_yaad_hai_app, R.drawable.bks_best_friend_image,R.drawable.bk_ring_tones_image};
    private Context context;

    public AboutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return appTitles.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns only the title string, not the icon or description for that row.
        return appTitles[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, which works because the list contents never change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused. Passing the parent
        // with attach false gives the row its layout params, and the list view adds the row
        // itself.
        View view = layoutInflater.inflate(R.layout.about_item_layout, parent, false);
        ImageView imageView = view.findViewById(R.id.imgView);
        TextView txtAppTitle =  view.findViewById(R.id.txtAppTitle);
        TextView txtAppDesc =   view.findViewById(R.id.txtAppDesc);
        imageView.setImageResource(appIcons[position]);
        txtAppTitle.setText(appTitles[position]);
        txtAppDesc.setText(appDesc[position]);
        return view;
    }

}
