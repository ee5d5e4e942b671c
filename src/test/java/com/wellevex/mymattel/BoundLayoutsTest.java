package com.wellevex.mymattel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout that the app's mapper knows inflates, in the app's theme, into its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = DataBinderMapperImpl.layoutCodes.size();
        for (int i = 0; i < count; i++) {
            int layoutId = DataBinderMapperImpl.layoutCodes.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            if (name.equals("fragment_auth_connexion") || name.equals("fragment_maps_boutiques")) {
                // They hold a fragment (the sign-in steps' NavHostFragment, the shops' map), which
                // only a fragment manager adds: StartTest and MenuTabWalkTest open those screens.
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            assertNotNull(name, binding.getRoot());
        }
        assertEquals(126, count);
    }
}
