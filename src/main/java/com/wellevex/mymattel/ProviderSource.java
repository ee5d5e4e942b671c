package com.wellevex.mymattel;

public interface ProviderSource extends Provider3 {
    @Override // com.wellevex.mymattel.Provider3
    VisitableNode getPrimary();

    KotlinType getSecondary();
}
