/*
 * Callback for a plan request that passes the loaded plan's id, as a string, to an optional
 * callback and re-enables the view when the request finishes.
 */
package com.wellevex.mymattel;

import android.view.View;

import com.wellevex.mymattel.domain.model.Plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanSelectListener implements PlanApi.Callback {
   public final Function1<String, Unit> callback;
   public final View view;

   public PlanSelectListener(Function1<? super String, Unit> callback, View view) {
      this.callback = (Function1<String, Unit>) callback;
      this.view = view;
   }

   @Override
   public void onFinished() {
      // Turns the view back on after the request ends, whatever the outcome.
      this.view.setEnabled(true);
   }

   @Override
   public void onPlanLoaded(Plan plan) {
       // A missing plan sends an empty string. With no callback set, nothing is called.
       if (plan != null) {
           Function1<String, Unit> listener = this.callback;
           if (listener != null) {
               listener.invoke(String.valueOf(plan.getId()));
           }
       } else {
           Function1<String, Unit> listener = this.callback;
           if (listener != null) {
               listener.invoke("");
           }
       }
   }
}
