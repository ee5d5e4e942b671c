/*
 * Resolves localized UI text, letting fields of a Firestore document replace bundled string
 * resources by resource entry name. updateLanguages fetches the document for the chosen language
 * into the shared stringOverrides map. getHtmlString looks a resource's entry name up there before
 * falling back to the resource itself, fills in parameters and parses the result as HTML. The
 * static setters apply that text to views through each view's own context. wrapWithLocale applies
 * the session language and, on a restart, reloads the overrides before running the caller's
 * follow-up.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.wellevex.mymattel.domain.model.Language;
import com.wellevex.mymattel.form.FormTextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringProvider {

	/**
	 * Keyed by resource entry name, shared by every instance; replaced on each successful fetch
	 * and read by getHtmlString.
	 */
	public static final Map<String, String> stringOverrides = new LinkedHashMap<String, String>();

	public FirebaseFirestore firestore;
	public final ArrayList<Language> languages;
	/**
	 * Null until updateLanguages first runs; afterwards it holds the latest document fetch.
	 */
	private Task<DocumentSnapshot> languageTask;

	public StringProvider() {
		FirebaseFirestore defaultInstance = FirebaseFirestore.getInstance();
		this.firestore = defaultInstance;
		languages = new ArrayList<Language>();
	}

	/**
	 * No parameters are passed, so any "%1$s" placeholder in the text stays as written.
	 */
	public static final void setLocalizedHint(EditText text, int resId) {
		Companion companion = Companion;
		Intrinsics.checkNotNullParameter(text, "<this>");
		Context context = text.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		text.setHint(companion.getHtmlString(context, resId));
	}

	public static final void setLocalizedHint(TextInputEditText text, int resId) {
		Companion companion = Companion;
		Intrinsics.checkNotNullParameter(text, "<this>");
		Context context = text.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		text.setHint(companion.getHtmlString(context, resId));
	}

	public static final void setLocalizedHint(FormTextInputLayout layout, int resId) {
		Companion companion = Companion;
		Intrinsics.checkNotNullParameter(layout, "<this>");
		Context context = layout.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		layout.setHint(companion.getHtmlString(context, resId));
	}

	/**
	 * Takes a ready string and does not consult stringOverrides.
	 */
	public static final void setHtmlText(TextView view, String value) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(value, "value");
		view.setText(TextFormatting.toDisplayText(value));
	}

	public static final void setLocalizedText(TextView view, int resId) {
		Companion companion = Companion;
		Intrinsics.checkNotNullParameter(view, "<this>");
		Context context = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		view.setText(companion.getHtmlString(context, resId));
	}

	public static final void setLocalizedText(MaterialButton button, int resId) {
		Companion companion = Companion;
		Intrinsics.checkNotNullParameter(button, "<this>");
		Context context = button.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		button.setText(companion.getHtmlString(context, resId));
	}

	public static final Companion Companion = new Companion(null);

	// Kotlin callers cannot reach the members of this Java Companion, so those they call stand
	// here as statics too, as @JvmStatic would have exposed them.
	public static final StringProvider getInstance() {
		return Companion.getInstance();
	}

	public static final String getPlainString(Context context, int resId, String... params) {
		return Companion.getPlainString(context, resId, params);
	}

	public static final int getLayoutDirection() {
		return Companion.getLayoutDirection();
	}

	public static final ContextWrapper wrapWithLocale(Context context, Activity activity, boolean restart, Function0<Unit> onComplete) {
		return Companion.wrapWithLocale(context, activity, restart, onComplete);
	}
	/**
	 * Set lazily by Companion.getInstance; after that, every call returns this same provider.
	 */
	public static StringProvider instance;

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {}

		public final StringProvider getInstance() {
			StringProvider provider = instance;
			if (provider == null) {
				provider = new StringProvider();
				instance = provider;
			}
			return provider;
		}

		/**
		 * Derives direction from the session language code, not the device locale; for example,
		 * "ar" gives RTL and "fr" gives LTR.
		 */
		public final int getLayoutDirection() {
			SessionStore session = SessionStore.INSTANCE;
			int i;
			if (TextUtils.getLayoutDirectionFromLocale(new Locale(session.getLanguage())) == View.LAYOUT_DIRECTION_RTL) {
				i = View.LAYOUT_DIRECTION_RTL;
			} else {
				i = View.LAYOUT_DIRECTION_LTR;
			}
			return i;
		}

		public final Spanned getHtmlString(Context context, int resId, String... params) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(params, "params");
			String resourceName = context.getResources().getResourceName(resId);
			Intrinsics.checkNotNullExpressionValue(resourceName, "context.resources.getResourceName(resId)");
			final String REGEX = "/";
			// Full names look like "package:string/entry", so index 1 of the split is the entry
			// name used as the override key.
			String str = StringsKt.split(resourceName, new String[]{REGEX}, false, 0).get(1);
			String str3;
			if (stringOverrides.containsKey(str)) {
				Map<String, String> map = stringOverrides;
				String str2 = (String) ((LinkedHashMap) map).get(str);
				// A key present with a null value renders as empty text.
				if (str2 == null) {
					str2 = "";
				}
				// Fills positional placeholders in order: with params {"Ana","3"}, each "%1$s"
				// becomes "Ana", then each "%2$s" becomes "3". Only the "%n$s" form is replaced,
				// and a value containing a later placeholder has that one filled as well.
				if (params.length != 0) {
					int i = 0;
					int i2 = 0;
					while (i2 < params.length) {
						int i3 = i + 1;
						String obj = params[i2];
						i2++;
						i = i3;
						String value2 = "%" + i + "$s";
						str2 = StringsKt.replace(str2, value2, obj, false);
					}
				}
				str3 = str2;
			} else if (params.length != 0) {
				// Bundled strings go through standard format handling, so every specifier the
				// resource uses applies.
				str3 = context.getString(resId, Arrays.copyOf(params, params.length));
				Intrinsics.checkNotNullExpressionValue(str3, "context.getString(resId, *params)");
			} else {
				str3 = context.getString(resId);
				Intrinsics.checkNotNullExpressionValue(str3, "context.getString(resId)");
			}

			// Matches a literal backslash followed by n, not a newline character, and turns it
			// into an HTML line break before parsing.
			final String SEPARATOR = "\\n";
			final String REPLACEMENT = "<br/>";
			String finalStr = StringsKt.replace(str3, SEPARATOR, REPLACEMENT, false);
			Spanned spanned;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				spanned = Html.fromHtml(finalStr, Html.FROM_HTML_MODE_COMPACT);
				Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026DE_COMPACT)\n            }");
			} else {
				spanned = Html.fromHtml(finalStr);
				Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026Html(value)\n            }");
			}
			return spanned;
		}

		public final String getPlainString(Context context, int resId, String... params) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(params, "params");
			// Drops styling spans; a "<br/>" from the step above becomes a newline in the plain
			// text.
			return getHtmlString(context, resId, params).toString();
		}

		public final ContextWrapper wrapWithLocale(Context context, Activity activity, boolean restart, Function0<Unit> onComplete) {
			Intrinsics.checkNotNullParameter(context, "c");
			Intrinsics.checkNotNullParameter(onComplete, "onComplete");
			Resources resources = context.getResources();
			Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
			Intrinsics.checkNotNullExpressionValue(resources.getConfiguration(), "resources.configuration");
			SessionStore session = SessionStore.INSTANCE;
			// The session language is applied to the context before either branch runs.
			LocaleHelper.setLocale(context, session.getLanguage());
			// A restart needs both a non-null activity and restart set. The caller's follow-up
			// restarts the screen; the language's document is fetched again first, so that its
			// overrides follow the new language.
			if (activity != null && restart) {
				StringProvider provider = getInstance();
				// Passes a copy because updateLanguages clears languages before adding from its
				// argument; passing the list itself would leave it empty.
				provider.updateLanguages(new ArrayList<Language>(provider.languages));
				// Here the caller's follow-up runs once the new overrides have loaded.
				provider.languageTask.addOnCompleteListener(t -> onComplete.invoke());
				// Both branches return a wrapper around the same context, now carrying the session
				// locale.
				return new ContextWrapper(context);
			}
			// The caller's follow-up runs once the locale is applied.
			onComplete.invoke();
			return new ContextWrapper(context);
		}
	}

	/** Fetches the document mobile/{language} and hands the outcome to the language document handler. */
	public final void updateLanguages(List<Language> result) {
		languages.clear();
		languages.addAll(result);
		String language;

		// The first entry's code, or "ar" for an empty list, is used only when the stored "lang"
		// preference is empty. For example, a list starting with "en" and a stored "fr" fetches
		// mobile/fr.
		if (result.isEmpty()) {
			language = "ar";
		} else {
			Language language2 = CollectionsKt.first(result);
			language = language2.getCode();
		}
		final LanguageDocumentHandler handler = LanguageDocumentHandler.INSTANCE;
		Intrinsics.checkNotNullParameter(language, "language");
		SharedPreferences preferences = SessionStore.preferences;
		// SessionStore must have set its preferences before this call; otherwise this throws.
		if (preferences == null) {
			Intrinsics.throwUninitializedProperty("preferences");
			throw null;
		}
		String language2 = preferences.getString("lang", "ar");
		String localeVisitor;
		// A missing key already yields the default "ar", so "fr" applies only when getString
		// returns null.
		if (language2 == null) {
			localeVisitor = "fr";
		} else {
			localeVisitor = language2;
		}
		if (localeVisitor.length() != 0) {
			language = localeVisitor;
		}

		FirebaseFirestore firestore = this.firestore;
		Objects.requireNonNull(firestore);
		Task<DocumentSnapshot> task = firestore.collection("mobile").document(language).get();
		// Stored so that wrapWithLocale can wait on the most recent fetch.
		languageTask = task;
		// Success, failure and cancellation all end in the same handler, on the main thread. A
		// document without data leaves the overrides empty.
		task.addOnSuccessListener(documentSnapshot -> {
			try {
				stringOverrides.clear();
				stringOverrides.putAll((Map) documentSnapshot.getData());
			} catch (Exception e) {
				// unreadable data leaves the overrides empty
			} finally {
				// Runs in finally, so the handler is called even when copying the data throws.
				handler.invoke();
			}
		});
		// Failure and cancellation leave stringOverrides untouched, so overrides loaded earlier
		// stay in effect.
		task.addOnFailureListener(e -> handler.invoke());
		task.addOnCanceledListener(() -> handler.invoke());
	}
}
