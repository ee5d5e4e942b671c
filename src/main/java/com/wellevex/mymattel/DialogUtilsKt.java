package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

public final class DialogUtilsKt {
    /**
     * Builds a full-screen dialog with a title, a message and a single localized OK button.
     */
    public static final void showInfoDialog(
            Activity activity,
            String title,
            String message,
            boolean cancelable,
            Function0<UnitValue> onClick
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        LayoutInflater inflater = LayoutInflater.from(activity);
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(context)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.full_screen_dialog);
        Objects.requireNonNull(builder.OooO00o);
        // The custom layout has to be set before the builder creates the dialog.
        builder.OooO00o.OooO00o = R.layout.awesome_dilaog;
        AlertDialog dialog = builder.OooO00o();
        // Shown before the setters so the custom layout is inflated and its views exist; the
        // show() at the end is then on a dialog already visible.
        dialog.show();
        DialogViewsKt.setMainLayoutPosition(dialog, 1);
        DialogViewsKt.setTitle(dialog, title, null, ColorResolver.resolve(activity, android.R.color.black), 2);
        DialogViewsKt.setSubHeading(dialog, message, null, ColorResolver.resolve(activity, R.color.primary_black), 2);

        class InfoDialogOkLambda extends Lambda implements Function0 {
            InfoDialogOkLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick.invoke();
                return UnitValue.INSTANCE;
            }
        }

        DialogViewsKt.setYesButton(
                dialog,
                StringProvider.Companion.getString(activity, R.string.ok),
                R.drawable.bg_green_round,
                ColorResolver.resolve(activity, android.R.color.white),
                new InfoDialogOkLambda()
        );
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    // Bits of defaultsMask mark arguments that take their default value.
    public static void showInfoDialog(Activity activity, String title, String message, boolean cancelable, Function0 onClick, int defaultsMask) {
        // Bit 8 stands for cancelable and 0x10 for onClick; for example, mask 0x18 gives a
        // cancelable dialog with the default click handler.
        if ((defaultsMask & 8) != 0) {
            cancelable = true;
        }
        if ((defaultsMask & 0x10) != 0) {
            onClick = DefaultClickLambda.INSTANCE;
        }
        showInfoDialog(activity, title, message, cancelable, onClick);
    }

    // Bits of defaultsMask mark arguments that take their default value.
    public static void showInfoDialogWithButton(
            Activity activity,
            String title,
            String message,
            boolean cancelable,
            String btnText,
            Function0 onClick,
            int defaultsMask
    ) {
        // Bits: 8 cancelable, 0x10 btnText, 0x20 onClick. For example, mask 0x30 gives an empty
        // text, later shown as the localized OK, and the default handler.
        if ((defaultsMask & 8) != 0) {
            cancelable = true;
        }
        if ((defaultsMask & 0x10) != 0) {
            btnText = "";
        }
        if ((defaultsMask & 0x20) != 0) {
            onClick = DefaultValueFactory.INSTANCE;
        }

        // Checked only after the defaults are applied, so a null argument whose bit is set is
        // replaced rather than rejected.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(btnText, "btnText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        try {
            // An empty button text, whether passed in or defaulted, falls back to the localized OK
            // string.
            boolean isTextEmpty = (btnText.length() == 0);
            String text = isTextEmpty ?
                    StringProvider.Companion.getString(activity, R.string.ok) :
                    btnText;
            LayoutInflater inflater = LayoutInflater.from(activity);
            Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(context)");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.full_screen_dialog);
            Objects.requireNonNull(builder.OooO00o);
            builder.OooO00o.OooO00o = R.layout.awesome_dilaog;
            final AlertDialog dialog = builder.OooO00o();
            dialog.show();
            DialogViewsKt.setMainLayoutPosition(dialog, 1);
            DialogViewsKt.setTitle(dialog, title, null, ColorResolver.resolve(activity, android.R.color.black), 2);
            DialogViewsKt.setSubHeading(
                    dialog,
                    message,
                    null,
                    ColorResolver.resolve(activity, R.color.primary_black),
                    2
            );

            final Function0 theOnClick = onClick;
            // Unlike showInfoDialog, this button has the red round background.
            DialogViewsKt.setYesButton(
                    dialog,
                    text,
                    R.drawable.bg_red_round,
                    ColorResolver.resolve(activity, android.R.color.white),
                    new ButtonClickLambda(theOnClick));
            dialog.setCancelable(cancelable);
            dialog.show();
        } catch (Exception e) {
            // If any step of building the dialog throws, only the message is shown as a long
            // toast; the title and the button are dropped.
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
