/*
 * Immutable set of view-state flags plus three links to other ViewFlags, with constructor defaults
 * selected through a bitmask.
 */
package com.wellevex.mymattel;

public final class ViewFlags {
    public static final ViewFlags DISABLED;
    public final boolean enabled;
    public final boolean visible;
    public final boolean clickable;
    public final boolean focusable;
    public final boolean checked;
    public final ViewFlags parent;
    public final boolean expanded;
    public final ViewFlags start;
    public final ViewFlags end;
    public final boolean lastItem;

    static {
        ViewFlags defaults = new ViewFlags(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 988 sets bits 4, 8, 16, 64, 128, 256 and 512 but not 1, 2 or 32. So enabled and
        // visible stay false, parent is the all-defaults instance, expanded is true, and start and
        // end both become that parent.
        DISABLED = new ViewFlags(false, false, false, false, false, defaults, false, null, null, false, 988);
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public ViewFlags(boolean enabled, boolean visible, boolean clickable, boolean focusable, boolean checked, ViewFlags parent, boolean expanded, ViewFlags start, ViewFlags end, boolean lastItem, int defaultsMask) {
        // Defaults: enabled, visible and expanded are true; clickable, focusable, checked and
        // lastItem are false; parent is null.
        enabled = (defaultsMask & 1) != 0 ? true : enabled;
        visible = (defaultsMask & 2) != 0 ? true : visible;
        clickable = (defaultsMask & 4) != 0 ? false : clickable;
        focusable = (defaultsMask & 8) != 0 ? false : focusable;
        checked = (defaultsMask & 16) != 0 ? false : checked;
        parent = (defaultsMask & 32) != 0 ? null : parent;
        expanded = (defaultsMask & 64) != 0 ? true : expanded;
        // start and end default to the already-resolved parent, so this order matters: with mask
        // 1023 both end up null.
        start = (defaultsMask & 128) != 0 ? parent : start;
        end = (defaultsMask & 256) != 0 ? parent : end;
        lastItem = (defaultsMask & 512) != 0 ? false : lastItem;
        this.enabled = enabled;
        this.visible = visible;
        this.clickable = clickable;
        this.focusable = focusable;
        this.checked = checked;
        this.parent = parent;
        this.expanded = expanded;
        this.start = start;
        this.end = end;
        this.lastItem = lastItem;
    }
}
