/*
 * Fills navigation options for a jump to a destination: it clears the enter and exit animations,
 * and when the target is a graph that the check below does not match, pops inclusively to the last
 * node of the start destination's chain. It returns Unit, as a one-argument Kotlin lambda.
 */
package com.wellevex.mymattel;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PopUpToAction extends Lambda implements LazyRefiner {
    public final NavController $navController;
    public final NavDestination $popUpToDestination;

    public PopUpToAction(NavDestination destination, NavController navController) {
        // Arity 1: convert takes the options builder as its single argument.
        super(1);
        this.$popUpToDestination = destination;
        this.$navController = navController;
    }

    @Override
    public Object convert(Object receipt) {
        NavigationOptionsBuilder options = (NavigationOptionsBuilder) receipt;
        Intrinsics.checkNotNullParameter(options, "$this$navOptions");
        NavigationOptions.Builder builder = options.builder;
        boolean popUp = false;
        builder.enterAnim = 0;
        builder.exitAnim = 0;
        builder.popEnterAnim = -1;
        builder.popExitAnim = -1;
        NavDestination destination = this.$popUpToDestination;
        // Only pop when none of the target graph's ancestors is the current destination's parent
        if (destination instanceof NavGraph) {
            NavDestination companion = NavDestination.INSTANCE;
            Intrinsics.checkNotNullParameter(destination, "<this>");
            NavController controller = this.$navController;
            // popUp becomes true only for graph targets; any other destination leaves it false and
            // skips popping.
            Iterator hierarchy = Sequences.filter(destination, DestinationPredicate.INSTANCE).iterator();
            popUp = true;
            while (true) {
                if (!hierarchy.hasNext()) {
                    break;
                }
                NavDestination leaf = (NavDestination) hierarchy.next();
                // The current destination is read again for each node, and a null current
                // destination is compared as null.
                NavDestination currentDestination = controller.getCurrentDestination();
                if (Intrinsics.areEqual(leaf, currentDestination == null ? null : currentDestination.parent)) {
                    popUp = false;
                    break;
                }
            }
        }
        if (popUp) {
            NavGraph graph = this.$navController.getGraph();
            Iterator startChain = Sequences.filter(graph.findNode(graph.startDestinationId), NodeParent.INSTANCE).iterator();
            if (!startChain.hasNext()) {
                throw new NoSuchElementException("Sequence is empty.");
            }
            // Keeps the last element of the chain; an empty chain has already thrown
            // NoSuchElementException.
            Object next = startChain.next();
            while (startChain.hasNext()) {
                next = startChain.next();
            }
            options.popUpToId = ((NavDestination) next).id;
            // Inclusive means the node with popUpToId is popped as well.
            options.inclusive = true;
        }
        return Unit.INSTANCE;
    }
}
