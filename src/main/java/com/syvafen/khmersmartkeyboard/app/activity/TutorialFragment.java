/*
 * Inflates one of eight tutorial page layouts, chosen by a long stored under "id" in the
 * fragment's arguments. The id is narrowed to an int, then mapped to a layout resource, with
 * unknown ids falling back to the first page.
 */
package com.syvafen.khmersmartkeyboard.app.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvafen.khmersmartkeyboard.R;

public class TutorialFragment extends Fragment {

    private int mId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A missing "id" key reads as 0 from getLong, which shows the first page.
        int mId = longToInt(getArguments().getLong("id"));
        return inflater.inflate(getLayoutResource(mId), container, false);
    }

    private int longToInt(long l) {
        // Converts through text, so 3 becomes "3" and then 3; a long outside int range makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(Long.toString(l));
    }

    private int getLayoutResource(int id) {

        int layoutResource;

        // Ids 0 to 7 map to pages 1 to 8, so id 2 gives fragment_tutorial_3.
        switch (id) {
            case 0:
                layoutResource = R.layout.fragment_tutorial_1;
                break;
            case 1:
                layoutResource = R.layout.fragment_tutorial_2;
                break;
            case 2:
                layoutResource = R.layout.fragment_tutorial_3;
                break;
            case 3:
                layoutResource = R.layout.fragment_tutorial_4;
                break;
            case 4:
                layoutResource = R.layout.fragment_tutorial_5;
                break;
            case 5:
                layoutResource = R.layout.fragment_tutorial_6;
                break;
            case 6:
                layoutResource = R.layout.fragment_tutorial_7;
                break;
            case 7:
                layoutResource = R.layout.fragment_tutorial_8;
                break;
            // Any other id, such as -1 or 8, falls back to the first page.
            default:
                layoutResource = R.layout.fragment_tutorial_1;

        }

        return layoutResource;
    }

}
