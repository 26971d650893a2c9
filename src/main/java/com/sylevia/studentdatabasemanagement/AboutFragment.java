/*
 * Fragment that shows the fragment_about layout and nothing else; the view is inflated without
 * attaching it to the container, because the fragment manager adds it.
 */
package com.sylevia.studentdatabasemanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Set the view for the Fragment
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        return view;
    }
}
