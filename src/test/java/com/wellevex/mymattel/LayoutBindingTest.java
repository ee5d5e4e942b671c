package com.wellevex.mymattel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void matchesLayoutInflatesInTheAppThemeAndItsBindingFindsTheViews() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_matchs, null, false);

        FragmentMatchsBinding binding = new FragmentMatchsBinding(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root, binding.rootLayout);
        assertSame(binding, DataBindingUtil.getBinding(root));
        // The binding clears the layout tag once it has mapped the root.
        assertNull(root.getTag());
    }
}
