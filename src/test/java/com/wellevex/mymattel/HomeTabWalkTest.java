/*
 * Robolectric tests that sign in to a BackendServer started for each test and drive HomeActivity
 * the way a user would, by clicking views found by their visible text. Before each test, signIn
 * points the app at the server's URL through the mymattel.api.url property and checks that
 * HomeFragment is current; stop undoes both afterwards. Each test follows the same pattern: click
 * a view, call StartApp.settle, then check mNavController.getCurrent() and the texts on screen.
 * withText and click search the activity window, or the window of a sheet returned by sheet.
 */
package com.wellevex.mymattel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.wellevex.mymattel.presentation.activity.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** The home tab and the screens it opens, walked through the UI against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabWalkTest {
    /**
     * Created anew in signIn and stopped in stop, so no test sees another test's server.
     */
    private BackendServer server;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        // The URL is read back through baseUrl() rather than built from a fixed port.
        server = BackendServer.start(0);
        // Set before StartApp.signIn so that sign-in already sees this server; stop clears it
        // again so later test classes do not inherit it.
        System.setProperty("mymattel.api.url", server.baseUrl());
        // Cleared so that requests queued by an earlier test cannot carry into this one.
        ApiClient.pendingRequests.clear();
        home = StartApp.signIn("22100001", "Secret123");
        // Every test below starts from this state: signed in, with the home fragment shown.
        assertTrue(home.mNavController.getCurrent() instanceof HomeFragment);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("mymattel.api.url");
    }

    /**
     * Used both for containment checks and, through toString, as the failure message that shows
     * what the screen held.
     */
    private List<String> shown() {
        return StartApp.texts(home.getWindow().getDecorView());
    }

    /** The view under root showing exactly text, or null. */
    private static View withText(View root, String text) {
        // Only VISIBLE passes, so INVISIBLE and GONE views and their whole subtrees are skipped
        // and hidden text never matches.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The shown text is trimmed but otherwise compared exactly, so "22100002" does not match a
        // row reading "22100002\nPrepaid Classic".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first search in child order: the first match found wins, even if a later
                // sibling also shows the text.
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view showing text, or its nearest clickable ancestor. */
    private static void click(View root, String text) {
        View view = withText(root, text);
        // On failure the message lists every text under root, to show what was there instead.
        assertNotNull("nothing shows " + text + " in " + StartApp.texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // If no ancestor is clickable, the loop stops at the topmost view (its parent is not a
        // View) and clicks that one.
        view.performClick();
    }

    /**
     * Covers sheets added to the activity's manager; the banner sheet lives in a fragment's child
     * manager, so it goes through the overload instead.
     */
    private View sheet(String tag) {
        return sheet(home.getSupportFragmentManager(), tag);
    }

    /**
     * A fragment under the tag that is not a DialogFragment fails the cast; one whose dialog is
     * not created fails at getDialog().getWindow().
     */
    private static View sheet(androidx.fragment.app.FragmentManager manager, String tag) {
        DialogFragment sheet = (DialogFragment) manager.findFragmentByTag(tag);
        assertNotNull("no " + tag, sheet);
        // Returns the dialog's own window, because a sheet's views are not under the activity's
        // decor view.
        return sheet.getDialog().getWindow().getDecorView();
    }

    @Test
    public void homeShowsTheLineThePickerSwitchesItAndABannerOpens() throws Exception {
        List<String> texts = shown();
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("22100001", "Prepaid Classic")));
        HomeFragment fragment = (HomeFragment) home.mNavController.getCurrent();
        // The line picker opens as a SpinnerBottomSheet.
        fragment.getBinding().spinnerLineNumber.performClick();
        StartApp.settle();
        View picker = sheet("SpinnerBottomSheet");
        // Clicking a row only marks the choice; btn_valider applies it.
        click(picker, "22100002");
        picker.findViewById(R.id.btn_valider).performClick();
        StartApp.settle();
        // String.valueOf lets the check work whatever type getNumber returns.
        assertEquals("22100002", String.valueOf(home.getCurrentUserLine().getNumber()));
        assertTrue(shown().toString(), shown().contains("22100002"));

        // The advertising button opens the first banner, here one without a link: in a sheet.
        fragment.getBinding().primaryButton.performClick();
        StartApp.settle();
        // Looked up through the fragment's child manager, not the activity's.
        List<String> banner = StartApp.texts(sheet(fragment.getChildFragmentManager(), "BannerBottomSheet"));
        assertTrue(banner.toString(), banner.contains("Double data"));
    }

    @Test
    public void notificationsListThenOneNotification() throws Exception {
        home.openNotifications();
        StartApp.settle();
        assertTrue(home.mNavController.getCurrent() instanceof NotificationFragment);
        assertTrue(shown().toString(), shown().contains("New bundles"));
        // The clicked text climbs to its clickable row, which opens the detail.
        click(home.getWindow().getDecorView(), "New bundles");
        StartApp.settle();
        assertTrue(home.mNavController.getCurrent() instanceof NotificationDetailFragment);
        assertTrue(shown().toString(), shown().contains("Voice 60 min is now available."));

        // As the system rebuilds it after a restart: with no argument, then given its saved arguments.
        androidx.fragment.app.Fragment rebuilt = home.getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClass().getClassLoader(), NotificationDetailFragment.class.getName());
        // Copies the arguments of the detail fragment now shown, so the rebuilt fragment can only
        // show the message if it reads it from these arguments.
        rebuilt.setArguments(home.mNavController.getCurrent().getArguments());
        home.transitionFragment(rebuilt);
        StartApp.settle();
        // requireView throws if the rebuilt fragment never created its view.
        List<String> restored = StartApp.texts(rebuilt.requireView());
        assertTrue(restored.toString(), restored.contains("Voice 60 min is now available."));
    }

    @Test
    public void linesListThenAddLineWithTheOwnerCheck() throws Exception {
        home.showMyLinesDefault();
        StartApp.settle();
        assertTrue(home.mNavController.getCurrent() instanceof LineListFragment);
        // A row shows the number and the offer in one TextView joined by a newline, so the exact
        // match needs the "\n".
        assertTrue(shown().toString(), shown().containsAll(java.util.Arrays.asList("22100001\nPrepaid Classic", "22100002\nPrepaid Classic")));
        // The header's add action, shown with the private line's addLines permission.
        home.binding.header.actionContainer.performClick();
        StartApp.settle();
        assertTrue(home.mNavController.getCurrent() instanceof AddLineFragment);
        AddLineFragment add = (AddLineFragment) home.mNavController.getCurrent();
        add.binding.editOwners.performClick();
        StartApp.settle();
        View owners = sheet("SpinnerBottomSheet");
        click(owners, "Myself");
        owners.findViewById(R.id.btn_valider).performClick();
        StartApp.settle();
        // The value is set directly on the EditText inside the input layout; nothing is typed.
        add.binding.inputNumber.getEditText().setText("22300003");
        // The stand-in "sends" the owner-check code to its log.
        String code = StartApp.smsCode(() -> add.binding.btnContinuer.performClick());
        // On failure the message names whichever fragment is current instead.
        assertTrue(String.valueOf(home.mNavController.getCurrent()), home.mNavController.getCurrent() instanceof VerifySmsFragment);

        // The checked code adds the line; confirming its message goes back to the lines list.
        VerifySmsFragment check = (VerifySmsFragment) home.mNavController.getCurrent();
        // The code arrives by SMS, through Play services' SMS retriever.
        StartApp.smsArrives(home, code);
        // The code must reach the OTP field before btnContinue sends it.
        assertEquals(code, check.binding.otpView.getText().toString());
        check.binding.btnContinue.performClick();
        StartApp.settle();
        // Clicks OK in the confirmation dialog; closing it is what leads back to the lines list.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.ok));
        StartApp.settle();
        assertTrue(home.mNavController.getCurrent() instanceof LineListFragment);
        // startsWith because the row also carries the offer after the newline.
        assertTrue(shown().toString(), shown().stream().anyMatch(text -> text.startsWith("22300003")));
    }

    @Test
    public void aLineIsMigratedThenItsDeletionAskedFromItsMenu() throws Exception {
        home.showMyLinesDefault();
        StartApp.settle();
        // The row menu's primary action migrates the line: its offer changes from Prepaid Classic
        // to Smart 4G.
        lineMenu("22100002\nPrepaid Classic").primaryButton.performClick();
        StartApp.settle();
        assertTrue(shown().toString(), shown().contains("22100002\nSmart 4G"));

        lineMenu("22100002\nSmart 4G").secondaryButton.performClick();
        StartApp.settle();
        // The menu's secondary action opens this confirmation sheet; the actual request is sent
        // only by deleteButton.
        DeleteBottomSheet delete = (DeleteBottomSheet) home.getSupportFragmentManager().findFragmentByTag("DeleteBottomSheet");
        delete.getBinding().deleteButton.performClick();
        StartApp.settle();
        // After the first request both lines are still listed.
        assertTrue(shown().toString(), shown().containsAll(java.util.Arrays.asList("22100001\nPrepaid Classic", "22100002\nSmart 4G")));

        // Asked again, the request is refused: the refusal shows and the lines stay.
        lineMenu("22100002\nSmart 4G").secondaryButton.performClick();
        StartApp.settle();
        ((DeleteBottomSheet) home.getSupportFragmentManager().findFragmentByTag("DeleteBottomSheet")).getBinding().deleteButton.performClick();
        StartApp.settle();
        // The refusal is checked as a showing dialog; its texts serve as the failure message.
        assertTrue(StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(), ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown().toString(), shown().containsAll(java.util.Arrays.asList("22100001\nPrepaid Classic", "22100002\nSmart 4G")));
    }

    /** Opens the menu of the row showing row on the lines screen. */
    private ButtonsBinding lineMenu(String row) {
        // Finds the row's text, then climbs parents until one holds btnAction, which identifies
        // the row's card; if no ancestor has one, the loop fails on a null or non-View parent.
        View card = withText(home.getWindow().getDecorView(), row);
        assertNotNull(shown().toString(), card);
        while (card.findViewById(R.id.btnAction) == null) card = (View) card.getParent();
        card.findViewById(R.id.btnAction).performClick();
        // getLatestPopupWindow returns the last popup shown in the application, so the menu must
        // be the last popup opened.
        return DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    @Test
    public void servicesOfTheLineLoadAndOneIsTurnedOnWithAnOption() throws Exception {
        // Opened directly, not through a home or menu button.
        home.transitionFragment(new ServiceFragment());
        StartApp.settle();
        ServiceFragment services = (ServiceFragment) home.mNavController.getCurrent();
        assertTrue(shown().toString(), shown().contains("Call forwarding"));
        // The card's btnAction label shows the service state, inactive or active.
        String inactive = home.getString(R.string.inactive);
        View card = withText(home.getWindow().getDecorView(), "Call forwarding");
        while (card.findViewById(R.id.btnAction) == null) card = (View) card.getParent();
        assertEquals(inactive, ((TextView) card.findViewById(R.id.btnAction)).getText().toString());
        card.findViewById(R.id.btnAction).performClick();
        StartApp.settle();
        assertNotNull("no activation popup", services.getActivationPopup());
        PopupBinding popup = DataBindingUtil.getBinding(services.getActivationPopup().getContentView());
        // -1 marks "not found"; if several options contain the text, the loop keeps the last one.
        int voicemail = -1;
        for (int i = 0; i < popup.spinnerOptions.getCount(); i++) {
            if (String.valueOf(popup.spinnerOptions.getItemAtPosition(i)).contains("To voicemail")) voicemail = i;
        }
        assertTrue("no voicemail option", voicemail >= 0);
        popup.spinnerOptions.setSelection(voicemail);
        // Settled after setSelection so the spinner's listener runs before the confirm click.
        StartApp.settle();
        popup.buttonConfirm.performClick();
        StartApp.settle();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The card is looked up again rather than reused, so the label is read from whatever view
        // shows the list after activation.
        card = withText(home.getWindow().getDecorView(), "Call forwarding");
        while (card.findViewById(R.id.btnAction) == null) card = (View) card.getParent();
        assertEquals(home.getString(R.string.active), ((TextView) card.findViewById(R.id.btnAction)).getText().toString());
    }

    @Test
    public void rouletteSpinsAndTellsTheOutcome() throws Exception {
        HomeFragment fragment = (HomeFragment) home.mNavController.getCurrent();
        fragment.getBinding().secondaryButton.performClick();
        StartApp.settle();
        // The wheel is read from the fragment, since later dialogs replace it as ShadowDialog's
        // latest.
        Dialog wheel = fragment.getRouletteDialog();
        assertTrue(wheel.isShowing());
        wheel.findViewById(R.id.spin_whell).performClick();
        StartApp.settle();
        Dialog result = ShadowDialog.getLatestDialog();
        // The result must be a new dialog, not the wheel still showing.
        assertTrue(result != wheel && result.isShowing());
        List<String> told = StartApp.texts(result.getWindow().getDecorView());
        // Either outcome text is accepted, so the test holds whether the spin wins or not.
        assertTrue(told.toString(), told.contains(StringProvider.getPlainString(home, R.string.felicitation_wheel))
                || told.contains(StringProvider.getPlainString(home, R.string.bonne_tentative_wheel)));
    }
}
