/*
 * Turns screen intents into commands and commands into repository fetches. An IntOperand becomes
 * Select with its position and loads that line's history. NoOperand becomes Cancel and reloads the
 * booked lines. Each fetch is collected inside launchOnUI by an observer that writes mSate and may
 * call these fetch methods again.
 */
package com.wellevex.mymattel.presentation.fragment.home.booking_lines

import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.BookingState
import com.wellevex.mymattel.Command
import com.wellevex.mymattel.LineRepository
import com.wellevex.mymattel.Operand
import com.wellevex.mymattel.domain.model.BookedLine

class BookingLinesViewModel(
    private val repo: LineRepository
) : BaseViewModel<Operand, Command, BookingState>() {

    /**
     * In this code, only BookedLinesObserver writes to this list, clearing it and refilling it
     * from each coded result.
     */
    val bookedLines = arrayListOf<BookedLine>()

    override fun handleAction(action: Command) {
        when (action) {
            is Command.Select -> getBookedLineHistories(action.position)
            is Command.Cancel -> getBookedLines()
        }
    }

    override fun intentToAction(intent: Operand): Command {
        return when (intent) {
            is Operand.IntOperand -> Command.Select(intent.value)
            is Operand.NoOperand -> Command.Cancel.instance
        }
    }

    fun getBookedLineHistories(position: Int) {
        launchOnUI {
            repo.fetchLineHistory(position).collect(BookedLineHistoryObserver(this@BookingLinesViewModel, position))
        }
    }

    fun getBookedLines() {
        launchOnUI {
            repo.fetchBookedLines().collect(BookedLinesObserver(this@BookingLinesViewModel))
        }
    }
}
