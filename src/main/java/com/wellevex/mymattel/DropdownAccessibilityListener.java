/*
 * Reacts to touch exploration being turned on or off by changing whether the dropdown end icon is
 * reachable by accessibility services. It unwraps its parent to reach the dropdown delegate and
 * acts only when that delegate has a text field that is not editable. Equality and hash code
 * follow the wrapped parent, so two listeners built over equal parents compare equal.
 */
package com.wellevex.mymattel;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

import java.util.WeakHashMap;

public final class DropdownAccessibilityListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback parent;

    public DropdownAccessibilityListener(TouchExplorationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Assumes the parent is a TouchExplorationListenerWrapper whose target is a
        // DropdownMenuEndIconDelegate; any other type makes these casts throw.
        DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) ((TouchExplorationListenerWrapper) parent).target;
        AutoCompleteTextView editText = delegate.autoCompleteTextView;
        // An editable field, or no field at all, leaves the icon's accessibility setting
        // untouched.
        if (editText != null && !ParcelWriter.isEditable(editText)) {
            // 2 hides the end icon from accessibility while touch exploration is on, 1 exposes it.
            int flag = enabled ? 2 : 1;
            CheckableImageButton button = delegate.endIconView;
            WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.sViewPropertyAnimatorMap;
            ViewCompat.Api16Impl.setImportantForAccessibility(button, flag);
        }

    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DropdownAccessibilityListener)) {
            return false;
        } else {
            TouchExplorationCallback wrappedPeer = ((DropdownAccessibilityListener)object).parent;
            return this.parent.equals(wrappedPeer);
        }
    }

    @Override
    public int hashCode() {
        return this.parent.hashCode();
    }
}
