package com.wellevex.mymattel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.Stack

/**
 * HomeActivity's tab navigation: one back stack of fragments per tab, shown in one container.
 * The callback creates each tab's root fragment the first time the tab is shown; only the top of
 * the selected tab's stack is attached.
 */
class NavController private constructor(builder: Builder) {
    val fragmentManager: FragmentManager = builder.fragmentManager
    val containerId: Int = builder.containerId
    var transitionListener: TransitionListener? = builder.transitionListener
    private val callback: Callback? = builder.callback

    /** The back stack of each tab, by tab position. */
    val stacks: List<Stack<Fragment>> = List(builder.count) { Stack<Fragment>() }

    /** The tab shown, -1 before the first navigateTo. */
    var selectedIndex: Int = -1

    /** The fragment shown. */
    var current: Fragment? = null

    private var tagCount = 0

    enum class Transition { PUSH, POP, REPLACE }

    interface TransitionListener {
        fun onTransition(fragment: Fragment, transition: Transition?)
    }

    interface Callback {
        fun createFragment(position: Int): Fragment

        fun onFragmentSelected(fragment: Fragment, position: Int)
    }

    class Builder(val savedInstanceState: Bundle?, val fragmentManager: FragmentManager, val containerId: Int) {
        var transitionListener: TransitionListener? = null
        var callback: Callback? = null
        var count: Int = 0

        fun build(): NavController = NavController(this)
    }

    /** Shows the tab at index: its top fragment again, or its root fragment the first time. */
    fun navigateTo(index: Int) {
        if (index < 0 || index >= stacks.size) {
            throw IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : $index, current stack size : ${stacks.size}")
        }
        if (index == selectedIndex) {
            return
        }
        val transaction = fragmentManager.beginTransaction()
        prepare(transaction)
        selectedIndex = index
        val stack = stacks[index]
        val fragment: Fragment
        if (stack.isEmpty()) {
            fragment = callback?.createFragment(index)
                ?: throw IllegalStateException("No fragment for tab $index")
            transaction.add(containerId, fragment, tagFor(fragment))
            stack.push(fragment)
        } else {
            fragment = stack.peek()
            transaction.attach(fragment)
        }
        transaction.commit()
        onBeforeNavigate()
        current = fragment
        callback?.onFragmentSelected(fragment, index)
    }

    /** Detaches the fragment shown, so the one the transaction adds or attaches replaces it. */
    fun prepare(transaction: FragmentTransaction) {
        current?.let { transaction.detach(it) }
    }

    /** A tag no other fragment of this controller has. */
    fun tagFor(fragment: Fragment): String = fragment.javaClass.name + ++tagCount

    /** Runs the committed transactions now, so the fragment shown is in place. */
    fun onBeforeNavigate() {
        fragmentManager.executePendingTransactions()
    }

    /** True when the selected tab shows its root fragment (or no tab is selected yet). */
    fun isRootFragment(): Boolean = selectedIndex == -1 || stacks[selectedIndex].size <= 1

    /** Removes up to count fragments from the selected tab's stack, never its root. */
    fun popFragments(count: Int, options: Bundle?) {
        if (selectedIndex == -1) {
            return
        }
        val stack = stacks[selectedIndex]
        var popped = 0
        val transaction = fragmentManager.beginTransaction()
        while (popped < count && stack.size > 1) {
            transaction.remove(stack.pop())
            popped++
        }
        if (popped == 0) {
            return
        }
        val fragment = stack.peek()
        transaction.attach(fragment)
        transaction.commit()
        onBeforeNavigate()
        current = fragment
        transitionListener?.onTransition(fragment, Transition.POP)
    }

    /** Goes back to the selected tab's root fragment. */
    fun transitionTo(options: Bundle?) {
        if (selectedIndex != -1) {
            popFragments(stacks[selectedIndex].size - 1, options)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putInt(KEY_SELECTED_INDEX, selectedIndex)
    }

    companion object {
        private const val KEY_SELECTED_INDEX = "com.wellevex.mymattel.NavController:selectedIndex"
    }
}
