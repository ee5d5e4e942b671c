package com.wellevex.mymattel;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * kind selects the case: 0 means target is a NoArgFunction, and any other value means a
 * ForfaitFragment.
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
            NoArgFunction action = (NoArgFunction)this.target;
            KotlinChecks.checkParameterIsNotNull(action, "$action");
            // 6: IME "done" action
            if (actionId == 6) {
               action.invoke();
            } else {
               // Returning false for any other action leaves the event unconsumed, so the default
               // editor handling still runs.
               handled = false;
            }

            return handled;
         }
         default: {
            ForfaitFragment fragment = (ForfaitFragment)this.target;
            int defaultIndex = ForfaitFragment.DEFAULT_INDEX;
            KotlinChecks.checkParameterIsNotNull(fragment, "this$0");
            // 3: IME "search" action
            if (actionId == 3) {
               ((BaseFormActivity)fragment.o000000O()).hideKeyboard();
            } else {
               handled = false;
            }

            return handled;
         }
      }
   }
}
