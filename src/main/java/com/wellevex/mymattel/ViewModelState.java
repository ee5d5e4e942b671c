/*
 * Builder for ConfigMessage2 that starts from the message's default instance.
 */
package com.wellevex.mymattel;

public final class ViewModelState extends MessageBuilder5<ConfigMessage2, ViewModelState> {
    /**
     * The builderParent argument is ignored, so both constructors behave the same.
     */
    public ViewModelState(AppUtils builderParent) {
        super(ConfigMessage2.getDefaultInstance());
    }

    public ViewModelState() {
        super(ConfigMessage2.getDefaultInstance());
    }
}
