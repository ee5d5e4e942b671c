package com.wellevex.mymattel;

public final class PackageVisibility extends DeclarationVisibility {
    public static final PackageVisibility INSTANCE;

    @Override
    public Integer compareTo(DeclarationVisibility visibility) {
        KotlinChecks.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        // The same instance compares as 0, a visibility the registry calls private as greater (1),
        // and every other visibility as less (-1).
        return VisibilityRegistry.INSTANCE.isPrivate(visibility) ? 1 : -1;
    }

    @Override
    public String getInternalDisplayName() {
        return "public/*package*/";
    }

    @Override
    public DeclarationVisibility getParent() {
        return VisibilityRegistry.Protected.INSTANCE;
    }

    public PackageVisibility() {
        super("package", false);
    }

    static {
        PackageVisibility packageVisibility = new PackageVisibility();
        INSTANCE = packageVisibility;
    }
}
