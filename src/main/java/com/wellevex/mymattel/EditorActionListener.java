package com.wellevex.mymattel;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the case: 0 means target is a Function0 (a form's submit action), and any other
 * value means a fragment whose search action hides the keyboard.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
   public final Object target;
   public final int kind;

   public EditorActionListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled = true;
      int mode = this.kind;
      switch (mode) {
         case 0: {
            Function0 action = (Function0)this.target;
            Intrinsics.checkParameterIsNotNull(action, "$action");
            // 6: IME "done" action
            if (actionId == EditorInfo.IME_ACTION_DONE) {
               action.invoke();
            } else {
               // Returning false for any other action leaves the event unconsumed, so the default
               // editor handling still runs.
               handled = false;
            }

            return handled;
         }
         default: {
            Fragment fragment = (Fragment)this.target;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // 3: IME "search" action
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
               ((BaseActivity)fragment.requireActivity()).hideKeyboard();
            } else {
               handled = false;
            }

            return handled;
         }
      }
   }
}
