/*
 * Viewer that loads the picture URL passed in the launching intent into its image view with Glide
 * and closes when the back button is tapped.
 */
package com.example.bizhiapp.ui.mime.theme;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import sheng.honmhb.gyxxkkc.R;

/**
 * Shows the picture whose URL it gets as the String extra "image".
 */
public class ShowWallPaperActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_wallpaper);
        // The cast requires iv_image in activity_show_wallpaper to be an ImageView.
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.iv_image));
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }
}
