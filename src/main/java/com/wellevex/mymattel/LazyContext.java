/*
 * Serves either as a result callback for an account lookup or as a holder of resolver parts,
 * depending on the constructor used. In the callback role, onSuccess takes the first user from the
 * response and passes it to AuthClient.lookupAccount along with the stored client, task source,
 * result data and request. Failures go to the callback kept in components. The accessor methods
 * read the third constructor's layout, where components is a ComponentContext and
 * defaultQualifiers a ValueProvider3.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

// The fields hold different objects depending on which constructor was used.
public class LazyContext implements ResultCallback {
    public final Object components;

    public final Object delegateResolver;

    public final Object typeParameterResolver;

    public final Object javaTypeParameters;

    public final Object defaultQualifiers;

    @Override
    public void onSuccess(Object response) {
        // Response must be a UsersResponse. A null or empty user list reports the message No users
        // to the stored callback instead of looking up an account.
        List<UserRecord> users = ((UsersResponse)response).data.users;
        if (users != null && !users.isEmpty()) {
            AuthClient.lookupAccount((AuthClient) javaTypeParameters, (TaskCompletionSource)typeParameterResolver, (ResultData)delegateResolver, users.get(0), (SetAccountInfoRequest) defaultQualifiers, (ResultCallback)components);
            return;
        }
        ((ResultCallback)components).onFailure("No users");
    }

    @Override
    public void onFailure(String error) {
        ((ResultCallback)components).onFailure(error);
    }

    public CacheFactory getJavaResolver() {
        return((ComponentContext)components).javaResolver;
    }

    public NodeSource getSettings() {
        return((ComponentContext)components).settings;
    }

    public EnumKeyedMap getDefaultTypeQualifiers() {
        // Returns whatever the provider's getValue yields, cast to EnumKeyedMap.
        return (EnumKeyedMap)((ValueProvider3)defaultQualifiers).getValue();
    }

    public LazyContext(AuthClient authClient, ResultCallback callback, TaskCompletionSource taskSource, ResultData resultData, SetAccountInfoRequest request){
        javaTypeParameters =authClient;
        components =callback;
        typeParameterResolver =taskSource;
        delegateResolver =resultData;
        defaultQualifiers =request;
    }

    public LazyContext(ComponentSource components, ComponentPart typeParameterResolver, ComponentPart delegateResolver, ComponentPart defaultQualifiers, ComponentPart javaTypeParameters){
        this.components =components;
        this.typeParameterResolver =typeParameterResolver;
        this.delegateResolver =delegateResolver;
        this.defaultQualifiers =defaultQualifiers;
        this.javaTypeParameters =javaTypeParameters;
    }

    public LazyContext(ComponentContext components, TypeMapper typeParameterResolver, ValueProvider3 delegateForDefaultTypeQualifiers){
        // Each argument is checked first, so a null throws before any field is set.
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        delegateResolver = delegateForDefaultTypeQualifiers;
        defaultQualifiers = (ValueProvider3)delegateForDefaultTypeQualifiers;
        // All other fields are set before this line, so the resolver receives this with components
        // and the qualifier provider already in place. The same provider is stored in both
        // delegateResolver and defaultQualifiers.
        javaTypeParameters = new JavaTypeParameterResolver(this, (TypeMapper)typeParameterResolver);
    }
}
