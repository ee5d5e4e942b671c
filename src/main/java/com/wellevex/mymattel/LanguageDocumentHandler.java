package com.wellevex.mymattel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after StringProvider.updateLanguages has fetched the language document, whatever the
 * outcome; there is nothing more to do by then.
 */
public final class LanguageDocumentHandler implements Function0<Unit> {
    public static final LanguageDocumentHandler INSTANCE = new LanguageDocumentHandler();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
