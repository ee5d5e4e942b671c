/*
 * Function-reference singleton that maps a reflective Member to whether it is synthetic. It also
 * describes itself by name, by owner class and by JVM signature.
 */
package com.wellevex.mymattel;

import com.google.gson.internal.reflect.ReflectionHelper;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Member;

public final class SyntheticMemberCheck extends FunctionReferenceBase implements Converter3 {
    public static final SyntheticMemberCheck INSTANCE = new SyntheticMemberCheck();

    @Override
    public Object convert(Object obj) {
        Member member = (Member) obj;
        // A null argument fails here with Kotlin's null-parameter error before isSynthetic runs.
        Intrinsics.checkNotNullParameter(member, "p0");
        // The boolean is boxed to Boolean because convert returns Object.
        return member.isSynthetic();
    }

    public SyntheticMemberCheck() {
        super(1);
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final ReflectedClass getOwner() {
        return ReflectionHelper.forClass(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }
}
