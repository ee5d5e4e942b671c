/*
 * Holds the book-line screen's inputs and the lists loaded for it, and runs each repository call
 * inside launchOnUI, collecting the returned flow with a collector that writes back into this
 * model. Each ViewState intent maps to a SealedState action, and handleAction turns that action
 * into one of three requests. getLineCategories is not reached from an action; it runs after
 * prefixes load, or again when a collector retries it. Every retry starts a new coroutine and a
 * new collector.
 */
package com.wellevex.mymattel.presentation.fragment.home.book_line

import android.content.Context
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.FilterState
import com.wellevex.mymattel.LineRepository
import com.wellevex.mymattel.SealedState
import com.wellevex.mymattel.ViewState
import com.wellevex.mymattel.domain.model.LineCategory
import com.wellevex.mymattel.domain.model.Prefix

class BookLineViewModel(
    private val repo: LineRepository,
    var context : Context
) : BaseViewModel<ViewState, SealedState, FilterState>() {

    /**
     * prefix, category, newNumber and number are set from outside and read when a request is
     * built, and BookLineStateCollector resets the first three after a booking succeeds.
     */
    var prefix : Int = 0
    var category : Int = 0
    var newNumber = ""
    /**
     * The collectors fill these lists, and each collector clears its list before refilling it.
     */
    val prefixes = arrayListOf<Prefix>()
    val lineCategoryList = arrayListOf<LineCategory>()
    val availableLineList = arrayListOf<String>()
    var number : String = ""


    fun bookLine() {

        launchOnUI {

            val r = repo.bookLine(number, prefix , category , newNumber)

            r.collect(BookLineStateCollector(this@BookLineViewModel))

        }
    }


    fun getAvailableLines() {

        launchOnUI {

            val r = repo.fetchLineNumbers(prefix , category)

            r.collect(AvailableLinesCollector(this@BookLineViewModel))

        }
    }

    fun getLineCategories() {

        launchOnUI {

            val r = repo.fetchLineCategories()

            r.collect(LineCategoriesCollector(this@BookLineViewModel))

        }
    }


    fun getLinePrefixes() {

        launchOnUI {

            val r = repo.fetchPrefixes()

            r.collect(LinePrefixesCollector(this@BookLineViewModel))

        }
    }

    /**
     * Empty loads prefixes, and the categories that follow them, Idle books the line, and Loading
     * fetches the available numbers.
     */
    override fun handleAction(action: SealedState) {
        when(action){
            is SealedState.Empty -> getLinePrefixes()
            is SealedState.Idle -> bookLine()
            is SealedState.Loading -> getAvailableLines()
        }
    }

    /**
     * For example, ViewStateThird maps to Idle, so handleAction then calls bookLine().
     */
    override fun intentToAction(intent: ViewState): SealedState = when(intent){
        is ViewState.ViewStateFirst -> SealedState.Empty.instance
        is ViewState.ViewStateSecond -> SealedState.Loading.instance
        is ViewState.ViewStateThird -> SealedState.Idle.instance
    }
}
