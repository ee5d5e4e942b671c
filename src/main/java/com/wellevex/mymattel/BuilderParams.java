/*
 * Collects unrelated static helpers and a few single-method interface implementations. The main
 * groups are Kotlin type approximation for captured types, Android permission and app-op checks,
 * calendar day-label styling, a blocking JSON POST, Poly1305 and CMAC block arithmetic, crypto
 * parameter mapping, stack-trace compaction, sRGB color blending and small argument checks. The
 * class has no fields, so its constructors ignore their arguments and every shared instance
 * behaves the same. approximateCapturedTypes and buildProjectedType work as a pair: the first
 * computes per-parameter lower and upper bounds, and the second rebuilds a type from them. The
 * crypto helpers share readUnsignedIntLe and writeUnsignedIntLe, and the mapping methods rethrow
 * checked exceptions unchecked through sneakyThrow.
 */
package com.wellevex.mymattel;

import com.applandeo.materialcalendarview.CalendarUtils;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.util.CollectionUtils;
import kotlin.reflect.jvm.internal.impl.util.Checks;
import com.google.android.gms.maps.Projection;
import androidx.lifecycle.MediatorLiveData.Source;
import com.google.protobuf.TypeProto;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

/**
 * Implements seven single-method interfaces with the seven overrides below. Each override is
 * self-contained and reads no instance state.
 */
public class BuilderParams
        implements InstanceConstructor, FlexibleTypeFactory, ItemFactory,
        StackTraceFilter, ValueSupplier3, ByteTransformer, TaskContinuation {

    /**
     * Lists the circle-image attributes in a fixed order, so that code reading styled values by
     * index depends on this order.
     */
    public static final int[] CIRCLE_IMAGE_ATTRS = {
            R.attr.civ_border_color,
            R.attr.civ_border_overlay,
            R.attr.civ_border_width,
            R.attr.civ_circle_background_color
    };

    /**
     * This instance and the two that follow are separate objects. They are interchangeable because
     * the class is stateless.
     */
    public static final BuilderParams ALT_INSTANCE = new BuilderParams();
    public static final BuilderParams INSTANCE = new BuilderParams();

    /**
     * Typed as ValueSupplier3, so callers that hold it reach only get().
     */
    public static final ValueSupplier3 SECONDARY_INSTANCE =
            new BuilderParams();

    /**
     * The no-argument constructor and the two overloads below do nothing with their arguments.
     */
    public BuilderParams() {
    }

    public BuilderParams(int value) {
    }

    public BuilderParams(FactoryContext context) {
    }

    /**
     * Returns a pair of types, first being the lower bound and second the upper bound, with
     * captured types replaced by ordinary ones. It recurses through flexible bounds and type
     * arguments. A type with no captured parts, or whose argument count differs from its
     * constructor's parameter count, comes back as the same type twice.
     */
    public static final BoundsPair approximateCapturedTypes(TypeRef type) {
        Checks.checkNotNullParameter(type, "type");
        // For a flexible type, both ends are approximated on their own. The new lower bound is
        // made from the lower approximations of each end, and the new upper bound from the upper
        // approximations. Both keep the original type's enhancement.
        if (ListUtils.isFlexible(type)) {
            BoundsPair lowerBounds = approximateCapturedTypes(ListUtils.lowerIfFlexible(type));
            BoundsPair upperBounds = approximateCapturedTypes(ListUtils.upperIfFlexible(type));
            UnwrappedTypeRef lower = EnhancementUtils.inheritEnhancement(
                    FlexibleTypeSupport.flexibleType(ListUtils.lowerIfFlexible((TypeRef) lowerBounds.first),
                            ListUtils.upperIfFlexible((TypeRef) upperBounds.first)), type);
            UnwrappedTypeRef upper = EnhancementUtils.inheritEnhancement(
                    FlexibleTypeSupport.flexibleType(ListUtils.lowerIfFlexible((TypeRef) lowerBounds.second),
                            ListUtils.upperIfFlexible((TypeRef) upperBounds.second)), type);
            return new BoundsPair<>(lower, upper);
        }
        TypeConstructorRef typeConstructor = type.getConstructor();
        // For a captured type, the bounds come only from the captured projection's kind. The
        // projected type takes on the nullability that the captured type is marked with.
        if (CapturedTypeUtils.isCapturedType(type)) {
            TypeProjectionRef typeProjection = ((StateSource) typeConstructor).getProjection();
            TypeRef projectionType = typeProjection.getType();
            Checks.checkNotNullExpressionValue(projectionType, "typeProjection.type");
            TypeRef nullableType = NullabilityUtils.makeNullableIfNeeded(projectionType, type.isMarkedNullable());
            Checks.checkNotNullExpressionValue(nullableType, "makeNullableIfNeeded(this, type.isMarkedNullable)");
            int ordinal = typeProjection.getProjectionKind().ordinal();
            BoundsPair pair;
            // Ordinal 1 gives projected type as lower bound and nullable Any as upper bound.
            // Ordinal 2 gives nullable-if-marked Nothing up to the projected type. Any other
            // ordinal means an invariant projection was captured, which raises AssertionError.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    String message = Checks.stringPlus("Only nontrivial projections should have been captured, not: ", typeProjection);
                    throw new AssertionError(message);
                }
                SimpleTypeRef nothingType = Preconditions2.getBuiltIns(type).getNothingType();
                Checks.checkNotNullExpressionValue(nothingType, "type.builtIns.nothingType");
                TypeRef nullableNothing = NullabilityUtils.makeNullableIfNeeded(nothingType, type.isMarkedNullable());
                Checks.checkNotNullExpressionValue(nullableNothing, "makeNullableIfNeeded(this, type.isMarkedNullable)");
                pair = new BoundsPair<>(nullableNothing, nullableType);
            } else {
                SimpleTypeRef nullableAnyType = Preconditions2.getBuiltIns(type).getNullableAnyType();
                Checks.checkNotNullExpressionValue(nullableAnyType, "type.builtIns.nullableAnyType");
                pair = new BoundsPair<>(nullableType, nullableAnyType);
            }
            return pair;
        }
        // Arguments are only rewritten when each argument can be zipped with its own type
        // parameter. With no arguments, or a count mismatch, the method falls through and returns
        // the type unchanged.
        if (!type.getArguments().isEmpty() && type.getArguments().size() == typeConstructor.getParameters().size()) {
            // The first list collects the narrowest per-parameter projections and feeds the lower
            // bound. The second list collects the widest ones and feeds the upper bound.
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            List<TypeProjectionRef> arguments = type.getArguments();
            List<Source> parameters = typeConstructor.getParameters();
            Checks.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
            for (ElementPair entry : (ArrayList<ElementPair>) (ArrayList) CollectionUtils.zip(arguments, parameters)) {
                TypeProjectionRef argument = (TypeProjectionRef) entry.first;
                Source source = (Source) entry.second;
                Checks.checkNotNullExpressionValue(source, "typeParameter");
                VarianceKind parameterVariance = source.getVariance();
                TypeSubstitution2 substitution = TypeSubstitution2.INSTANCE;
                // A null variance or a null argument is reported with a code, and then `throw
                // null` raises a NullPointerException.
                if (parameterVariance == null) {
                    TypeSubstitution2.reportNullArgument(34);
                    throw null;
                }
                if (argument == null) {
                    TypeSubstitution2.reportNullArgument(35);
                    throw null;
                }
                // A star projection is treated as out-variant. Otherwise the effective variance
                // combines the parameter's declared variance with the argument's projection kind.
                int ordinal = (argument.isStarProjection()
                        ? VarianceKind.OUT_VARIANCE
                        : TypeSubstitution2.computeVariance(parameterVariance, argument.getProjectionKind())).ordinal();
                TypeParameterProjection projection;
                // Ordinal 0 pins in and out to the argument type. Ordinal 1 spans the argument
                // type up to nullable Any. Ordinal 2 spans Nothing up to the argument type.
                // Anything else throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new WildcardProjection(5);
                        }
                        SimpleTypeRef nothingType = DescriptorBuiltIns.getBuiltIns(source).getNothingType();
                        Checks.checkNotNullExpressionValue(nothingType, "typeParameter.builtIns.nothingType");
                        TypeRef argumentType = argument.getType();
                        Checks.checkNotNullExpressionValue(argumentType, "type");
                        projection = new TypeParameterProjection(source, nothingType, argumentType);
                    } else {
                        TypeRef argumentType = argument.getType();
                        Checks.checkNotNullExpressionValue(argumentType, "type");
                        SimpleTypeRef nullableAnyType = DescriptorBuiltIns.getBuiltIns(source).getNullableAnyType();
                        Checks.checkNotNullExpressionValue(nullableAnyType, "typeParameter.builtIns.nullableAnyType");
                        projection = new TypeParameterProjection(source, argumentType, nullableAnyType);
                    }
                } else {
                    TypeRef inType = argument.getType();
                    Checks.checkNotNullExpressionValue(inType, "type");
                    TypeRef outType = argument.getType();
                    Checks.checkNotNullExpressionValue(outType, "type");
                    projection = new TypeParameterProjection(source, inType, outType);
                }
                // Star projections go into both lists unchanged and are not approximated
                // recursively.
                if (argument.isStarProjection()) {
                    arrayList.add(projection);
                    arrayList2.add(projection);
                    continue;
                }
                // Each end is approximated recursively. The lower list pairs the in-side's upper
                // bound with the out-side's lower bound, which narrows the range. The upper list
                // pairs the in-side's lower bound with the out-side's upper bound, which widens
                // it.
                BoundsPair inBounds = approximateCapturedTypes(projection.inProjection);
                TypeRef inLower = (TypeRef) inBounds.first;
                TypeRef inUpper = (TypeRef) inBounds.second;
                BoundsPair outBounds = approximateCapturedTypes(projection.outProjection);
                TypeRef outLower = (TypeRef) outBounds.first;
                TypeRef outUpper = (TypeRef) outBounds.second;
                Source lowerParameter = projection.typeParameter;
                TypeParameterProjection typeParameterProjection = new TypeParameterProjection(lowerParameter, inUpper, outLower);
                Source upperParameter = projection.typeParameter;
                TypeParameterProjection typeParameterProjection2 = new TypeParameterProjection(upperParameter, inLower, outUpper);
                arrayList.add(typeParameterProjection);
                arrayList2.add(typeParameterProjection2);
            }
            // The lower bound collapses to Nothing when some argument's in-projection is not a subtype of its out-projection.
            boolean hasInconsistentArgument = false;
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                TypeParameterProjection projection = (TypeParameterProjection) iterator.next();
                Objects.requireNonNull(projection);
                TypeCheckerProvider checker = TypeCheckerProvider.DEFAULT;
                if (!((AuthConnexionStateHolder) checker).isSubtypeOf(projection.inProjection, projection.outProjection)) {
                    hasInconsistentArgument = true;
                    break;
                }
            }
            TypeRef lowerType;
            if (hasInconsistentArgument) {
                lowerType = Preconditions2.getBuiltIns(type).getNothingType();
                Checks.checkNotNullExpressionValue(lowerType, "type.builtIns.nothingType");
            } else {
                lowerType = buildProjectedType(type, arrayList);
            }
            // The upper bound is always built from the widened projections, even when the lower
            // bound collapses to Nothing.
            TypeRef upperType = buildProjectedType(type, arrayList2);
            return new BoundsPair<>(lowerType, upperType);
        }
        return new BoundsPair<>(type, type);
    }

    /**
     * Returns 0 when both the permission and its app op allow access, -1 when the permission is
     * denied or no package can be found for the uid, and -2 when the permission is granted but the
     * app op check returns a non-zero mode.
     */
    public static int checkPermissionOp(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int result = context.checkPermission(permission, pid, uid);
        // Returns early when the plain permission check gives -1, so no app-op lookup is made.
        if (result == -1) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String op;
        // Permission-to-op mapping is only looked up on API 23 and above. Below that, op stays
        // null and a granted permission returns 0.
        if (sdkInt >= 23) {
            op = AppOpsHelper.AppOpsServices.permissionToOp(permission);
        } else {
            op = null;
        }
        // A permission with no matching app op is decided by the plain permission check alone.
        if (op == null) {
            return 0;
        }
        // Without a package name, the first package registered for the uid is used. An empty or
        // missing list counts as denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }
        int currentUid = android.os.Process.myUid();
        String packageName2 = context.getPackageName();
        int checkOp;
        // When the current uid and package match, API 29 and above check the op for the Binder
        // calling uid first. Only if that gives mode 0 does it check again for this uid under the
        // context's op package name. Otherwise a single helper check is used.
        if (currentUid == uid && Equality.equals(packageName2, packageName)) {
            if (sdkInt >= 29) {
                AppOpsManager appOpsManager = AppOpsHelper.AppOpsChecks.getAppOpsManager(context);
                checkOp = AppOpsHelper.AppOpsChecks.checkOp(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (checkOp == 0) {
                    checkOp = AppOpsHelper.AppOpsChecks.checkOp(appOpsManager, op, uid, AppOpsHelper.AppOpsChecks.getOpPackageName(context));
                }
            } else {
                checkOp = AppOpsHelper.checkPermissionOp(context, op, packageName);
            }
        } else {
            checkOp = AppOpsHelper.checkPermissionOp(context, op, packageName);
        }
        // Any non-zero app-op mode is reported as -2, and mode 0 as granted.
        return checkOp != 0 ? -2 : 0;
    }

    /**
     * Turns each in/out pair into one type-argument projection and substitutes the list into
     * kotlinType's arguments, in the list's order.
     */
    public static final TypeRef buildProjectedType(TypeRef kotlinType, List list2) {
        kotlinType.getArguments().size();
        list2.size();
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list2, 10));
        for (TypeParameterProjection typeParameterProjection : (List<TypeParameterProjection>) list2) {
            VarianceKind outVariance = VarianceKind.OUT_VARIANCE;
            VarianceKind invariant = VarianceKind.INVARIANT;
            Objects.requireNonNull(typeParameterProjection);
            TypeCheckerProvider checker = TypeCheckerProvider.DEFAULT;
            TypeRef kTypeInProjection = typeParameterProjection.inProjection;
            TypeRef kTypeOutProjection = typeParameterProjection.outProjection;
            ((AuthConnexionStateHolder) checker).isSubtypeOf(kTypeInProjection, kTypeOutProjection);
            Projection projection = null;
            // An equal in and out pair, or a parameter declared with in-variance, leaves
            // projection null. The fallback below then makes it an invariant projection of the in
            // type.
            if (!Checks.areEqual(typeParameterProjection.inProjection, typeParameterProjection.outProjection)) {
                VarianceKind parameterVariance = typeParameterProjection.typeParameter.getVariance();
                VarianceKind inVariance = VarianceKind.IN_VARIANCE;
                if (parameterVariance != inVariance) {
                    // A variance equal to the parameter's declared one is redundant and becomes invariant.
                    if (TypeUtils2.isNothing(typeParameterProjection.inProjection)
                            && typeParameterProjection.typeParameter.getVariance() != inVariance) {
                        projection = new Projection(outVariance == typeParameterProjection.typeParameter.getVariance() ? invariant : outVariance,
                                typeParameterProjection.outProjection);
                    } else if (TypeUtils2.isNullableAny(typeParameterProjection.outProjection)) {
                        projection = new Projection(inVariance != typeParameterProjection.typeParameter.getVariance() ? inVariance : invariant,
                                typeParameterProjection.inProjection);
                    } else {
                        projection = new Projection(outVariance == typeParameterProjection.typeParameter.getVariance() ? invariant : outVariance,
                                typeParameterProjection.outProjection);
                    }
                }
            }
            if (projection == null) {
                projection = new Projection(typeParameterProjection.inProjection);
            }
            arrayList.add(projection);
        }
        return TypeReplacement.replaceArguments(kotlinType, arrayList, null, null, 6);
    }

    /**
     * Applies label styles in order, with each later step overriding the one before: first the
     * current-month color, then today's color and typeface, then the selected-date color. A null
     * label is skipped without error.
     */
    public static final void styleCalendarDay(Calendar calendar, TextView textView, CalendarConfig calendarConfig) {
        Checks.checkNotNullParameter(calendar, "calendar");
        Checks.checkNotNullParameter(calendarConfig, "calendarProperties");
        if (textView == null) {
            return;
        }
        if (calendarConfig.findEvent(calendar) != null) {
            Checks.checkNotNullExpressionValue(textView.getContext(), "dayLabel.context");
        }
        // A configured color of 0 means unset, and falls back to the color resource resolved
        // through the app context.
        int currentMonthDayColor = calendarConfig.currentMonthDayColor;
        // Flag 2 has bit 4 clear, so the transparent background passed explicitly is applied.
        BuilderParams.applyTextStyleWithDefault(textView,
                currentMonthDayColor == 0 ? getColorCompat(calendarConfig.appContext, R.color.currentMonthDayColor) : currentMonthDayColor,
                null, R.drawable.background_transparent, 2);
        // Today is taken at midnight. Calendar.equals compares the time and also calendar
        // settings, so the given calendar must be at midnight in a matching setup for it to be
        // styled as today.
        Calendar today = Calendar.getInstance();
        Checks.checkNotNullExpressionValue(today, "this");
        CalendarUtils.setMidnight(today);
        if (Checks.areEqual(calendar, today)) {
            calendarConfig.findEvent(calendar);
            BuilderParams.applyTextStyle(textView, calendarConfig.getTodayLabelColor(), calendarConfig.todayTypeface,
                    R.drawable.background_transparent);
        }
        if (Constants2Utils.isWithinRange(calendar, calendarConfig)) {
            Iterator<DayProperty> iterator = calendarConfig.dayProperties.iterator();
            while (iterator.hasNext()) {
                Checks.areEqual(iterator.next().calendar, calendar);
            }
        }
        if (calendarConfig.selectedDates.contains(calendar)) {
            int selectedDatesLabelColor = calendarConfig.selectedDatesLabelColor;
            // Flag 6 has bit 4 set, so the background becomes transparent whatever value is
            // passed, here 0.
            BuilderParams.applyTextStyleWithDefault(textView,
                    selectedDatesLabelColor == 0 ? getColorCompat(calendarConfig.appContext, R.color.nextMonthDayColor) : selectedDatesLabelColor,
                    null, 0, 6);
        }
    }

    /**
     * Returns the expiration time minus the issued-at time read from the token's second segment,
     * in whatever unit the payload stores. An empty token fails the first check, and a token with
     * fewer than two segments throws a RuntimeException naming the token.
     */
    public static long getTokenLifetime(String s) {
        Checks.checkNotEmpty(s);
        SeparatorMatcher matcher = new SeparatorMatcher();
        List parts = new TokenSplitter(new SplitStrategy(matcher, 14)).splitToList(s);
        if (parts.size() < 2) {
            throw new RuntimeException(s.length() != 0 ? "Invalid idToken ".concat(s) : new String("Invalid idToken "));
        }
        String payload = (String) parts.get(1);
        TokenPayload tokenPayload;
        try {
            // The second segment is Base64-decoded and read as UTF-8 text before parsing.
            // UnsupportedEncodingException is wrapped as a RuntimeException.
            tokenPayload = TokenPayload.parse(new String(payload == null ? null : Base64.decode(payload, 11), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unable to decode token", e);
        }
        return (Long) tokenPayload.expirationTime - (Long) tokenPayload.issuedAtTime;
    }

    /**
     * Styles a selected day: text color (white by default), the configured selection background,
     * then a tint over that background.
     */
    public static final void styleDayLabel(TextView textView, Calendar calendar, CalendarConfig calendarConfig) {
        Checks.checkNotNullParameter(textView, "dayLabel");
        Checks.checkNotNullParameter(calendar, "calendar");
        Checks.checkNotNullParameter(calendarConfig, "calendarProperties");
        if (calendarConfig.findEvent(calendar) != null) {
            Checks.checkNotNullExpressionValue(textView.getContext(), "dayLabel.context");
        }
        int selectedLabelColor = calendarConfig.selectedLabelColor;
        BuilderParams.applyTextStyleWithDefault(textView,
                selectedLabelColor == 0 ? getColorCompat(calendarConfig.appContext, android.R.color.white) : selectedLabelColor,
                null, calendarConfig.selectionBackground, 2);
        int outDayColor = calendarConfig.outDayColor;
        int backgroundColor = outDayColor == 0 ? getColorCompat(calendarConfig.appContext, R.color.defaultColor) : outDayColor;
        // The background was just set from selectionBackground, so that value must name a drawable
        // for getBackground to return one here. The tint color is multiplied into the drawable's
        // colors.
        textView.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sends jsonRequest as a JSON body, blocking the calling thread, and reports exactly one
     * result through resultCallback. On a 2xx response it reports the body parsed into type. On
     * any other status it reports the body parsed as a String. On failure it reports a message.
     */
    public static void postJson(String str, JsonRequest jsonRequest, ResultCallback resultCallback, Type type, ConnectionConfigurer configurer) {
        // This default message stays in place for an unknown host and for a response that has no
        // stream to read.
        String errorMessage = "<<Network Error>>";
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setDoOutput(true);
            // The body is encoded with the platform default charset. Its byte length is fixed
            // before sending, as fixed-length streaming mode requires.
            byte[] body = jsonRequest.toJson().getBytes(Charset.defaultCharset());
            int length = body.length;
            httpURLConnection.setFixedLengthStreamingMode(length);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            // The connect timeout is 60000 ms, that is 60 seconds. The configurer runs after these
            // defaults, so it can override them or add headers.
            httpURLConnection.setConnectTimeout(60000);
            configurer.configure(httpURLConnection);
            // The buffer is sized to the body, so a single write fills it. On a write error the
            // stream is closed, and any close failure is attached as suppressed before rethrowing,
            // the same way try-with-resources behaves.
            OutputStream outputStream = new BufferedOutputStream(httpURLConnection.getOutputStream(), length);
            try {
                outputStream.write(body, 0, length);
            } catch (Throwable e) {
                try {
                    outputStream.close();
                } catch (Throwable e1) {
                    SuppressedExceptions.INSTANCE.addSuppressed(e, e1);
                }
                throw e;
            }
            outputStream.close();
            int responseCode = httpURLConnection.getResponseCode();
            // Error statuses are read from the error stream, which may be null. In that case the
            // default network error is reported.
            InputStream inputStream = responseCode >= 200 && responseCode < 300
                    ? httpURLConnection.getInputStream()
                    : httpURLConnection.getErrorStream();
            if (inputStream == null) {
                resultCallback.onError(errorMessage);
                return;
            }
            StringBuilder builder = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            try {
                String line;
                // Lines are joined without their line breaks. JSON parsing does not depend on
                // them.
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (Throwable e) {
                try {
                    bufferedReader.close();
                } catch (Throwable e1) {
                    SuppressedExceptions.INSTANCE.addSuppressed(e, e1);
                }
                throw e;
            }
            bufferedReader.close();
            String response = builder.toString();
            if (responseCode < 200 || responseCode >= 300) {
                resultCallback.onError((String) Checks.parseJson(response, String.class));
                return;
            }
            resultCallback.onSuccess((JsonParsable) Checks.parseJson(response, type));
            return;
        } catch (SocketTimeoutException e) {
            errorMessage = "TIMEOUT";
        } catch (UnknownHostException e) {
        } catch (IOException | JSONException | JsonFormatException e) {
            errorMessage = e.getMessage();
        }
        resultCallback.onError(errorMessage);
    }

    // Poly1305 one-time authenticator computed with 26-bit limbs.
    public static byte[] poly1305Mac(byte[] key, byte[] data) {
        // The first 16 key bytes give the multiplier r, and the last 16 give the pad s that is
        // added at the end.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is split into five 26-bit limbs from overlapping little-endian reads. Reading from
        // byte 3 shifted right by 2 gives bits 26 to 51, and so on. The extra masks clamp r as the
        // Poly1305 standard requires.
        long r0 = readUnsignedIntLe(key, 0) >> 0 & 0x3ffffffL;
        long r1 = readUnsignedIntLe(key, 3) >> 2 & 0x3ffffffL & 0x3ffff03L;
        long r2 = readUnsignedIntLe(key, 6) >> 4 & 0x3ffffffL & 0x3ffc0ffL;
        long r3 = readUnsignedIntLe(key, 9) >> 6 & 0x3ffffffL & 0x3f03fffL;
        long r4 = readUnsignedIntLe(key, 12) >> 8 & 0x3ffffffL & 0xfffffL;
        // Because 2^130 is congruent to 5 modulo 2^130 - 5, partial products that pass 130 bits
        // fold back multiplied by 5. Precomputing s1 to s4 saves those multiplications.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // The block has 17 bytes, so the marker byte after a full 16-byte block fits. That marker
        // becomes bit 128 through block[16] << 24 on limb 4, which starts at bit 104.
        byte[] block = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int offset = 0;
        while (true) {
            int length = data.length;
            if (offset >= length) {
                break;
            }
            // A short final block is copied, given a marker byte of 1 right after its data, and
            // zero-filled to the end. Bytes from earlier blocks cannot leak in. Example: 5 data
            // bytes give marker at index 5 and zeros from index 6 to 16.
            int blockLength = Math.min(16, length - offset);
            System.arraycopy(data, offset, block, 0, blockLength);
            block[blockLength] = 1;
            if (blockLength != 16) {
                blockLength++;
                Arrays.fill(block, blockLength, 17, (byte) 0);
            }
            // Adds the message block to the accumulator h, limb by limb.
            long t0 = h0 + (readUnsignedIntLe(block, 0) >> 0 & 0x3ffffffL);
            long t1 = h1 + (readUnsignedIntLe(block, 3) >> 2 & 0x3ffffffL);
            long t2 = h2 + (readUnsignedIntLe(block, 6) >> 4 & 0x3ffffffL);
            long t3 = h3 + (readUnsignedIntLe(block, 9) >> 6 & 0x3ffffffL);
            long t4 = h4 + (readUnsignedIntLe(block, 12) >> 8 & 0x3ffffffL | block[16] << 24);
            // Each d value is one limb of the product of the accumulator and r, folded modulo
            // 2^130 - 5. Each limb takes the carry above 26 bits from the one before it.
            long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
            long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
            long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
            long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
            long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
            // The carry out of the top limb wraps to limb 0 multiplied by 5. Limb 0's own carry
            // then moves into limb 1, so all limbs end near 26 bits.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h0 = carry & 0x3ffffffL;
            offset += 16;
            h4 = d4 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h2 = d2 & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // Fully propagates carries so that h is below 2^130 plus a small excess, before the final
        // reduction.
        long c2 = h2 + (h1 >> 26);
        long g2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long g3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long g4 = c4 & 0x3ffffffL;
        long c0 = (c4 >> 26) * 5L + h0;
        long g0 = c0 & 0x3ffffffL;
        long g1 = (h1 & 0x3ffffffL) + (c0 >> 26);
        // Computes g = h + 5 - 2^130, with the -67108864 term being 2^26 taken from the top limb.
        // If g is negative, h is already below the modulus. The sign mask then keeps h, and
        // otherwise g is kept, with no branch either way.
        long p0 = g0 + 5L;
        long p1 = g1 + (p0 >> 26);
        long p2 = g2 + (p1 >> 26);
        long p3 = g3 + (p2 >> 26);
        long p4 = g4 + (p3 >> 26) + -67108864L;
        long mask = p4 >> 63;
        long notMask = ~mask;
        long f1 = g1 & mask | p1 & 0x3ffffffL & notMask;
        long f2 = g2 & mask | p2 & 0x3ffffffL & notMask;
        long f3 = g3 & mask | p3 & 0x3ffffffL & notMask;
        // Packs the five 26-bit limbs into four 32-bit words and adds s word by word, passing each
        // carry upward. The tag is the sum modulo 2^128. For empty data, h stays 0 and the tag
        // equals s.
        long word0 = readUnsignedIntLe(key, 16) + ((g0 & mask | p0 & 0x3ffffffL & notMask | f1 << 26) & 0xffffffffL);
        long word1 = readUnsignedIntLe(key, 20) + ((f1 >> 6 | f2 << 20) & 0xffffffffL) + (word0 >> 32);
        long word2 = readUnsignedIntLe(key, 24) + ((f2 >> 12 | f3 << 14) & 0xffffffffL) + (word1 >> 32);
        long pad3 = readUnsignedIntLe(key, 28);
        byte[] tag = new byte[16];
        writeUnsignedIntLe(tag, word0 & 0xffffffffL, 0);
        writeUnsignedIntLe(tag, word1 & 0xffffffffL, 4);
        writeUnsignedIntLe(tag, word2 & 0xffffffffL, 8);
        writeUnsignedIntLe(tag, ((f3 >> 18 | (g4 & mask | p4 & notMask) << 8) & 0xffffffffL) + pad3 + (word2 >> 32) & 0xffffffffL, 12);
        return tag;
    }

    /**
     * Returns false only for bytes 0x80 to 0xBF, which are -128 to -65 when signed. Example: 0xBF
     * is -65, giving false, and 0xC0 is -64, giving true.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }

    @Override
    public PooledItem getItem(int i) {
        // Clamps the requested size to the range 4096 to 1048576. Example: 100 gives 4096, and
        // 2000000 gives 1048576.
        int min = Math.min(1048576, Math.max(4096, i));
        return new BoundedBuffer(new Buffer2(), min);
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty concurrent map.
        return new ConcurrentHashMap<>();
    }

    @Override
    public Object get() {
        FlagValue<Long> flag = FlagDefinitions.LONG_FLAG;
        // The value is read from the supplier each time it is called, not cached here.
        return FlagProvider.SUPPLIER.get().getValue();
    }

    // Collapses repeated cycles in a stack trace, keeping at most 10 repetitions of each cycle.
    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        HashMap<StackTraceElement, Integer> hashMap = new HashMap<>();
        // The buffer has the input's length, because the output can never be longer than the
        // input.
        StackTraceElement[] buffer = new StackTraceElement[stackTrace.length];
        int count = 0;
        int repeats = 1;
        int next;
        // After a matched cycle, next is set to the cycle's last index, so the loop skips the
        // whole cycle. Only the element at the cycle's start is recorded in the map.
        for (int index = 0; index < stackTrace.length; index = next + 1) {
            StackTraceElement element = stackTrace[index];
            Integer previousIndex = hashMap.get(element);
            boolean repeated = false;
            // A repeat counts only when the full span since that element's last position repeats
            // right away and fits within the trace.
            if (previousIndex != null) {
                int previous = previousIndex;
                int cycleLength = index - previous;
                if (index + cycleLength <= stackTrace.length) {
                    repeated = true;
                    for (int offset = 0; offset < cycleLength; offset++) {
                        if (!stackTrace[previous + offset].equals(stackTrace[index + offset])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            if (repeated) {
                int cycleLength = index - previousIndex.intValue();
                // repeats begins at 1 for the first occurrence, so nine copies are added. Later
                // cycles are dropped but still skipped. Example: A B A B A B C keeps all seven
                // elements.
                if (repeats < 10) {
                    System.arraycopy(stackTrace, index, buffer, count, cycleLength);
                    count += cycleLength;
                    repeats++;
                }
                cycleLength--;
                next = cycleLength + index;
            } else {
                buffer[count] = stackTrace[index];
                count++;
                next = index;
                repeats = 1;
            }
            // Records the latest index of each element, so the next cycle check measures the
            // distance from its most recent position.
            hashMap.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(buffer, 0, result, 0, count);
        // If nothing was dropped, the original array is returned instead of the copy.
        if (count < stackTrace.length) {
            return result;
        }
        return stackTrace;
    }

    /**
     * Applies the standard sRGB transfer function: linear below the 0.0031308 threshold, and a
     * 1/2.4 power curve above it.
     */
    public static float linearToSrgb(float value) {
        return value <= 0.0031308F ? value * 12.92F
                : (float) (Math.pow(value, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    public static float srgbToLinear(float value) {
        // Inverts linearToSrgb: values up to 0.04045 are divided by 12.92, and larger ones follow
        // the 2.4 power curve.
        return value <= 0.04045F ? value / 12.92F : (float) Math.pow((value + 0.055F) / 1.055F, 2.4000000953674316);
    }

    /**
     * String.valueOf turns a null message into the text "null".
     */
    public static void checkArgument(boolean exp, Object errorMessage) {
        if (!exp) {
            String str = String.valueOf(errorMessage);
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(str);
            throw illegalArgumentException;
        }
    }

    /**
     * Throws with the message as given. Unlike checkArgument, a null message stays null.
     */
    public static void checkArgumentMsg(boolean expression, String errorMessage) {
        if (!expression) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(errorMessage);
            throw illegalArgumentException;
        }
    }

    /**
     * Returns value unchanged when it is zero or more, so it can be used inline.
     */
    public static int checkNonNegativeMsg(int value, String errorMessage) {
        if (value < 0) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(errorMessage);
            throw illegalArgumentException;
        }
        return value;
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
            throw illegalArgumentException;
        }
        return value;
    }

    /**
     * Returns the reference so it can be used inline. A null message gives the text "null".
     */
    public static Object checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            String str = String.valueOf(errorMessage);
            NullPointerException nullPointerException = new NullPointerException(str);
            throw nullPointerException;
        }
        return reference;
    }

    // Blends two ARGB colors in linear light.
    public static int interpolateColor(float ratio, int startColor, int endColor) {
        // Equal colors return at once, with no round trip through floats.
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = (startColor >> 24 & 0xff) / 255.0F;
        // RGB channels are converted to linear light before blending, and alpha is blended as it
        // is. This avoids the darkening that comes from blending gamma-encoded values.
        float startRed = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
        float startGreen = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
        float startBlue = srgbToLinear((startColor & 0xff) / 255.0F);
        float endRed = srgbToLinear((endColor >> 16 & 0xff) / 255.0F);
        float endGreen = srgbToLinear((endColor >> 8 & 0xff) / 255.0F);
        float endBlue = srgbToLinear((endColor & 0xff) / 255.0F);
        float alpha = ColorMath.interpolate((endColor >> 24 & 0xff) / 255.0F, startAlpha, ratio, startAlpha);
        float red = ColorMath.interpolate(endRed, startRed, ratio, startRed);
        float green = ColorMath.interpolate(endGreen, startGreen, ratio, startGreen);
        float blue = ColorMath.interpolate(endBlue, startBlue, ratio, startBlue);
        float redValue = linearToSrgb(red) * 255.0F;
        float greenValue = linearToSrgb(green) * 255.0F;
        float blueValue = linearToSrgb(blue) * 255.0F;
        // Each channel is rounded back to 0 to 255 and packed as alpha, red, green, blue, from the
        // high byte down to the low byte.
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        int bits = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | bits;
    }

    public static void checkState(boolean exp, String msg) {
        if (!exp) {
            IllegalStateException illegalStateException = new IllegalStateException(msg);
            throw illegalStateException;
        }
    }

    public static final NavigationController getActivityComponent(Activity activity, int i2) {
        return NavigationLookup.findController(activity, i2);
    }

    public static final void setSavedStateRegistryOwner(View view, StateRegistryOwner owner) {
        Checks.checkNotNullParameter(view, "<this>");
        // Stores the owner under a fixed tag id on the view, so code walking up the view tree can
        // find it. Passing null clears it.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static boolean isWithinMaxSize(int width, int height) {
        // Integer.MIN_VALUE counts as an unknown size and is rejected. Sizes up to 512 by 384
        // pass. Example: 512 by 384 gives true, and 640 by 480 gives false.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // Requires scheme "content" and authority "media". A null uri returns false.
        if (uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority())) {
            return true;
        }
        return false;
    }

    public static final int getColorCompat(Context context, int i2) {
        Checks.checkNotNullParameter(context, "<this>");
        // Resolves a color resource id through the context into a color value.
        return ColorResolver.getColor(context, i2);
    }

    public static final void applyTextStyle(TextView defaultColor, int textColorRes, Typeface typeface, int backgroundRes) {
        Checks.checkNotNullParameter(defaultColor, "<this>");
        // A null typeface keeps the view's current one. The int is passed straight to setTextColor
        // as a color value.
        if (typeface != null) {
            defaultColor.setTypeface(typeface);
        }
        defaultColor.setTextColor(textColorRes);
        defaultColor.setBackgroundResource(backgroundRes);
    }

    public static void applyTextStyleWithDefault(TextView defaultColor, int textColorRes, Typeface backgroundRes, int i3, int i4) {
        // Bit 4 of the last argument chooses the transparent background over the given background
        // id. The given typeface is not used, so the current typeface is kept.
        BuilderParams.applyTextStyle(defaultColor, textColorRes, null, (i4 & 4) != 0 ? R.drawable.background_transparent : i3);
    }

    /**
     * Builds a comma-separated list of language-country tags: the default locale first, then US
     * English if that differs. Example: a French-France default gives "fr-FR, en-US", and a US
     * default gives "en-US".
     */
    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        StringBuilder stringBuilder = new StringBuilder();
        BuilderParams.appendLocale(stringBuilder, locale);
        Locale us = Locale.US;
        if (!locale.equals(us)) {
            int length = stringBuilder.length();
            if (length > 0) {
                final String str = ", ";
                stringBuilder.append(str);
            }
            BuilderParams.appendLocale(stringBuilder, us);
        }
        return stringBuilder.toString();
    }

    /**
     * Escapes bytes the way a C string literal does. Quotes, backslash and common control
     * characters get named escapes.
     */
    public static String escapeCString(ByteString2 raw) {
        StringBuilder stringBuilder = new StringBuilder(raw.size());
        for (int i = 0; i < raw.size(); i++) {
            int value = raw.byteAt(i);
            String escaped;
            switch (value) {
                case 34:
                    escaped = "\\\"";
                    break;
                case 39:
                    escaped = "\\'";
                    break;
                case 92:
                    escaped = "\\\\";
                    break;
                case 7:
                    escaped = "\\a";
                    break;
                case 8:
                    escaped = "\\b";
                    break;
                case 9:
                    escaped = "\\t";
                    break;
                case 10:
                    escaped = "\\n";
                    break;
                case 11:
                    escaped = "\\v";
                    break;
                case 12:
                    escaped = "\\f";
                    break;
                case 13:
                    escaped = "\\r";
                    break;
                default:
                    // Non-printable bytes are written as three-digit octal escapes.
                    if (value < 32 || value > 126) {
                        stringBuilder.append('\\');
                        stringBuilder.append((char) ((value >>> 6 & 3) + 48));
                        stringBuilder.append((char) ((value >>> 3 & 7) + 48));
                        value = (value & 7) + 48;
                    }
                    stringBuilder.append((char) value);
                    continue;
            }
            stringBuilder.append(escaped);
        }
        return stringBuilder.toString();
    }

    /**
     * Maps curve codes: 2 gives 1, 3 gives 2, 4 gives 3. Code 0 raises a NullPointerException, and
     * any other code raises GeneralSecurityException. Both are rethrown unchecked.
     */
    public static int mapCurveType(int curveType) {
        try {
            if (curveType == 0) {
                throw null;
            }
            int index = curveType - 1;
            int result = 1;
            if (index != 1) {
                result = 2;
                if (index != 2) {
                    if (index != 3) {
                        String name = EnumConverters.getCurveName(curveType);
                        String message = FormatHelpers.appendAndBuild(new StringBuilder(name.length() + 20), "unknown curve type: ", name);
                        throw new GeneralSecurityException(message);
                    }
                    return 3;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    /**
     * Checks parameters in order: the curve, the HMAC hash, the point format (1 is rejected), and
     * the DEM key template. The first failure is rethrown unchecked.
     */
    public static void validateEcPublicKey(ServiceConfig2 config) {
        try {
            Checks.curveSpec(mapCurveType(config.getKemParams().getCurveType()));
            getHmacAlgorithmName(config.getKemParams().getHashType());
            if (config.getPointFormat() == 1) {
                throw new GeneralSecurityException("unknown EC point format");
            }
            KeyTemplateValidator.validate(config.getDemParams().getKeyTemplate());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isAndroidRuntime() {
        boolean available = false;
        try {
            // Uses the bootstrap class loader without initializing the class. Any failure to load
            // it means false.
            Class.forName("android.app.Application", false, null);
            available = true;
        } catch (Exception e) {
        }
        return available;
    }

    // Doubles a 128-bit block in GF(2^128), as used for CMAC subkeys.
    public static byte[] doubleBlock(byte[] orig) {
        if (orig.length != 16) {
            IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("value must be a block.");
            throw illegalArgumentException2;
        }
        byte[] arr = new byte[16];
        // Shifts the 16 bytes left by one bit as one big-endian number. Each byte takes the top
        // bit of the byte after it.
        for (int i = 0; i < 16; i++) {
            byte b = orig[i];
            byte shifted = arr[i] = (byte) (b + b & 0xfe);
            if (i < 15) {
                arr[i] = (byte) (orig[i + 1] >> 7 & 1 | shifted);
            }
        }
        byte last = arr[15];
        // If the top bit of the input was set, the shift right of the signed byte gives all ones,
        // so 0x87 is XORed into the last byte. Otherwise nothing changes.
        arr[15] = (byte) ((byte) (orig[0] >> 7 & 0x87) ^ last);
        return arr;
    }

    /**
     * Maps hash codes: 2 gives HmacSha1, 4 gives HmacSha256, 5 gives HmacSha512. Code 0 raises
     * NullPointerException, and any other code raises NoSuchAlgorithmException. Both are rethrown
     * unchecked.
     */
    public static String getHmacAlgorithmName(int hmac) {
        try {
            if (hmac == 0) {
                throw null;
            }
            int index = hmac - 1;
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        String name = HashTypes.toName(hmac);
                        String message = FormatHelpers.appendAndBuild(new StringBuilder(name.length() + 27), "hash unsupported for HMAC: ", name);
                        throw new NoSuchAlgorithmException(message);
                    }
                    return "HmacSha512";
                }
                return "HmacSha256";
            }
            return "HmacSha1";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static long readUnsignedIntLe(byte[] arr, int i2) {
        // Reads four bytes little-endian as an unsigned value from 0 to 2^32 - 1. Needs bytes i2
        // to i2+3 to exist. Example: 01 00 00 80 gives 0x80000001.
        int lowBits = arr[i2] & 0xff | (arr[i2 + 1] & 0xff) << 8 | (arr[i2 + 2] & 0xff) << 16;
        return ((arr[i2 + 3] & 0xff) << 24 | lowBits) & 0xffffffffL;
    }

    /**
     * Appends language, a hyphen and country. Nothing is appended when the language is null.
     */
    public static void appendLocale(StringBuilder sb, Locale locale) {
        final String language = locale.getLanguage();
        if (language != null) {
            sb.append(language);
            String country = locale.getCountry();
            if (country != null) {
                final String str = "-";
                sb.append(str);
                sb.append(country);
            }
        }
    }

    /**
     * Copies x into a 16-byte block and puts 0x80 right after the data, with zeros after that.
     * Input of 16 bytes or more is rejected. Example: empty input gives 0x80 followed by 15 zero
     * bytes.
     */
    public static byte[] padToBlock(byte[] x) {
        int length = x.length;
        if (length >= 16) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("x must be smaller than a block.");
            throw illegalArgumentException;
        }
        byte[] padded = Arrays.copyOf(x, 16);
        padded[length] = -128;
        return padded;
    }

    /**
     * Writes the low 32 bits of n little-endian at offset i. Higher bits are dropped, which the
     * Poly1305 code relies on to reduce modulo 2^32.
     */
    public static void writeUnsignedIntLe(byte[] bArr, long n, int i) {
        int i2 = 0;
        while (i2 < 4) {
            bArr[i + i2] = (byte) (int) (0xffL & n);
            i2++;
            n >>= 8;
        }
    }

    /**
     * Maps point-format codes: 2 gives 1, 3 gives 2, 4 gives 3. Code 0 raises
     * NullPointerException, and any other code raises GeneralSecurityException. Both are rethrown
     * unchecked.
     */
    public static int mapPointFormat(int pointFormatType) {
        try {
            if (pointFormatType == 0) {
                throw null;
            }
            int index = pointFormatType - 1;
            int result = 1;
            if (index != 1) {
                result = 2;
                if (index != 2) {
                    if (index != 3) {
                        String name = FormatHelpers.pointFormatName(pointFormatType);
                        String message = FormatHelpers.appendAndBuild(new StringBuilder(name.length() + 22), "unknown point format: ", name);
                        throw new GeneralSecurityException(message);
                    }
                    return 3;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] transform(byte[] bytes, int offset, int length) {
        // Returns a new array holding the range. A range outside bytes makes arraycopy throw.
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public TypeRef create(TypeProto proto, String flexibleId, SimpleTypeRef lowerBound, SimpleTypeRef upperBound) {
        Checks.checkNotNullParameter(flexibleId, "flexibleId");
        Checks.checkNotNullParameter(lowerBound, "lowerBound");
        Checks.checkNotNullParameter(upperBound, "upperBound");
        // Only the platform-type id produces a flexible type. Any other id produces an error type
        // that names the id and both bounds.
        if (!Checks.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
            return ErrorTypes.createErrorType("Error java flexible type with id: " + flexibleId + ". (" + lowerBound + ".."
                    + upperBound + ")");
        }
        // The raw extension on the proto selects a raw flexible type over a plain one.
        if (proto.hasExtension(JvmExtensions.IS_RAW)) {
            return new RawFlexibleType(lowerBound, upperBound);
        }
        return FlexibleTypeSupport.flexibleType(lowerBound, upperBound);
    }

    @Override
    public Object then(TaskResult task) throws IOException {
        // On success the task result is returned as a Bundle.
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            int length = String.valueOf(task.getException()).length();
            new StringBuilder(length + 22);
        }
        // On failure an IOException with message SERVICE_NOT_AVAILABLE is always thrown, with the
        // task's exception as its cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original exception, checked or not,
        // propagates as it is. The declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
