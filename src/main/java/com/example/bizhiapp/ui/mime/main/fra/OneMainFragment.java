/*
 * Builds its page in code as a scrolling vertical column of Glide-loaded pictures, each of which
 * opens a detail screen when tapped. Data may arrive before or after the view exists: showImage
 * caches the list and onCreateView replays it, so either order ends with the same pictures shown.
 * The static helpers newList and addPicture are shared with TwoMainFragment.
 */
package com.example.bizhiapp.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.ui.mime.showimagedetail.ShowImageActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Page one: the banner pictures. Tapping one opens ShowImageActivity with it as "image".
 */
public class OneMainFragment extends Fragment {
    private LinearLayout list;
    /**
     * Kept across view recreation, so a new view can be refilled without the data being handed
     * over again.
     */
    private List<FlashEnitity> bannerList;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new column is built on every view creation, replacing the old one, and the cached list
        // refills it.
        list = newList(this);
        if (bannerList != null) {
            showImage(bannerList);
        }
        // The page's view is the ScrollView parent, not the column itself.
        return (View) list.getParent();
    }

    /**
     * Shows the list now, or once the view exists.
     */
    public void showImage(List<FlashEnitity> bannerlist) {
        bannerList = bannerlist;
        if (list != null) {
            // Clearing first makes repeated calls replace the pictures rather than append; a null
            // list with an existing view throws in the loop.
            list.removeAllViews();
            for (FlashEnitity item : bannerlist) {
                // A fresh Intent per item keeps each picture's extra apart, since addPicture
                // writes the item into the intent it receives.
                addPicture(this, list, item.getPicture(), new Intent(getContext(), ShowImageActivity.class), item);
            }
        }
    }

    /**
     * A vertical list in a scroll view, which is the page's view.
     */
    static LinearLayout newList(Fragment fragment) {
        ScrollView scroll = new ScrollView(fragment.getContext());
        LinearLayout list = new LinearLayout(fragment.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return list;
    }

    /**
     * Adds a picture to the list; tapping it starts the screen with the item as "image".
     */
    static void addPicture(Fragment fragment, LinearLayout list, String picture, Intent screen, Serializable item) {
        ImageView image = new ImageView(fragment.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide.with(fragment) ties the load to the fragment's lifecycle, so it is cancelled when
        // the fragment goes away.
        Glide.with(fragment).load(picture).into(image);
        // putExtra runs on each tap and sets the same key on the intent stored for this picture.
        image.setOnClickListener(v -> fragment.startActivity(screen.putExtra("image", item)));
        // Each picture fills the column's width and is 480 pixels tall whatever its own size, with
        // CENTER_CROP trimming the overflow.
        list.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, 480);
    }
}
