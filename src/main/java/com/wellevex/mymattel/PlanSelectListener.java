package com.wellevex.mymattel;

import android.view.View;

import com.wellevex.mymattel.domain.model.Plan;

public final class PlanSelectListener implements PlanApi.Callback {
   public final Converter3<String, UnitValue> callback;
   public final View view;

   public PlanSelectListener(Converter3<? super String, UnitValue> callback, View view) {
      this.callback = (Converter3<String, UnitValue>) callback;
      this.view = view;
   }

   @Override
   public void onFinished() {
      // Runs once the request ends, whether or not a plan was loaded.
      this.view.setEnabled(true);
   }

   @Override
   public void onPlanLoaded(Plan plan) {
       // A missing plan is passed on as an empty string rather than null. Without a callback,
       // nothing is reported.
       if (plan != null) {
           Converter3<String, UnitValue> listener = this.callback;
           if (listener != null) {
               listener.convert(String.valueOf(plan.getId()));
           }
       } else {
           Converter3<String, UnitValue> listener = this.callback;
           if (listener != null) {
               listener.convert("");
           }
       }
   }
}
