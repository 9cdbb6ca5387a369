package com.lansadex.lib_base.old2;

import androidx.fragment.app.Fragment;

/** The older, non-generic base of the clock-in fragments: a plain androidx Fragment. */
public class BaseFragment extends Fragment {
}
