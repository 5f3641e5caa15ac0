/*
 * Base fragment that keeps a content id in its arguments Bundle, which survives fragment
 * recreation, and builds an empty full-size FrameLayout as its view. Subclass newInstance methods
 * call withContentId, and later code reads the id back with getContentId.
 */
package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Tab page that hosts a content SDK's page (selected by a content id) in a full-size container.
 * With no content SDK in the app the container stays empty.
 */
public abstract class BaseShowFragment extends Fragment {
    public static final String KEY_CONTENT_ID = "contentId";

    /**
     * Generic so that a subclass factory gets its own type back. It replaces any earlier
     * arguments, so call it on new instances before they are added.
     */
    public static <T extends BaseShowFragment> T withContentId(T fragment, long contentId) {
        Bundle arguments = new Bundle();
        arguments.putLong(KEY_CONTENT_ID, contentId);
        fragment.setArguments(arguments);
        return fragment;
    }

    public long getContentId() {
        // Answers 0 both when no arguments were set and when the key is missing, since
        // Bundle.getLong defaults to 0.
        return getArguments() == null ? 0 : getArguments().getLong(KEY_CONTENT_ID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return content;
    }
}
