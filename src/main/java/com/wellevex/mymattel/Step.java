/*
 * Abstract step with an action and a successor; toString prints the action's describe() result,
 * not this step's own describe().
 */
package com.wellevex.mymattel;

public abstract class Step {
    public abstract StepAction getAction();

    public abstract String describe();

    public abstract boolean execute(StepContext context, StepState state, VisitableNode visitableNode);

    public abstract Step next();

    @Override
    public final String toString() {
        return getAction().describe();
    }
}
