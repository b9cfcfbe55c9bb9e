/*
 * Supplies a placeholder fragment whose whole view is the fragment_blank layout, inflated without
 * attaching it to the container, and logs each time that view is built.
 */
package com.zennevik.copywriting.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zennevik.copywriting.R;

public class BlankFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("=====", "空白fragment oncreateview 被执行");
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }
}
