/*
 * Listens for selections on a dropdown's list and, when a real item is selected, turns off the
 * owner list's hidden-selection state so the selection is shown.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.AdapterView;

public class ListSelectionHider implements AdapterView.OnItemSelectedListener {
    public final DropDownPopup owner;

    public ListSelectionHider(DropDownPopup owner2) {
        this.owner = owner2;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DropDownList listView;
        // Position -1 is AdapterView's invalid position and is ignored, as is a missing list view.
        if (position != -1 && (listView = this.owner.listView) != null) {
            listView.setListSelectionHidden(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
