/*
 * Type subclass that carries a display name and returns it from o000OO0O. Its refinement overrides
 * return the same instance unchanged. Changing nullability builds a new PresentableType with the
 * same name, constructor, member scope and arguments, so only the nullable flag differs.
 */
package com.wellevex.mymattel;

import java.util.List;

public final class PresentableType extends z20 {
    public final String presentableName;

    @Override
    public w13 o000Oo0(boolean newNullability) {
        // Delegates to o000O0_2, so the copy keeps the presentable name instead of losing it.
        return this.o000O0_2(newNullability);
    }

    @Override
    public w13 o000O00(o91 kotlinTypeRefiner) {
        return this;
    }

    @Override
    public z20 o000O0O0_2(o91 kotlinTypeRefiner) {
        return this;
    }

    @Override
    public k91 o000Ooo(o91 kotlinTypeRefiner) {
        return this;
    }

    @Override
    public String o000OO0O() {
        return this.presentableName;
    }

    public PresentableType(String presentableName, ny2 constructor, el1 memberScope, List<? extends jz2> arguments, boolean isMarkedNullable) {
        super(constructor, memberScope, arguments, isMarkedNullable, null, 16);
        this.presentableName = presentableName;
    }

    @Override
    public kl2 o000O0_2(boolean nullable) {
        // Passes the inherited fields through unchanged, so the two types differ only in
        // nullability.
        return new PresentableType(this.presentableName, this.OooO00o_4, this.OooO00o_5, this.OooO00o_6, nullable);
    }
}
