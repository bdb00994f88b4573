/*
 * Shows one image in a pager page. newInstance puts the address into the fragment's arguments, and
 * onCreateView inflates the page and hands that address and the ImageView to GlideUtil.loadImg.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;

/**
 * One page of an image pager: the picture at the given address (a web address or a local path),
 * fitted to the screen.
 */
public class ImageShowFragment extends Fragment {

    private static final String ARG_URL = "url";

    public static ImageShowFragment newInstance(String url) {
        ImageShowFragment fragment = new ImageShowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        // The address is kept in the arguments bundle because the framework restores arguments
        // when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_show, container, false);
        ImageView image = (ImageView) rootView.findViewById(R.id.image);
        // getArguments is null for a fragment not built through newInstance, so the fragment must
        // be created that way.
        GlideUtil.loadImg(getContext(), getArguments().getString(ARG_URL), image);
        return rootView;
    }
}
