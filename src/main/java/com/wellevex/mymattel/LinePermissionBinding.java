/*
 * Binds a screen of eighteen buttons and eight dividers to a LinePermission: button texts come
 * from string resources, and the visibility of most entries follows the permission's boolean
 * flags. Work is queued in a dirty-flag word guarded by the instance lock: setPermission sets bit
 * 0, invalidateAll replaces the word with bit 1, and both request a rebind. executeBindings then
 * reads and clears the flags and applies only the parts they cover. Views are located once by
 * mapBindings, using layout tags and the id table below.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.wellevex.mymattel.domain.model.LinePermission;

public class LinePermissionBinding extends PermissionBinding {


    /**
     * Maps ids of views that carry no binding tag to their slots, 27 to 34, in the bindings array;
     * slots 0 to 26 come from layout tags, so mapBindings is sized 35.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 27);
        sViewsWithIds.put(R.id.cardInfos, 28);
        sViewsWithIds.put(R.id.imgUser, 29);
        sViewsWithIds.put(R.id.txtUserName, 30);
        sViewsWithIds.put(R.id.txtEmail, 31);
        sViewsWithIds.put(R.id.cardSupport, 32);
        sViewsWithIds.put(R.id.cardParams, 33);
        sViewsWithIds.put(R.id.progress, 34);
    }

    // bit 0: permission changed, bit 1: full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final View dividerAccount;
    @NonNull
    public final View dividerBooking;
    @NonNull
    public final View dividerInvoice;
    @NonNull
    public final View dividerLines;
    @NonNull
    public final View dividerLoyalty;
    @NonNull
    public final View dividerOffers;
    @NonNull
    public final View dividerHistory;
    @NonNull
    public final View dividerTransfer;

    public LinePermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 35-slot array and fills it by walking the root, then hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private LinePermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[18], (MaterialButton) bindings[21], (MaterialButton) bindings[23], (MaterialButton) bindings[26], (MaterialButton) bindings[19], (MaterialButton) bindings[17], (MaterialButton) bindings[11], (MaterialButton) bindings[5], (MaterialButton) bindings[1], (MaterialButton) bindings[22], (MaterialButton) bindings[7], (MaterialButton) bindings[25], (MaterialButton) bindings[9], (MaterialButton) bindings[24], (MaterialButton) bindings[13], (MaterialButton) bindings[20], (MaterialButton) bindings[15], (MaterialButton) bindings[3], (CardView) bindings[28], (CardView) bindings[33], (CardView) bindings[32], (NestedScrollView) bindings[27], (ShapeableImageView) bindings[29], (ProgressBar) bindings[34], (TextView) bindings[31], (TextView) bindings[30]);
        // Clears the layout tags that mapBindings matched on, now that each view is held in a
        // field.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        this.button9.setTag(null);
        this.button10.setTag(null);
        this.button11.setTag(null);
        this.button12.setTag(null);
        this.button13.setTag(null);
        this.button14.setTag(null);
        this.button15.setTag(null);
        this.button16.setTag(null);
        this.button17.setTag(null);
        this.button18.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dividerLoyalty = (View) bindings[10];
        this.dividerLoyalty.setTag(null);
        this.dividerOffers = (View) bindings[12];
        this.dividerOffers.setTag(null);
        this.dividerTransfer = (View) bindings[14];
        this.dividerTransfer.setTag(null);
        this.dividerInvoice = (View) bindings[16];
        this.dividerInvoice.setTag(null);
        this.dividerAccount = (View) bindings[2];
        this.dividerAccount.setTag(null);
        this.dividerHistory = (View) bindings[4];
        this.dividerHistory.setTag(null);
        this.dividerLines = (View) bindings[6];
        this.dividerLines.setTag(null);
        this.dividerBooking = (View) bindings[8];
        this.dividerBooking.setTag(null);
        // Storing this under R.id.dataBinding lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1, so the first pass writes every text and visibility even before any
        // permission is given; with no permission, all flags read false.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setPermission that arrives while views
        // are being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LinePermission permission = super.permission;
        boolean reclamation = false;
        boolean lines = false;
        boolean invoice = false;
        boolean transfer = false;
        boolean linesBooking = false;
        boolean account = false;
        boolean loyaltyPoints = false;
        boolean offerService = false;

        // Mask 3 means either bit, so a new permission or a full rebind both reread the flags. A
        // null permission leaves all eight false, so every permission-driven view is bound as not
        // visible.
        if ((dirtyFlags & 3L) != 0L) {
            if(permission != null) {
                reclamation = permission.getReclamation();
                lines = permission.getLines();
                invoice = permission.getInvoice();
                transfer = permission.getTransfer();
                linesBooking = permission.getLinesBooking();
                account = permission.getAccount();
                loyaltyPoints = permission.getLoyaltyPoints();
                offerService = permission.getOfferService();
            }
        }

        // Texts do not depend on the permission, so they are written only on a full rebind; a bare
        // setPermission (flags 1) skips this block.
        if ((dirtyFlags & 2L) != 0L) {
            StringProvider.setLocalizedText(this.button1, R.string.boutiques_wellevex);
            StringProvider.setLocalizedText(super.button2, R.string.chat);
            StringProvider.setLocalizedText(super.button3, R.string.conditions_generales);
            StringProvider.setLocalizedText(this.button4, R.string.deconnexion);
            StringProvider.setLocalizedText(super.button5, R.string.faq);
            StringProvider.setLocalizedText(super.button6, R.string.facture);
            StringProvider.setLocalizedText(super.button7, R.string.loyalty_points);
            StringProvider.setLocalizedText(super.button8, R.string.historique);
            StringProvider.setLocalizedText(super.button9, R.string.informations_personnelles);
            StringProvider.setLocalizedText(this.button10, R.string.langue);
            StringProvider.setLocalizedText(this.button11, R.string.gerer_ligne);
            StringProvider.setLocalizedText(this.button12, R.string.partager);
            StringProvider.setLocalizedText(this.button13, R.string.reserver_lignes);
            StringProvider.setLocalizedText(this.button14, R.string.review);
            StringProvider.setLocalizedText(this.button15, R.string.nos_services);
            StringProvider.setLocalizedText(this.button16, R.string.support_aide);
            StringProvider.setLocalizedText(this.button17, R.string.txt_transfert);
            StringProvider.setLocalizedText(this.button18, R.string.modifier_psw);
        }

        // Example: a permission with only transfer true and flags 1 makes button8, button17,
        // dividerTransfer and dividerHistory visible and every other listed view not visible.
        // button1, 3, 4, 5, 10, 12, 14 and 16 are not listed, so this binding never changes their
        // visibility.
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapters.setVisible(super.button2, reclamation);
            ViewBindingAdapters.setVisible(super.button6, invoice);
            ViewBindingAdapters.setVisible(super.button7, loyaltyPoints);
            ViewBindingAdapters.setVisible(super.button8, transfer);
            ViewBindingAdapters.setVisible(super.button9, account);
            ViewBindingAdapters.setVisible(this.button11, lines);
            ViewBindingAdapters.setVisible(this.button13, linesBooking);
            ViewBindingAdapters.setVisible(this.button15, offerService);
            ViewBindingAdapters.setVisible(this.button17, transfer);
            ViewBindingAdapters.setVisible(this.button18, account);
            ViewBindingAdapters.setVisible(this.dividerLoyalty, loyaltyPoints);
            ViewBindingAdapters.setVisible(this.dividerOffers, offerService);
            ViewBindingAdapters.setVisible(this.dividerTransfer, transfer);
            ViewBindingAdapters.setVisible(this.dividerInvoice, invoice);
            ViewBindingAdapters.setVisible(this.dividerAccount, account);
            ViewBindingAdapters.setVisible(this.dividerHistory, transfer);
            ViewBindingAdapters.setVisible(this.dividerLines, lines);
            ViewBindingAdapters.setVisible(this.dividerBooking, linesBooking);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, as after construction or a setPermission, until
            // executeBindings clears them.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 alone is enough, because executeBindings also rereads
            // the permission whenever bit 1 is set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setPermission(@Nullable LinePermission permission) {
        // The field is set before the dirty bit, so the pass requested below reads the new value.
        super.permission = permission;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // binding variable id of the permission
        this.notifyPropertyChanged(11);
        // Several setPermission calls made before the pass runs OR into the same word and are
        // handled by one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable by id, so generic setVariable calls never set the permission;
        // setPermission is the way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }
}
