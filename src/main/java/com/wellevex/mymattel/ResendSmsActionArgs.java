/*
 * Navigation directions that carry a resend code, a phone string and an SmsAction in the arguments
 * map and hand them to the navigation component as a Bundle under the same keys. The constructor
 * fills all three entries and rejects a null phone or smsAction; the typed getters read the map
 * back, and equals, hashCode and toString are all computed through those getters.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.wellevex.mymattel.data.dto.SmsAction;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ResendSmsActionArgs implements NavDirections {
   /**
    * Raw map keyed by argument name; getArguments copies only the keys present in it.
    */
   public final HashMap arguments = new HashMap();

   @Override
   public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("resendSmsCode")) {
         int resendSmsCode = (Integer)this.arguments.get("resendSmsCode");
         __result.putInt("resendSmsCode", resendSmsCode);
      }

      if (this.arguments.containsKey("phone")) {
         String phone = (String)this.arguments.get("phone");
         __result.putString("phone", phone);
      }

      if (this.arguments.containsKey("smsAction")) {
         SmsAction smsAction = (SmsAction)this.arguments.get("smsAction");
         // The choice depends on SmsAction's class, not on the value: a Parcelable type, or a null
         // value, goes in as a parcelable, otherwise a Serializable type goes in as serializable,
         // and a type that is neither throws UnsupportedOperationException.
         if (Parcelable.class.isAssignableFrom(SmsAction.class) || smsAction == null) {
            __result.putParcelable("smsAction", (Parcelable)Parcelable.class.cast(smsAction));
         } else {
            if (!Serializable.class.isAssignableFrom(SmsAction.class)) {
               throw new UnsupportedOperationException(SmsAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.putSerializable("smsAction", (Serializable)Serializable.class.cast(smsAction));
         }
      }

      return __result;
   }

   public String getPhone() {
      return (String)this.arguments.get("phone");
   }

   public int getResendSmsCode() {
      // Unboxes the stored Integer, so the key must be present; the constructor always stores it.
      return (Integer)this.arguments.get("resendSmsCode");
   }

   public SmsAction getSmsAction() {
      return (SmsAction)this.arguments.get("smsAction");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object == null) {
         return false;
      } else if (ResendSmsActionArgs.class != object.getClass()) {
         return false;
      } else {
         ResendSmsActionArgs that = (ResendSmsActionArgs)object;
         // Each argument must be present in both or absent in both, and then equal, with a null
         // phone or smsAction matching only null.
         if (this.arguments.containsKey("resendSmsCode") != that.arguments.containsKey("resendSmsCode")) {
            return false;
         } else if (this.getResendSmsCode() != that.getResendSmsCode()) {
            return false;
         } else if (this.arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
            return false;
         } else {
            if (this.getPhone() != null) {
               if (!this.getPhone().equals(that.getPhone())) {
                  return false;
               }
            } else if (that.getPhone() != null) {
               return false;
            }

            if (this.arguments.containsKey("smsAction") != that.arguments.containsKey("smsAction")) {
               return false;
            } else {
               if (this.getSmsAction() != null) {
                  if (!this.getSmsAction().equals(that.getSmsAction())) {
                     return false;
                  }
               } else if (that.getSmsAction() != null) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Folds the three values with multiplier 31 starting from 1, using 0 for a null phone or
      // smsAction, then folds in a fixed literal last.
      result = 31 * result + this.getResendSmsCode();
      result = 31 * result + (this.getPhone() != null ? this.getPhone().hashCode() : 0);
      result = 31 * result + (this.getSmsAction() != null ? this.getSmsAction().hashCode() : 0);
      return 31 * result + 2131361845;
   }

   @Override
   public int getActionId() {
      return R.id.action_authForgotPasswordStep1Fragment_to_authSignUpStep2Fragment;
   }

   @Override
   public String toString() {
      return "ActionAuthForgotPasswordStep1FragmentToAuthSignUpStep2Fragment(actionId=" + R.id.action_authForgotPasswordStep1Fragment_to_authSignUpStep2Fragment + "){resendSmsCode=" + this.getResendSmsCode() + ", phone=" + this.getPhone() + ", smsAction=" + this.getSmsAction() + "}";
   }

   public ResendSmsActionArgs(final int resendSmsCode, final String phone, final SmsAction smsAction, DefaultConstructorMarker marker) {
      // The code is stored before the null checks and phone before smsAction is checked, so a null
      // argument throws IllegalArgumentException partway through filling the map.
      this.arguments.put("resendSmsCode", resendSmsCode);
      if (phone == null) {
         throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("phone", phone);
         if (smsAction == null) {
            throw new IllegalArgumentException("Argument \"smsAction\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("smsAction", smsAction);
         }
      }
   }
}
