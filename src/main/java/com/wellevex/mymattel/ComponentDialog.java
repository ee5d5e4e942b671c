/*
 * Dialog that acts as its own lifecycle and saved-state owner and sends the back button through an
 * OnBackPressedDispatcher. Each content-setting call first tags the window's decor view with this
 * dialog, so views placed inside can look up their owners. Dialog callbacks drive a lazily created
 * LifecycleRegistry: onCreate dispatches ON_CREATE, onStart ON_RESUME, and onStop ON_DESTROY
 * before dropping the registry.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class ComponentDialog extends Dialog implements LifecycleOwnerProvider, SavedStateOwner {

    /**
     * Created on first use by getLifecycleRegistry and reset to null in onStop, so a dialog shown
     * again gets a fresh registry.
     */
    public LifecycleRegistry lifecycleRegistry;
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public ComponentDialog(Context context, int i) {
        super(context, i);
        this.onBackPressedDispatcher = new OnBackPressedDispatcher(new DelayedRunnable(this, 1));
    }

    /**
     * Throws if the dialog has no window yet. Both tagging steps must run before content is
     * attached, so child views can walk up to the decor view and find this dialog.
     */
    public final void initViewTreeOwners() {
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.getDecorView().setTag(R.id.view_tree_lifecycle_owner, this);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        View decorView = window2.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window!!.decorView");
        ViewTreeOwners.set(decorView, this);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the dispatcher instead of Dialog's default handling;
        // invokeSuperOnBackPressed is the static path that reaches the default.
        this.onBackPressedDispatcher.OooO0O0();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On API 33 and later the platform back dispatcher is handed to the back dispatcher before
        // ON_CREATE is sent.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackPressedDispatcher onBackPressedDispatcher = this.onBackPressedDispatcher;
            onBackPressedDispatcher.OooO00o_4 = getOnBackInvokedDispatcher();
            onBackPressedDispatcher.OooO0OO();
        }
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Lazily builds the registry, so it also builds a new one after onStop has cleared the field.
     */
    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry != null) {
            return registry;
        }
        LifecycleRegistry newRegistry = new LifecycleRegistry(this);
        this.lifecycleRegistry = newRegistry;
        return newRegistry;
    }

    @Override
    public final Lifecycle getLifecycleOwner() {
        return getLifecycleRegistry();
    }

    @Override
    public void onStart() {
        super.onStart();
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        // The event is sent before the field is cleared, so observers of the old registry still
        // receive ON_DESTROY.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(int i) {
        initViewTreeOwners();
        super.setContentView(i);
    }

    @Override
    public void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    /**
     * Static so it can be called with the dialog as an argument; it reaches Dialog's own
     * onBackPressed and skips the dispatcher-based override above.
     */
    public static void invokeSuperOnBackPressed(ComponentDialog componentDialog) {
        Intrinsics.checkNotNullParameter(componentDialog, "this$0");
        componentDialog.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
