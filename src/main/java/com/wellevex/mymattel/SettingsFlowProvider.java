/*
 * Supplies a flow of FlowResult, optionally forced fresh, and a flow of strings.
 */
package com.wellevex.mymattel;

public interface SettingsFlowProvider {
    fs2<FlowResult> getFlow(boolean forceFresh);
    fs2<String> getStringFlow();
}
