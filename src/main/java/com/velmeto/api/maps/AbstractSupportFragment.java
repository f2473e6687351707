/*
 * A support fragment that embeds the map SDK's own fragment as a child. The subclass builds
 * mSupportFragment when this fragment is attached; the view is a bare frame with the subclass's
 * id, and the child is placed into that frame once the view exists.
 */
package com.velmeto.api.maps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Hosts the map API's own fragment (mSupportFragment, made by initMapFragmentIfNeeded once the
 * fragment is attached) in a frame with the id getFragmentId.
 */
public abstract class AbstractSupportFragment extends Fragment {
    protected Fragment mSupportFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The map fragment is created at attach time, before any view exists, so it is ready to
        // add when onViewCreated runs.
        initMapFragmentIfNeeded(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The id must match getFragmentId, because the child transaction targets this frame by
        // that id.
        frame.setId(getFragmentId());
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips the transaction when no map fragment was built, or when it is already added, so it
        // is not replaced a second time.
        if (mSupportFragment != null && !mSupportFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().replace(getFragmentId(), mSupportFragment).commit();
        }
    }

    /**
     * Subclasses build mSupportFragment here; until it is non-null, onViewCreated adds nothing.
     */
    protected abstract void initMapFragmentIfNeeded(Activity activity);

    protected abstract int getFragmentId();
}
