/*
 * Main-screen page whose view is an empty FrameLayout made in code; it keeps no state and takes no
 * arguments.
 */
package com.example.bizhiapp.ui.mime.main.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A plain page: nothing in the app fills it yet.
 */
public class MyMainFragment extends Fragment {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContext is available here because onCreateView runs only while the fragment is
        // attached.
        return new FrameLayout(getContext());
    }
}
