package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.wellevex.mymattel.domain.model.Language;
import com.wellevex.mymattel.form.FormTextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Resolves localized UI text, preferring runtime overrides in stringOverrides to app resources,
 * and loads the per-language document from Firestore.
 */
public final class StringProvider {

	/**
	 * Keyed by resource entry name, which is the part after "/" in the full resource name. It is
	 * static, so every caller shares the same entries.
	 */
	public static final Map<String, String> stringOverrides = new LinkedHashMap<String, String>();

	public FirebaseFirestore firestore;
	public final ArrayList<Language> languages;

	public StringProvider() {
		FirebaseApp instance = FirebaseApp.getInstance();
		instance.checkNotDeleted();
		FirestoreMultiDbComponent firestore = (FirestoreMultiDbComponent) instance.componentRuntime.get(FirestoreMultiDbComponent.class);
		Preconditions.checkNotNull(firestore, "Firestore component is not present.");
		FirebaseFirestore defaultInstance;
		// Locking the component makes concurrent constructors share one "(default)" instance
		// instead of each creating its own.
		synchronized (firestore) {
			defaultInstance = firestore.instances.get("(default)");
			if (defaultInstance == null) {
				defaultInstance = FirebaseFirestore.OooO00o(
						firestore.OooO00o_5,
						firestore.OooO00o_6,
						firestore.OooO00o_7,
						"(default)",
						firestore,
						firestore.OooO00o_8
				);
				firestore.instances.put("(default)", defaultInstance);
			}
		}
		this.firestore = defaultInstance;
		languages = new ArrayList<Language>();
	}

	public static final void setLocalizedHint(EditText text, int resId) {
		Companion companion = Companion;
		Checks.checkNotNullParameter(text, "<this>");
		Context context = text.getContext();
		Checks.checkNotNullExpressionValue(context, "context");
		text.setHint(companion.getHtmlString(context, resId));
	}

	public static final void setLocalizedHint(TextInputEditText text, int resId) {
		Companion companion = Companion;
		Checks.checkNotNullParameter(text, "<this>");
		Context context = text.getContext();
		Checks.checkNotNullExpressionValue(context, "context");
		text.setHint(companion.getHtmlString(context, resId));
	}

	public static final void setLocalizedHint(FormTextInputLayout layout, int resId) {
		Companion companion = Companion;
		Checks.checkNotNullParameter(layout, "<this>");
		Context context = layout.getContext();
		Checks.checkNotNullExpressionValue(context, "context");
		layout.setHint(companion.getHtmlString(context, resId));
	}

	public static final void setHtmlText(TextView view, String value) {
		Checks.checkNotNullParameter(view, "<this>");
		Checks.checkNotNullParameter(value, "value");
		view.setText(TextFormatting.toDisplayText(value));
	}

	public static final void setLocalizedText(TextView view, int resId) {
		Companion companion = Companion;
		Checks.checkNotNullParameter(view, "<this>");
		Context context = view.getContext();
		Checks.checkNotNullExpressionValue(context, "context");
		view.setText(companion.getHtmlString(context, resId));
	}

	public static final void setLocalizedText(MaterialButton button, int resId) {
		Companion companion = Companion;
		Checks.checkNotNullParameter(button, "<this>");
		Context context = button.getContext();
		Checks.checkNotNullExpressionValue(context, "context");
		button.setText(companion.getHtmlString(context, resId));
	}

	public static final Companion Companion = new Companion(null);
	public static StringProvider instance;

	public static final class Companion {

		public Companion(ConstructorMarker marker) {}

		/**
		 * Creates the provider on the first call and returns the same one afterwards.
		 */
		public final StringProvider getInstance() {
			StringProvider provider = instance;
			if (provider == null) {
				provider = new StringProvider();
				instance = provider;
			}
			return provider;
		}

		public final int getLayoutDirection() {
			SessionStore session = SessionStore.INSTANCE;
			int i;
			// getLayoutDirectionFromLocale returns 1 for right-to-left locales, so "ar" yields 1
			// and "en" yields 0.
			if (TextUtils.getLayoutDirectionFromLocale(new Locale(session.getLanguage())) == 1) {
				i = 1;
			} else {
				i = 0;
			}
			return i;
		}

		public final Spanned getHtmlString(Context context, int resId, String... params) {
			Checks.checkNotNullParameter(context, "context");
			Checks.checkNotNullParameter(params, "params");
			String resourceName = context.getResources().getResourceName(resId);
			Checks.checkNotNullExpressionValue(resourceName, "context.resources.getResourceName(resId)");
			final String REGEX = "/";
			// "com.example:string/welcome" splits into "com.example:string" and "welcome". Index 1
			// is the override key.
			String str = (String) TextSplitter.split(resourceName, REGEX, false, 0).get(1);
			String str3;
			if (stringOverrides.containsKey(str)) {
				Map<String, String> map = stringOverrides;
				String str2 = (String) ((LinkedHashMap) map).get(str);
				// A key mapped to null still counts as an override and yields an empty string, not
				// the resource text.
				if (str2 == null) {
					str2 = "";
				}
				// Only positional placeholders are filled: the first param replaces "%1$s", the
				// second "%2$s", and so on. Other format specifiers in an override stay as
				// written.
				if (params.length != 0) {
					int i = 0;
					int i2 = 0;
					while (i2 < params.length) {
						int i3 = i + 1;
						String obj = params[i2];
						i2++;
						i = i3;
						String value2 = "%" + i + "$s";
						str2 = StringFunctionsKt.replaceString(str2, value2, obj, false, 4);
					}
				}
				str3 = str2;
			} else if (params.length != 0) {
				// Resource strings go through the platform formatter, so every format specifier
				// applies here, unlike in overrides.
				str3 = context.getString(resId, Arrays.copyOf(params, params.length));
				Checks.checkNotNullExpressionValue(str3, "context.getString(resId, *params)");
			} else {
				str3 = context.getString(resId);
				Checks.checkNotNullExpressionValue(str3, "context.getString(resId)");
			}

			final String SEPARATOR = "\\n";
			final String REPLACEMENT = "<br/>";
			// Matches the two characters backslash and n, not a newline character. Text carrying
			// an escaped "\n" therefore renders as a line break once parsed as HTML.
			String finalStr = StringFunctionsKt.replaceString(str3, SEPARATOR, REPLACEMENT, false, 4);
			Spanned spanned;
			// The flags overload of Html.fromHtml exists only from API 24, so older devices use
			// the single-argument form.
			if (Build.VERSION.SDK_INT >= 24) {
				spanned = Html.fromHtml(finalStr, Html.FROM_HTML_MODE_COMPACT);
				Checks.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026DE_COMPACT)\n            }");
			} else {
				spanned = Html.fromHtml(finalStr);
				Checks.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026Html(value)\n            }");
			}
			return spanned;
		}

		public final String getPlainString(Context context, int resId, String... params) {
			Checks.checkNotNullParameter(context, "context");
			Checks.checkNotNullParameter(params, "params");
			return getHtmlString(context, resId, params).toString();
		}

		public final ContextWrapper wrapWithLocale(Context context, Activity activity, boolean restart, Function0<UnitValue> onComplete) {
			Checks.checkNotNullParameter(context, "c");
			Checks.checkNotNullParameter(onComplete, "onComplete");
			Resources resources = context.getResources();
			Checks.checkNotNullExpressionValue(resources, "context.resources");
			Checks.checkNotNullExpressionValue(resources.getConfiguration(), "resources.configuration");
			SessionStore session = SessionStore.INSTANCE;
			LocaleHelper.setLocale(context, session.getLanguage());
			// A restart needs both a non-null activity and restart set. It starts a new instance
			// of the same activity class, then finishes the current one.
			if (activity != null && restart) {
				context.startActivity(new Intent(context, activity.getClass()));
				activity.finish();
			}
			return new ContextWrapper(context);
		}
	}

	/** Fetches the document mobile/{language} and hands the outcome to the language document handler. */
	public final void updateLanguages(List<Language> result) {
		// Replaces the contents in place, so the final list object stays the same.
		languages.clear();
		languages.addAll(result);
		String language;

		// Falls back to "ar" when the list is empty, otherwise to the first language's code.
		if (result.isEmpty()) {
			language = "ar";
		} else {
			Language language2 = Strings.first(result);
			language = language2.getCode();
		}
		final LanguageDocumentHandler handler = LanguageDocumentHandler.INSTANCE;
		Checks.checkNotNullParameter(language, "language");
		SharedPreferences preferences = SessionStore.preferences;
		if (preferences == null) {
			Checks.throwUninitializedProperty("preferences");
			throw null;
		}
		String language2 = preferences.getString("lang", "ar");
		String localeVisitor;
		if (language2 == null) {
			localeVisitor = "fr";
		} else {
			localeVisitor = language2;
		}
		// A non-empty stored "lang" preference always overrides the code derived from the list.
		if (localeVisitor.length() != 0) {
			language = localeVisitor;
		}

		FirebaseFirestore firestore = this.firestore;
		Objects.requireNonNull(firestore);
		// Sets up the Firestore client on first use.
		if (firestore.client == null) {
			// Double-checked, so only one client is built when several calls race. The second null
			// check runs under the lock.
			synchronized (firestore.databaseId) {
				if (firestore.client == null) {
					FirebaseFirestoreSettings settings = firestore.settings;
					DatabaseInfo databaseInfo = new DatabaseInfo(firestore.databaseId, firestore.persistenceKey, settings.host,
							settings.sslEnabled);
					firestore.client = new SyncEngineHolder(firestore.context, databaseInfo, settings, firestore.OooO00o_8,
							firestore.OooO00o_9, firestore.OooO00o_10);
				}
			}
		}

		StringPath path = StringPath.fromString("mobile");
		Address2 collectionRef = Address2.atPath(path);
		// "mobile" is one segment, an odd count, which a collection reference requires.
		if (path.length() % 2 != 1) {
			throw new IllegalArgumentException(
					"Invalid collection reference. Collection references must have an odd number of segments, but "
							+
					path.canonicalString() +
					" has " +
					path.length());
		}
		SegmentPath collectionPath = collectionRef.path;
		SegmentPath documentId = StringPath.fromString(language);
		Objects.requireNonNull(collectionPath);
		ArrayList segments = new ArrayList<>(collectionPath.segments);
		segments.addAll(documentId.segments);
		StringPath documentPath = new StringPath(segments);
		// Appending the language must give an even count. "mobile/en" has 2 segments, while a code
		// containing "/", such as "en/x", gives 3 and throws here.
		if (documentPath.length() % 2 != 0) {
			throw new IllegalArgumentException(
					"Invalid document reference. Document references must have an even number of segments, but "
							+
					documentPath.canonicalString() +
					" has " +
					documentPath.length());
		}
		DocumentKey key = new DocumentKey(documentPath);
		DocumentReference document = new DocumentReference(key, firestore);
		CompletableResult firstSource = new CompletableResult<>();
		CompletableResult traceStartTask = new CompletableResult<>();
		ListenerMap.ListenOptions listenOptions = new ListenerMap.ListenOptions();
		// Metadata changes are delivered too. While online, the listener waits for a server-synced
		// snapshot.
		listenOptions.includeDocumentMetadataChanges = true;
		listenOptions.includeQueryMetadataChanges = true;
		listenOptions.waitForSyncWhenOnline = true;
		Executor executor = ListenerExecutors.DIRECT_EXECUTOR;
		SnapshotResultListener eventBridge = new SnapshotResultListener(firstSource, traceStartTask, 1);
		ExecutorListener eventListener = new ExecutorListener(executor, new DocumentSnapshotListener(document, eventBridge));
		Address2 documentQuery = Address2.atPath(key.path);
		SyncEngineHolder syncEngine = firestore.client;
		// Acquires the queue lock before the listener is registered.
		synchronized (syncEngine.asyncQueue.lock) {
		}
		QueryListener listener = new QueryListener(documentQuery, listenOptions, eventListener);

		SwitchRunnable listenCommand = new SwitchRunnable(syncEngine, listener, 15);
		syncEngine.asyncQueue.enqueue(listenCommand);
		ActiveListenerRegistration registration = new ActiveListenerRegistration(firestore.client, listener, eventListener);
		// traceStartTask receives the registration. firstSource's task is the one the handlers
		// below observe.
		traceStartTask.task.setResult(registration);

		TaskImpl task = firstSource.task;
		CallbackAdapter callbackAdapter = new CallbackAdapter(handler, 3);
		Objects.requireNonNull(task);
		Executor executor2 = ExecutorHolder2.DIRECT_EXECUTOR;
		// Success, failure and cancellation all go to the same handler on a direct executor.
		// Callbacks therefore run on whichever thread completes the task.
		task.addOnSuccessListener(executor2, callbackAdapter);
		HolderAdapter holderAdapter = new HolderAdapter(handler, 6);
		task.addOnFailureListener(executor2, holderAdapter);
		DispatchingCallback dispatchingCallback = new DispatchingCallback(handler, 8);
		task.addOnCanceledListener(executor2, dispatchingCallback);
	}
}
